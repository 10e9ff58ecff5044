/*
 * Holds one photo record made of two image strings and an integer pid. Each field has a getter and
 * a setter that reports changes to the inherited attribute change listener. parserJson(String)
 * parses the text and passes the object to parserJson(JSONObject), which copies the keys it
 * recognises and ignores the rest. The strings default to empty and pid to -1, so a record that
 * was never parsed, or only partly parsed, still has no null fields.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DemandPhotoItemEntity extends ServiceBaseEntity {
	
	public DemandPhotoItemEntity() {
		super();

		this.photoimg = "";
	
		this.abbimg = "";
	
		this.pid = -1;
	
	}	
	
	private String photoimg;

	
	public String getPhotoimg(){
		return this.photoimg;
	}
	public void setPhotoimg(String photoimg ){
				// Strings are compared by reference, so setting an equal but distinct String
				// object still fires the listener.
				if (this.photoimg != photoimg) {
			String item = this.photoimg;
			this.photoimg = photoimg;
			this.triggerAttributeChangeListener("photoimg", item, this.photoimg);
		}
	}
	private String abbimg;

	
	public String getAbbimg(){
		return this.abbimg;
	}
	public void setAbbimg(String abbimg ){
				if (this.abbimg != abbimg) {
			String item = this.abbimg;
			this.abbimg = abbimg;
			this.triggerAttributeChangeListener("abbimg", item, this.abbimg);
		}
	}
	private int pid;

	
	public int getPid(){
		return this.pid;
	}
	public void setPid(int pid ){
				// Ints are compared by value, so setting the current pid again fires no listener.
				if (this.pid != pid) {
			int item = this.pid;
			this.pid = pid;
			this.triggerAttributeChangeListener("pid", item, this.pid);
		}
	}

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
		// Null or empty text returns false; malformed JSON is logged and returns false.
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				flag = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;

		if (json != null) {
            try {
                for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
                    String key = iterator.next().toString();

                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lower-cased, so matching ignores case and
                            // surrounding spaces. Fields are assigned directly, not through the
                            // setters, so parsing fires no change listener.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "photoimg")) {
                                this.photoimg = val.toString();
                            }
                            if (TextUtils.equals(key, "abbimg")) {
                                this.abbimg = val.toString();
                            }
                            if (TextUtils.equals(key, "pid")) {
                                // pid is read through its string form, so 5 and "5" both give 5. A
                                // non-numeric value makes Integer.parseInt throw
                                // NumberFormatException, which is not a JSONException and so
                                // leaves this method.
                                this.pid = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                flag = true;
            } catch (JSONException e) {

            }
        }
		return flag;
	}

}
