/*
 * Adds nothing of its own and takes all WeChat callback handling from the inherited
 * WXCallbackActivity.
 */
package com.bx.yjm.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
