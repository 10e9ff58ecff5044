/*
 * Holds the user fields of a registration request carrying a fixed action code, builds the HTTP
 * parameters for it, and can read the same fields back from JSON. Each setter changes a field only
 * when the new value differs and reports the old and new value through
 * triggerAttributeChangeListener. getHttpParams calls getJsonString, which calls getJson, so the
 * parameters come from the current fields on every call. parserJson(String) builds a JSONObject
 * for parserJson(JSONObject), which assigns fields directly without firing listeners.
 */
package com.bx.yjm.common.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinLangRegisterClientEntity extends ClientBaseEntity {

	/**
	 * userType starts at 1 and sex at 2, and those numbers are sent unchanged unless a setter or
	 * parserJson replaces them.
	 */
	private int userType;//会员类型
	private String username;//账号
	private String nickname;//昵称
	private int sex;//性别
	private String province;//省
	private String city;//市
	private String district;//区/县
	private String address;//地址
	/**
	 * headimg and abbieheadimg are plain strings copied into and out of the JSON with no
	 * conversion.
	 */
	private String headimg;
	private String abbieheadimg;

    /**
     * Every string starts as "" rather than null because org.json drops a key whose value is null,
     * so with these defaults every key still appears in getJson's output.
     */
    public WeiXinLangRegisterClientEntity(){
    	action = "1100011";
    	userType = 1;
    	username = "";
    	nickname = "";
    	sex = 2;
    	province = "";
    	city = "";
    	district = "";
    	address = "";
    	headimg = "";
    	abbieheadimg = "";
    }
    
    public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) 
	{
		// Ints are compared by value, so the listener fires only on a real change, receiving the
		// previous value first and the new one second.
		if(this.userType != userType)
		{
			int oldValue = this.userType;
			this.userType = userType;
			
			triggerAttributeChangeListener("userType",oldValue,this.userType);
		}
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) 
	{
		if(this.username != username)
		{
			String oldValue = this.username;
			this.username = username;
			
			triggerAttributeChangeListener("username",oldValue,this.username);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) 
	{
		if(this.nickname != nickname)
		{
			String oldValue = this.nickname;
			this.nickname = nickname;
			
			triggerAttributeChangeListener("nickname",oldValue,this.nickname);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) 
	{
		if(this.sex != sex)
		{
			int oldValue = this.sex;
			this.sex = sex;
			
			triggerAttributeChangeListener("sex",oldValue,this.sex);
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

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) 
	{
		if(this.headimg != headimg)
		{
			String oldValue = this.headimg;
			this.headimg = headimg;
			
			triggerAttributeChangeListener("headimg",oldValue,this.headimg);
		}
	}

	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) 
	{
		if(this.abbieheadimg != abbieheadimg)
		{
			String oldValue = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			
			triggerAttributeChangeListener("abbieheadimg",oldValue,this.abbieheadimg);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		// Stays null when the JSON text is empty, which happens when getJson returned null.
		HttpParams params = null;

		String jsonData = getJsonString();
		if(!TextUtils.isEmpty(jsonData))
		{
			String inputJson = null;
			try 
			{
				// The BxDes singleton's encoded text is used only when isEnable() reports true;
				// otherwise the plain JSON text is sent.
				inputJson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(jsonData) : jsonData;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}

			params = new HttpParams();
			// The whole request travels as one parameter named "bxjson".
			params.put("bxjson", inputJson);
		}

		return params;
	}

	@Override
	public String getJsonString()
	{
		// Starting from "" means a null from getJson, or any exception, produces an empty string,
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
			jsonObj = new JSONObject();

			// userType and sex go in as JSON numbers and the rest as strings. Keys are in camel
			// case, such as "userType", which the parser below still matches because it lowercases
			// keys.
			jsonObj.put("action", action);
	    	jsonObj.put("userType", userType);
	    	jsonObj.put("username", username);
	    	jsonObj.put("nickname", nickname);
	    	jsonObj.put("sex", sex);
	    	jsonObj.put("province", province);
	    	jsonObj.put("city", city);
	    	jsonObj.put("district", district);
	    	jsonObj.put("address", address);
	    	jsonObj.put("headimg", headimg);
	    	jsonObj.put("abbieheadimg", abbieheadimg);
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

        // Null or empty text returns false; malformed text is printed and also returns false, with
        // no field changed.
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonString);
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
                // Only keys present in the input are applied, so absent keys keep their current
                // values, including the defaults 1 and 2.
                Iterator<String> iterator = jsonData.keys();
                while(iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    // A JSON null is skipped and never overwrites a field.
                    if(!jsonData.isNull(key))
                    {
                    	Object value = jsonData.get(key);
                    	if(value != null)
                    	{
                    		// Trimming and lowercasing let "userType" and " UserType" both match
                    		// "usertype"; unknown keys match nothing and are ignored.
                    		key = key.trim().toLowerCase();
                    		if(TextUtils.equals(key, "action"))
                    			action = value.toString();
                    		
                    		// The value is parsed from its text, so 3 and "3" both give 3. A text
                    		// such as "3.0" throws NumberFormatException, which the JSONException
                    		// catch does not handle.
                    		if(TextUtils.equals(key, "usertype"))
                    			userType = Integer.parseInt(value.toString());
                    		if(TextUtils.equals(key, "username"))
                    			username = value.toString();
                    		if(TextUtils.equals(key, "nickname"))
                    			nickname = value.toString();
                    		if(TextUtils.equals(key, "sex"))
                    			sex = Integer.parseInt(value.toString());
                    		if(TextUtils.equals(key, "province"))
                    			province = value.toString();
                    		if(TextUtils.equals(key, "city"))
                    			city = value.toString();
                    		if(TextUtils.equals(key, "district"))
                    			district = value.toString();
                    		if(TextUtils.equals(key, "address"))
                    			address = value.toString();
                    		if(TextUtils.equals(key, "headimg"))
                    			headimg = value.toString();
                    		if(TextUtils.equals(key, "abbieheadimg"))
                    			abbieheadimg = value.toString();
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
