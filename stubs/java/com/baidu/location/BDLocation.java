// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one fix of
// the device's place. See README "Stand-ins".
package com.baidu.location;

public class BDLocation {
    private final String province;
    private final String city;
    private final String district;
    private final double latitude;
    private final double longitude;

    BDLocation(String province, String city, String district, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return province + city + district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 50f;
    }
}
