/*
 * Holds a login request's account, device and location fields, builds the HTTP parameters for it,
 * and can read the same fields back from JSON. Each setter changes a field only when the new value
 * differs, then passes the old and new value to triggerAttributeChangeListener. getHttpParams
 * calls getJsonString, which calls getJson, so the parameters are rebuilt from the current fields
 * on every call. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject), which assigns fields directly, so no change listener fires while
 * parsing.
 */
package com.bx.yjm.common.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginClientEntity extends ClientBaseEntity {

	private String username;//账号
	private String password;//密码
	private String ip;//登录IP
	private String phoneVersion;
	private String phoneMobile;
	private String sysVersion;//手机系统版本
	private String softwareVersion;//软件版本
	private String deviceNumber;//终端编码
	/**
	 * Latitude and longitude start at 0 and go into the JSON as numbers, while every other field
	 * goes in as a string.
	 */
	private double latitude;//纬度
	private double longitude;//经度
	private String province;//省
	private String city;//市
	private String district;//区/县
	private String address;//地址

    /**
     * The fixed action code set here goes into every JSON object built by getJson. Each string
     * starts as "" rather than null because org.json's put with a null value removes the key, so
     * with these defaults every key still appears even if its setter is never called.
     */
    public LoginClientEntity(){
    	action = "1100000";
    	
    	username = "";
    	password = "";
    	ip = "";
    	phoneVersion = "";
    	phoneMobile = "";
    	sysVersion = "";
    	softwareVersion = "";
    	deviceNumber = "";
    	latitude = 0;
    	longitude = 0;
    	province = "";
    	city = "";
    	district = "";
    	address = "";
    }
    
    public String getUsername() {
		return username;
	}

	public void setUsername(String username) 
	{
		// Only a change of value reaches the listener, which gets the previous value first and the
		// new one second; setting the same String instance again does nothing.
		if(this.username != username)
		{
			String oldValue = this.username;
			this.username = username;
			
			triggerAttributeChangeListener("username",oldValue,this.username);
		}
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) 
	{
		if(this.password != password)
		{
			String oldValue = this.password;
			this.password = password;
			
			triggerAttributeChangeListener("password",oldValue,this.password);
		}
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) 
	{
		if(this.ip != ip)
		{
			String oldValue = this.ip;
			this.ip = ip;
			
			triggerAttributeChangeListener("ip",oldValue,this.ip);
		}
	}

	public String getPhoneVersion() {
		return phoneVersion;
	}

	public void setPhoneVersion(String phoneVersion) 
	{
		if(this.phoneVersion != phoneVersion)
		{
			String oldValue = this.phoneVersion;
			this.phoneVersion = phoneVersion;
			
			triggerAttributeChangeListener("phoneVersion",oldValue,this.phoneVersion);
		}
	}

	public String getPhoneMobile() {
		return phoneMobile;
	}

	public void setPhoneMobile(String phoneMobile) 
	{
		if(this.phoneMobile != phoneMobile)
		{
			String oldValue = this.phoneMobile;
			this.phoneMobile = phoneMobile;
			
			triggerAttributeChangeListener("phoneMobile",oldValue,this.phoneMobile);
		}
	}

	public String getSysVersion() {
		return sysVersion;
	}

	public void setSysVersion(String sysVersion) 
	{
		if(this.sysVersion != sysVersion)
		{
			String oldValue = this.sysVersion;
			this.sysVersion = sysVersion;
			
			triggerAttributeChangeListener("sysVersion",oldValue,this.sysVersion);
		}
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) 
	{
		if(this.softwareVersion != softwareVersion)
		{
			String oldValue = this.softwareVersion;
			this.softwareVersion = softwareVersion;
			
			triggerAttributeChangeListener("softwareVersion",oldValue,this.softwareVersion);
		}
	}

	public String getDeviceNumber() {
		return deviceNumber;
	}

	public void setDeviceNumber(String deviceNumber) 
	{
		if(this.deviceNumber != deviceNumber)
		{
			String oldValue = this.deviceNumber;
			this.deviceNumber = deviceNumber;
			
			triggerAttributeChangeListener("deviceNumber",oldValue,this.deviceNumber);
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) 
	{
		// Doubles are compared by value, so setting 0 on a new entity fires no listener, while
		// going from 0 to 31.5 fires it with 0.0 and 31.5.
		if(this.latitude != latitude)
		{
			double oldValue = this.latitude;
			this.latitude = latitude;
			
			triggerAttributeChangeListener("latitude",oldValue,this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) 
	{
		if(this.longitude != longitude)
		{
			double oldValue = this.longitude;
			this.longitude = longitude;
			
			triggerAttributeChangeListener("longitude",oldValue,this.longitude);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) 
	{
		if(this.province != province)
		{
			String oldValue = this.province;
			this.province = province;
			
			triggerAttributeChangeListener("province",oldValue,this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) 
	{
		if(this.city != city)
		{
			String oldValue = this.city;
			this.city = city;
			
			triggerAttributeChangeListener("city",oldValue,this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) 
	{
		if(this.district != district)
		{
			String oldValue = this.district;
			this.district = district;
			
			triggerAttributeChangeListener("district",oldValue,this.district);
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) 
	{
		if(this.address != address)
		{
			String oldValue = this.address;
			this.address = address;
			
			triggerAttributeChangeListener("address",oldValue,this.address);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		// Stays null when the JSON text is empty, which happens when getJson returned null, so
		// callers get null rather than an empty parameter set.
		HttpParams params = null;

		String jsonData = getJsonString();
		if(!TextUtils.isEmpty(jsonData))
		{
			String inputJson = null;
			try 
			{
				// The text from the BxDes singleton's encode is used only when isEnable() reports
				// true; otherwise the plain JSON text is sent unchanged.
				inputJson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(jsonData) : jsonData;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}

			params = new HttpParams();
			// The whole request travels as one parameter named "bxjson" instead of one parameter
			// per field.
			params.put("bxjson", inputJson);
		}

		return params;
	}

	@Override
	public String getJsonString()
	{
		// Starting from "" means a null from getJson, or any exception, yields an empty string,
		// which getHttpParams treats as nothing to send.
		String json = "";
		try 
		{
			JSONObject jsonObj = getJson();
			json = (jsonObj == null) ? "" : jsonObj.toString();
		} 
		catch (Exception e){}

		return json;
	}

	@Override
	public JSONObject getJson()
	{
		JSONObject jsonObj = null;
		try
		{
			// Keys are written in camel case, such as "phoneVersion". parserJson matches keys
			// without regard to case, so this method's output can be parsed back into an entity.
			jsonObj = new JSONObject();

			jsonObj.put("action", action);
	    	
	    	jsonObj.put("username", username);
	    	jsonObj.put("password", password);
	    	jsonObj.put("ip", ip);
	    	jsonObj.put("phoneVersion", phoneVersion);
	    	jsonObj.put("phoneMobile", phoneMobile);
	    	jsonObj.put("sysVersion", sysVersion);
	    	jsonObj.put("softwareVersion", softwareVersion);
	    	jsonObj.put("deviceNumber", deviceNumber);
	    	// org.json's put rejects NaN and infinite doubles with JSONException, which makes this
	    	// method return null. For example, latitude NaN makes getJson return null,
	    	// getJsonString return "", and getHttpParams return null.
	    	jsonObj.put("latitude", latitude);
	    	jsonObj.put("longitude", longitude);
	    	jsonObj.put("province", province);
	    	jsonObj.put("city", city);
	    	jsonObj.put("district", district);
	    	jsonObj.put("address", address);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			jsonObj = null;
		}

		return jsonObj;
	}
	
	@Override
    public boolean parserJson(String jsonString)
	{
        boolean isSuccess = false;

        // Null or empty text returns false and leaves every field untouched.
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonString);
                // Malformed text makes the JSONObject constructor throw; the exception is printed,
                // false is returned, and no field changes.
                isSuccess = parserJson(jsonObj);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

	@Override
    public boolean parserJson(JSONObject jsonData)
	{
        boolean isSuccess = false;

        if(jsonData != null)
        {
            try
            {
                // Only keys present in the input are applied, and absent keys keep their current
                // values, so parsing merges onto the existing state rather than resetting it.
                Iterator<String> iterator = jsonData.keys();
                while(iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    // A key whose value is JSON null is skipped, so a null in the input never
                    // overwrites a field.
                    if(!jsonData.isNull(key))
                    {
                    	Object value = jsonData.get(key);
                    	if(value != null)
                    	{
                    		// Keys are trimmed and lowercased before matching, so " PhoneVersion"
                    		// and "phoneversion" both set phoneVersion. That is why the constants
                    		// below are all lowercase; unknown keys match nothing and are ignored.
                    		key = key.trim().toLowerCase();
                    		if(TextUtils.equals(key, "action"))
                    			action = value.toString();
                    		
                    		if(TextUtils.equals(key, "username"))
                    			username = value.toString();
                    		if(TextUtils.equals(key, "password"))
                    			password = value.toString();
                    		if(TextUtils.equals(key, "ip"))
                    			ip = value.toString();
                    		if(TextUtils.equals(key, "phoneversion"))
                    			phoneVersion = value.toString();
                    		if(TextUtils.equals(key, "phonemobile"))
                    			phoneMobile = value.toString();
                    		if(TextUtils.equals(key, "sysversion"))
                    			sysVersion = value.toString();
                    		if(TextUtils.equals(key, "softwareversion"))
                    			softwareVersion = value.toString();
                    		if(TextUtils.equals(key, "devicenumber"))
                    			deviceNumber = value.toString();
                    		// The value is parsed from its text form, so both the number 31.5 and
                    		// the string "31.5" give 31.5.
                    		if(TextUtils.equals(key, "latitude"))
                    			latitude = Double.parseDouble(value.toString());
                    		if(TextUtils.equals(key, "longitude"))
                    			longitude = Double.parseDouble(value.toString());
                    		if(TextUtils.equals(key, "province"))
                    			province = value.toString();
                    		if(TextUtils.equals(key, "city"))
                    			city = value.toString();
                    		if(TextUtils.equals(key, "district"))
                    			district = value.toString();
                    		if(TextUtils.equals(key, "address"))
                    			address = value.toString();
                    	}
                    }
                }
                
                // True means every key was visited. A JSONException part way through returns false
                // but keeps the fields already assigned.
                isSuccess = true;
            }
            catch (JSONException e){}
        }

        return isSuccess;
    }
}
