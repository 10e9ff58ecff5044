/*
 * Holds one image of a goods evaluation as a full image string and a thumbnail string.
 * GoodsEvaItemEntity creates one per element of its "evaimages" array and calls
 * parserJson(JSONObject) on it.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaImageItemEntity extends ServiceBaseEntity {
	
	/**
	 * 图片
	 */
	private String photoimg;
	
	
	/**
	 * 缩略图
	 */
	private String abbimg;


	public String getPhotoimg() {
		return photoimg;
	}


	public void setPhotoimg(String photoimg) {
		// Reference comparison: an equal string from another object still fires the listener.
		if (this.photoimg  != photoimg ) {
			String temp = this.photoimg ;
			this.photoimg  = photoimg ;
			this.triggerAttributeChangeListener("photoimg", temp, this.photoimg );
		}
	}


	public String getAbbimg() {
		return abbimg;
	}


	public void setAbbimg(String abbimg) {
		if (this.abbimg  != abbimg ) {
			String temp = this.abbimg ;
			this.abbimg  = abbimg ;
			this.triggerAttributeChangeListener("abbimg", temp, this.abbimg );
		}
	}

	
	/**
	 * Empty strings keep the getters non-null when a key is absent or null in the JSON.
	 */
	public EvaImageItemEntity(){
		photoimg ="";
		abbimg ="";
	}

	@Override
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				return parserJson(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jasonObj) {
		if (jasonObj != null) {
			try {
				Iterator<?> keys = jasonObj.keys();
				while (keys.hasNext()) {
					String ki = keys.next().toString();
					if (!jasonObj.isNull(ki)) {
						Object ov = jasonObj.get(ki);
						if (ov != null) {
							// A key such as "PhotoImg" matches after lowercasing.
							ki = ki.trim().toLowerCase();
							if (TextUtils.equals(ki, "photoimg")){
								this.photoimg = ov.toString();
							}
							if (TextUtils.equals(ki, "abbimg")){
								this.abbimg = ov.toString();
							}
						}
					}
				}
				// True even when neither key matched.
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
