/*
 * Holds one store advertisement, made of an ad URL plus recommended stores, and fills itself from
 * JSON. Text input is parsed into a JSONObject and passed to the object parser. That parser
 * matches adurl and stores after trimming and lowercasing each key, and sets fields directly,
 * bypassing the change listeners that the setters fire. Each element of stores is parsed by its
 * own StoreItemEntity.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.yjm.buyer.entity.search.StoreItemEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreAdvertisingEntity extends ServiceBaseEntity {
    /**
     * 广告URL
     */
    private String adurl = "";
    /**
     * 推荐店铺
     */
    private List<StoreItemEntity> stores = new ArrayList<>();

    public String getAdurl() {
        return adurl;
    }

    public void setAdurl(String adurl) {
        // Compares references, so the listener gets the old and new values only when a different
        // String object is passed.
        if (this.adurl != adurl) {
            String item = this.adurl;
            this.adurl = adurl;
            triggerAttributeChangeListener("adurl", item, this.adurl);
        }
    }

    public List<StoreItemEntity> getStores() {
        return stores;
    }

    public void setStores(List<StoreItemEntity> stores) {
        if (this.stores != stores) {
            List<StoreItemEntity> item = this.stores;
            this.stores = stores;
            triggerAttributeChangeListener("stores", item, this.stores);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // JSON null values are skipped, which leaves the default "" URL or the
                    // existing list in place.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "adurl")) {
                                this.adurl = val.toString();
                            }
                            if (TextUtils.equals(key, "stores")) {
                                // A stores value that is not an array is skipped, and parsing
                                // continues with the next key.
                                if (val instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) val;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // A non-object element throws JSONException, which ends
                                        // the parse with false while the stores read before it
                                        // stay in the list.
                                        JSONObject joi = jas.getJSONObject(i);
                                        StoreItemEntity citem = new StoreItemEntity();
                                        citem.parserJson(joi);
                                        // Appends to the current list, so parsing a response with
                                        // 2 stores after one with 4 leaves 6 entries.
                                        stores.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                b = true;
            } catch (JSONException ex) {
            }
        }
        return b;
    }
}
