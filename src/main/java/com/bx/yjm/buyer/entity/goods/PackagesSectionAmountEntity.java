/*
 * Holds a single price value, kept as text, and fills it from JSON. The string parser turns text
 * into a JSONObject and passes it to the object parser, which copies the "price" key and ignores
 * every other key. setPrice notifies the base class's listeners on a change; parsing does not.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackagesSectionAmountEntity extends ServiceBaseEntity {

    // price string 价格（区间价）
    private String price ;

    /**
     * Starts as "", so getPrice returns "" when no price has been parsed or set.
     */
    public PackagesSectionAmountEntity() {
        // price string 价格（区间价）
        this.price = "";
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Notifies with the old and new price whenever the passed reference differs from the held one.
     */
    public void setPrice(String price) {
        if (this.price != price) {
            String old = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", old, this.price);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        // Null or empty text returns false and leaves price unchanged; malformed JSON is logged
        // and returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                success = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    boolean isNull = json.isNull(key);
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    // The key is lower-cased first, so "Price" matches too; a numeric price such
                    // as 99 is stored as the text "99".
                    if (TextUtils.equals(key, "price")) {
                        this.price = value.toString();
                    }
                }
                // True for any non-null object, even one without a price key.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
