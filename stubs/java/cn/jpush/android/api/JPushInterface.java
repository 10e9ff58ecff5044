// Stand-in for the JPush push SDK (cn.jpush.android.api), which no registry serves: only the
// members the app calls. There is no push service here: resume and pause do nothing, and an alias
// is accepted at once. See README "Stand-ins".
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {
    /** There is no push service to start. */
    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** Accepts the alias: the callback gets code 0 (success) and the alias. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }
}
