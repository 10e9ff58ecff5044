/*
 * Holds the full and abbreviated image address strings of one review image, filled from JSON.
 * parserJson(String) parses the text and hands the object to parserJson(JSONObject). That method
 * copies the "img" and "abbimg" values after trimming and lowercasing each key, and ignores other
 * keys. Setters raise change events only when the new value is a different reference.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评论的图片
 */
public class GoodsEvaluateImage extends ServiceBaseEntity {
    /**
     * Defaults to the empty string, so the getter returns "" until a value is parsed or set.
     */
    private String img = "";
    private String abbimg = "";

    public GoodsEvaluateImage() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        if (this.img != img) {
            String item = this.img;
            this.img = img;
            triggerAttributeChangeListener("img", item, this.img);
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

    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false without touching the fields.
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

    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null leaves the current value in place. Non-string values are stored
                    // through toString, so 12 becomes "12".
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "img")) {
                                img = val.toString();
                            }

                            if (TextUtils.equals(key, "abbimg")) {
                                abbimg = val.toString();
                            }
                        }
                    }
                }
                // Returns true even when neither key was present.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }
}
