/*
 * Holds one adapt entry of a package, a name and a sort string, parsed from one element of the
 * adapts array. The string parser turns text into a JSONObject and passes it to the object parser,
 * which copies matching keys as text. The setters notify the base class's listeners on a change;
 * parsing does not.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageAdaptItemEntity extends ServiceBaseEntity {

    // name string 适配车型
    private String name ;
    // sort string 规格属性
    private String sort ;

    /**
     * Both fields start as "", so a getter returns "" for a key the reply left out rather than
     * null.
     */
    public PackageAdaptItemEntity() {
        // name string 适配车型
        this.name = "";
        // sort string 规格属性
        this.sort = "";
    }

    public String getName() {
        return this.name;
    }

    /**
     * Notifies with the old and new name whenever the passed reference differs from the held one.
     */
    public void setName(String name) {
        if (this.name != name) {
            String old = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", old, this.name);
        }
    }

    public String getSort() {
        return this.sort;
    }

    public void setSort(String sort) {
        if (this.sort != sort) {
            String old = this.sort;
            this.sort = sort;
            triggerAttributeChangeListener("sort", old, this.sort);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        // Null or empty text returns false; malformed JSON is logged and returns false, leaving
        // the fields unchanged.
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
                    // A key given as JSON null is skipped, so the field keeps "" or its earlier
                    // value.
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Lower-casing lets "Name" and " SORT " match; any value type is kept through
                    // toString, so a sort of 3 becomes "3".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "name")) {
                        this.name = value.toString();
                    }
                    if (TextUtils.equals(key, "sort")) {
                        this.sort = value.toString();
                    }
                }
                // True for any non-null object, even one with neither key.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
