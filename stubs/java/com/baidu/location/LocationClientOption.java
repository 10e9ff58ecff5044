// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the options
// are kept, but the stand-in's single fix doesn't depend on them. See README "Stand-ins".
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private String coorType;
    private String prodName;
    private boolean needAddress;
    private int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
