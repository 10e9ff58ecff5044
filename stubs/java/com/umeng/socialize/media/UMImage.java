// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
package com.umeng.socialize.media;

import android.content.Context;

/** The picture of a share, from a drawable resource. */
public class UMImage {
    public UMImage(Context context, int drawableRes) {
    }
}
