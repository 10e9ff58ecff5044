/*
 * Holds one photo entry of a demand, with a detail image value and a thumbnail value. It is built
 * and filled by the demand item's parser for each element of the dpie array. parserJson accepts
 * keys in any case or padding and ignores unknown keys.
 */
package com.bx.yjm.common.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDemandPhotoItemEntity extends ServiceBaseEntity {

    // 需求详细图片 String photoimg
    private String photoimg;
    // 需求缩略图 String abbimg
    private String abbimg;

    public SearchDemandPhotoItemEntity() {
        photoimg = "";
        abbimg = "";
    }

    public String getPhotoimg() {
        return this.photoimg;
    }

    /**
     * The reference comparison means that a distinct String with the same text still fires the
     * change listener.
     */
    public void setPhotoimg(String value) {
        if (this.photoimg != value) {
            String oldvalue = this.photoimg;
            this.photoimg = value;
            triggerAttributeChangeListener("photoimg", oldvalue, this.photoimg);
        }
    }

    public String getAbbimg() {
        return this.abbimg;
    }

    public void setAbbimg(String value) {
        if (this.abbimg != value) {
            String oldvalue = this.abbimg;
            this.abbimg = value;
            triggerAttributeChangeListener("abbimg", oldvalue, this.abbimg);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;

        // An empty string returns false before any parsing, and a JSON syntax error also returns
        // false after printing the trace.
        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            JSONObject jo = new JSONObject(json);
            result = this.parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;

        if (json == null) {
            return result;
        }

        try {

            Iterator<?> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // A JSON null keeps the current value, which is "" from the constructor on a fresh
                // entry.
                if (json.isNull(key)) {
                    continue;
                }

                Object value = json.get(key);
                if (value == null) {
                    continue;
                }

                // After trimming and lowercasing, " PhotoImg" matches photoimg.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "photoimg")) {
                    this.photoimg = value.toString();
                }

                if (TextUtils.equals(key, "abbimg")) {
                    this.abbimg = value.toString();
                }

            }

            // The result is true even when neither key was present, leaving both fields as they
            // were.
            result = true;
        } catch (JSONException e) {
            result = false;
        }

        return result;
    }

}
