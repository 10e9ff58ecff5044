// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
