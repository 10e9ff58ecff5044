/*
 * Wraps the server's reply to a logo upload: status, message and a results value are read from a
 * JSON object, and results is kept as plain text. The String parserJson parses the text and passes
 * the object to the JSONObject overload.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 上传店铺 Logo 图片
 *
 */
public class StoreLogoUploadImageServiceEntity extends ServiceBaseEntity {

    private String results;



    public StoreLogoUploadImageServiceEntity() {
        // These presets remain when the reply lacks the key or sets it to null, because null
        // values are skipped during parsing.
        status = "2500084" ;
        message = "上传成功" ;
        results = "" ;
    }


    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        if (this.results != results) {
            String oldResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldResults, this.results) ;
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false ;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json) ;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns false for null, empty or malformed input, and in that case no field changes.
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false ;
        if (jsonObject != null) {
            try {
                Iterator<?> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!jsonObject.isNull(key)) {
                        Object value = jsonObject.get(key);
                        if (value != null) {
                            // Trimming and lowercasing the key lets "Results" or " STATUS " match.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                status = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "results")) {
                                // Whatever type the value has, its text is stored, so a nested
                                // object arrives here as its JSON text, such as {"url":"x"}, and a
                                // number 5 arrives as "5".
                                results = value.toString().toString() ;
                            }
                        }
                    }
                }
                result = true ;
            } catch (JSONException e) {
            }
        }

        // Returns true once all keys have been read, and false for a null object or a
        // JSONException.
        return result;
    }
}
