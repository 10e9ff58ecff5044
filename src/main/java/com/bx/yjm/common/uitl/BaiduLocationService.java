/*
 * Wraps the Baidu location SDK client. start() builds the client once with the current GPS and
 * update-interval settings, registers this object as its listener and starts it, and stop() halts
 * it. Each fix arriving in onReceiveLocation overwrites the shared fields for province, city,
 * district, street address, coordinates, radius and receipt time, and the getters read those
 * fields back. The GPS and interval setters only touch the option object once a client exists.
 */
package com.bx.yjm.common.uitl;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.Date;

public class BaiduLocationService implements BDLocationListener {
    private LocationClient location;
    private Context context;
    private LocationClientOption locationOption;
    private final static int UPDATE_TIME = 5000;
    protected String province;
    protected String city;
    protected String district;
    protected String address;
    protected double latitude;
    protected double longitude;
    protected float radius;
    protected Date locationDate;
    protected boolean isStart;
    protected boolean isOpenGPS;
    /**
     * Interval in seconds between scans, turned into milliseconds for the scan span; it is 0 until
     * set.
     */
    protected int updateStep;
    /**
     * True only when the last fix carried a non-empty province.
     */
    private boolean isLocation;


    public BaiduLocationService(Context context) {
        this.context = context;

    }
    /**
     * 停止定位
     */
    public boolean stop() throws Exception {
        boolean result = false;
        // The null-context check sits inside the try, so it too surfaces as the generic
        // close-failure exception; stopping a client that was never started returns false.
        try {
            if (null == context) {
                throw new Exception("定位：设备器对象为空");
            }
            if (null != location && isStart) {
                result = true;
                location.stop();
                isStart = false;
            }
        } catch (Exception e) {
            throw new Exception("定位关闭失败！");
        }
        return result;
    }
    /**
     * 启用定位
     */
    public boolean start() throws Exception {
        try {
            if (null == context) {
                throw new Exception("定位：设备器对象为空");
            }
            // The client and its options are built only on the first call, so the GPS and interval
            // values set before then are the ones it starts with.
            if (null == location) {
                locationOption = new LocationClientOption();
                locationOption.setOpenGps(isOpenGPS);
                locationOption.setCoorType("bd09ll");
                locationOption.setProdName("LocationDemo");
                locationOption.setIsNeedAddress(true);//返回地址信息
                // Seconds to milliseconds: an updateStep of 5 gives a 5000 ms scan span.
                locationOption.setScanSpan(updateStep * 1000);
                location = new LocationClient(context, locationOption);
                location.registerLocationListener(this);
            }
            if (!isStart) {
                location.start();
                isStart = true;
            }
            return true;
        } catch (Exception e) {
            throw new Exception("打开定位功能失败");
        }
    }


    /**
     * 百度地图回调方法
     */
    @Override
    public void onReceiveLocation(BDLocation result) {
        if(result!=null){
            province=result.getProvince();
            isLocation=true;
            // An empty province marks the fix as not located and is normalized to an empty string,
            // like the other text fields below.
            if(TextUtils.isEmpty(province)){
                province="";
                isLocation=false;
            }
            city=result.getCity();
            if(TextUtils.isEmpty(city))
                city="";

            district=result.getDistrict();
            if(TextUtils.isEmpty(district))
                district="";
            address=result.getAddrStr();
            if(TextUtils.isEmpty(address))
                address="";

            // Strips the leading region names by length only, not by matching text: province "AB",
            // city "CD", district "EF" and address "ABCDEF12" give num 6 and address "12"; an
            // address no longer than num is kept whole.
            if(!TextUtils.isEmpty(address)){
                int num=province.length()+city.length()+district.length();
                if(address.length()>num)
                    address=address.substring(num);
            }
            latitude=result.getLatitude();
            longitude=result.getLongitude();
            radius=result.getRadius();
            locationDate=new Date(System.currentTimeMillis());
        }
    }

    public boolean setOpenGPS(boolean isOpenGPS) {
        // Only a real change is applied; the option is updated only when a client already exists,
        // and otherwise start() picks up the flag. Always returns true.
        if (isOpenGPS != this.isOpenGPS) {
            this.isOpenGPS = isOpenGPS;
            if (null != location && null != locationOption) {
                locationOption.setOpenGps(isOpenGPS);
            }
        }
        return true;
    }

    public boolean setUpdateStep(int updateStep) {
        if (updateStep != this.updateStep) {
            this.updateStep = updateStep;
            if (null != location && null != locationOption) {
                locationOption.setScanSpan(updateStep * 1000);
            }
        }
        return true;
    }


    public String getProvince(){
        // Drops the last character of the stored name, so "ABC" returns "AB"; an empty or unset
        // province returns "全国" (whole country).
        return TextUtils.isEmpty(province) ? "全国" : province.substring(0,province.length()-1);
    }

    public String getCity(){
        return TextUtils.isEmpty(city)?"全国":city.substring(0,city.length()-1);
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress(){
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius(){
        return radius;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isOpenGPS() {
        return isOpenGPS;
    }

    public int getUpdateStep() {
        return updateStep;
    }

    public Date getLocationDate() {
        return locationDate;
    }

    public boolean isLocation() {
        return isLocation;
    }
}
