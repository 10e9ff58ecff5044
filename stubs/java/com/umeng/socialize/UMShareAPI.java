// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
// There is no WeChat here: sign-in completes at once with one profile, taken from the system
// properties bx.wechat.openid, .nickname, .headimgurl and .sex, else the fixed stand-in profile
// below. Listeners are told on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action codes that onComplete reports. */
    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_GET_PROFILE = 2;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<String, String>();
        data.put("openid", profile("openid", "wx-standin-openid"));
        complete(platform, ACTION_AUTHORIZE, data, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("openid", profile("openid", "wx-standin-openid"));
        data.put("nickname", profile("nickname", "微信用户"));
        data.put("headimgurl", profile("headimgurl", ""));
        data.put("sex", profile("sex", "1"));
        complete(platform, ACTION_GET_PROFILE, data, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String profile(String key, String fallback) {
        return System.getProperty("bx.wechat." + key, fallback);
    }

    private static void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                                 final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}
