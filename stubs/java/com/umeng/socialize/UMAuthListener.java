// Stand-in for the Umeng social SDK (com.umeng.socialize: WeChat sign-in and sharing), which no
// registry serves: only the members the app calls. See README "Stand-ins".
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
