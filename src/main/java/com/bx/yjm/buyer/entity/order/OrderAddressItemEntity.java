/*
 * Holds one address record (id, username, phone, address, isDefault) parsed from a JSON object,
 * plus a choseFlag for selection state kept on the client. Data only comes in: parserJson(String)
 * builds a JSONObject and hands it to parserJson(JSONObject), which writes fields directly. The
 * setters are the path that reports changes to triggerAttributeChangeListener.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAddressItemEntity extends ServiceBaseEntity {
	private int	id;// 地址id   
	private String	username;// 地址名称   
	private String	phone;// 电话   
	private String	address;// 地址   
	private int	isDefault;// 是否默认(0：否； 1：是)

	
	public OrderAddressItemEntity(){
		super();
		// choseFlag is declared further down; the constructor still sets it, and gives the rest
		// empty strings or zero, so an unparsed record holds no nulls.
		choseFlag = 0;
	    id = 0;
	    username = "";
	    phone = "";
	    address = "";
	    isDefault = 0;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
			// Stores and announces only a new value; passing the current value is a no-op.
			if(this.id != id){
				Object bakValue = this.id;
				this.id = id;
	            triggerAttributeChangeListener("id", bakValue, this.id);
			}
	}
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
			if(this.username != username){
				Object bakValue = this.username;
				this.username = username;
	            triggerAttributeChangeListener("username", bakValue, this.username);
			}
	}
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
			if(this.phone != phone){
				Object bakValue = this.phone;
				this.phone = phone;
	            triggerAttributeChangeListener("phone", bakValue, this.phone);
			}
	}
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
			if(this.address != address){
				Object bakValue = this.address;
				this.address = address;
	            triggerAttributeChangeListener("address", bakValue, this.address);
			}
	}
	
	public int getIsDefault() {
		return isDefault;
	}
	public void setIsDefault(int isDefault) {
			if(this.isDefault != isDefault){
				Object bakValue = this.isDefault;
				this.isDefault = isDefault;
	            triggerAttributeChangeListener("isDefault", bakValue, this.isDefault);
			}
	}

    
    @Override
    public boolean parserJson(String jsonString) {
        boolean bParser = false;
        // An empty or null string returns false; text that is not a JSON object is logged and
        // returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                
                bParser = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        return bParser;
    }
    
	@Override
    public boolean parserJson(JSONObject json) {
        boolean bParser = false;
        
        if(json != null){
            try {
                // 返回值json解析统一处理方式
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if(!json.isNull(key)){
                        Object val = json.get(key);
                        if(val == null){
                            continue;
                        }
                        // Keys are trimmed and lower-cased before matching, which is why the check
                        // below uses "isdefault": a key sent as "isDefault" becomes "isdefault".
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "id")) {// 地址id
							// Assigns directly rather than through setId, so parsing fires no
							// change listener; a non-integer value such as "12a" throws
							// NumberFormatException out of this method.
							this.id = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "username")) {// 地址名称
							this.username = val.toString();
						}
                        if (TextUtils.equals(key, "phone")) {// 电话
							this.phone = val.toString();
						}
                        if (TextUtils.equals(key, "address")) {// 地址
							this.address = val.toString();
						}
                        if (TextUtils.equals(key, "isdefault")) {// 是否默认
							// No range check: any integer is stored as sent.
							this.isDefault = Integer.parseInt(val.toString());
						}
                        
                    }
                }

                // Reached after all keys, matched or not; only a JSONException leaves the result
                // false.
                bParser = true;
            } catch (JSONException e) {
            
            }
        }
        
        return bParser;
    }

    /**
     * Parsing never sets this field and setChoseFlag skips the change listener.
     */
    private int	choseFlag;//[java][整型] 是否被选中(0:没选中, 1:被选中)
   
    /**
     * @return choseFlag
     */
    public int getChoseFlag(){
        return choseFlag;
    }
    
    /**
     * @param chooseFlag
     */
    public void setChoseFlag(int chooseFlag){
        this.choseFlag = chooseFlag;
    }


	
}
