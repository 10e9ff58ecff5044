/*
 * Holds the photo address and the abbreviated address of a goods image as strings.
 * parserJson(String) parses the text and delegates to parserJson(JSONObject), which copies
 * "photoimg" and "abbimg" after trimming and lowercasing the keys and ignores every other key.
 * Setters fire change events only when the new value is a different reference.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买商品图片实体
 */
public class GoodsImageEntity extends ServiceBaseEntity {
    /**
     * Both fields default to "", so the getters return non-null values unless a setter was given
     * null.
     */
    private String photoimg = "";
    private String abbimg = "";

    public String getPhotoimg() {
        return photoimg;
    }

    public void setPhotoimg(String photoimg) {
        if (this.photoimg != photoimg) {
            String item = this.photoimg;
            this.photoimg = photoimg;
            triggerAttributeChangeListener("photoimg", item, this.photoimg);
        }
    }

    public String getAbbimg() {
        return abbimg;
    }

    public void setAbbimg(String abbimg) {
        if (this.abbimg != abbimg) {
            String item = this.abbimg;
            this.abbimg = abbimg;
            triggerAttributeChangeListener("abbimg", item, this.abbimg);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false without parsing.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                rb = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rb;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null leaves the field as it was.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            // Non-string values are stored through toString.
                            if (TextUtils.equals(key, "photoimg")) {
                                photoimg = val.toString();
                            }

                            if (TextUtils.equals(key, "abbimg")) {
                                abbimg = val.toString();
                            }
                        }
                    }
                }
                // Returns true once every key has been visited without a JSONException.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }


}
