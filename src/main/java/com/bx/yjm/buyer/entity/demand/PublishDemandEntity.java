/*
 * Holds the results object of a publish-demand reply, which carries only gid. The constructor sets
 * gid to -1, and parserJson replaces it with the reply's gid when that is present and not null; a
 * gid of -1 after parsing means the reply lacked one.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDemandEntity extends ServiceBaseEntity {
	
	public PublishDemandEntity() {
		super();

		this.gid = -1;
	
	}	
	
	private int gid;

	
	public int getGid(){
		return this.gid;
	}
	public void setGid(int gid ){
				// Compares by value, so the listener fires with the old and new gid only on a real
				// change.
				if (this.gid != gid) {
			int item = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", item, this.gid);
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
                            // Keys are trimmed and lower-cased, so "GID" matches too.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "gid")) {
                                // gid is parsed from its text form, so 12 and "12" both give 12;
                                // non-numeric text throws NumberFormatException, which is not
                                // caught here.
                                this.gid = Integer.parseInt(val.toString());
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
