// Stand-in for the WeChat SDK's IWXAPI, which no registry serves: the app only declares a field of
// this type. See README "Stand-ins".
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
}
