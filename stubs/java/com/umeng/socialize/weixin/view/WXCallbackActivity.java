// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Where WeChat hands its results back; here a plain Activity. */
public class WXCallbackActivity extends Activity {
}
