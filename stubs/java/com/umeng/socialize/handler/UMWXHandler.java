// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
package com.umeng.socialize.handler;

/** The WeChat handler type; the app only declares a field of it. */
public class UMWXHandler {
}
