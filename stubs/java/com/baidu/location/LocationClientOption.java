// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the stand-in's
// single fix doesn't depend on the options, so they are taken and not kept. See README "Stand-ins".
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setProdName(String prodName) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
