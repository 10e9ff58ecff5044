/*
 * Groups four lists of child entities (secures, address, invoices and insures), each filled from
 * the JSON array under the key of the same name. parserJson(String) builds a JSONObject and hands
 * it to parserJson(JSONObject). That overload lowercases each key and, for each matching array,
 * creates one child per element, lets the child parse itself and appends it. The lists start empty
 * and are only appended to while parsing. The setters swap whole lists and notify through
 * triggerAttributeChangeListener.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoItem extends ServiceBaseEntity {

    /**
     * All four lists are created non-null so the parse loop can add to them without checks; the
     * getters return these same list objects, not copies.
     */
    private List<OrderSecureItemEntity> secures = new ArrayList<OrderSecureItemEntity>();
    private List<OrderAddressItemEntity> address = new ArrayList<OrderAddressItemEntity>();
    private List<OrderInvoiceItemEntity> invoices = new ArrayList<OrderInvoiceItemEntity>();
    private List<OrderInsureItemEntity> insures = new ArrayList<OrderInsureItemEntity>();

    public List<OrderSecureItemEntity> getSecures() {
        return secures;
    }

    public void setSecures(List<OrderSecureItemEntity> secures) {
        // Reference comparison: handing back the same list, even after changing its contents,
        // fires no listener; the other three setters behave the same way.
        if (this.secures != secures) {
            List<OrderSecureItemEntity> oldValue = this.secures;
            this.secures = secures;
            triggerAttributeChangeListener("secures", oldValue, this.secures);
        }
    }

    public List<OrderAddressItemEntity> getAddress() {
        return address;
    }

    public void setAddress(List<OrderAddressItemEntity> address) {
        if (this.address != address) {
            List<OrderAddressItemEntity> oldValue = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", oldValue, this.address);
        }
    }

    public List<OrderInvoiceItemEntity> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<OrderInvoiceItemEntity> invoices) {
        if (this.invoices != invoices) {
            List<OrderInvoiceItemEntity> oldValue = this.invoices;
            this.invoices = invoices;
            triggerAttributeChangeListener("invoices", oldValue, this.invoices);
        }
    }

    public List<OrderInsureItemEntity> getInsures() {
        return insures;
    }

    public void setInsures(List<OrderInsureItemEntity> insures) {
        if (this.insures != insures) {
            List<OrderInsureItemEntity> oldValue = this.insures;
            this.insures = insures;
            triggerAttributeChangeListener("insures", oldValue, this.insures);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Returns false for null, empty or malformed text; only the malformed case prints a stack
        // trace.
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // Keys whose value is JSON null are skipped, which leaves the matching list as
                    // it was.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "secures")) {
                        // A non-array value under a known key is ignored rather than treated as an
                        // error; the same applies to the three branches below.
                        if (val instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) val;
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                // Each element must be a JSON object; otherwise JSONException ends
                                // the parse, leaving earlier children in place and returning
                                // false.
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                OrderSecureItemEntity child = new OrderSecureItemEntity();
                                child.parserJson(jsonItem);
                                // Appending without clearing means a second parse into the same
                                // object adds to the existing entries, e.g. 2 secures then 1 more
                                // gives 3; all four lists work this way.
                                secures.add(child);
                            }
                        }
                    }
                    if (TextUtils.equals(key, "address")) {
                        if (val instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) val;
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                OrderAddressItemEntity child = new OrderAddressItemEntity();
                                child.parserJson(jsonItem);
                                address.add(child);
                            }
                        }
                    }
                    if (TextUtils.equals(key, "invoices")) {
                        if (val instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) val;
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                OrderInvoiceItemEntity child = new OrderInvoiceItemEntity();
                                child.parserJson(jsonItem);
                                invoices.add(child);
                            }
                        }
                    }
                    if (TextUtils.equals(key, "insures")) {
                        if (val instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) val;
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                OrderInsureItemEntity child = new OrderInsureItemEntity();
                                // OrderInsureItemEntity.parserJson does not catch
                                // NumberFormatException, and this method catches only
                                // JSONException. A non-integer numeric field in any element
                                // therefore leaves this method as an exception rather than as
                                // false.
                                child.parserJson(jsonItem);
                                insures.add(child);
                            }
                        }
                    }
                }
                // Set only after all keys are processed; a JSONException skips it.
                result = true;
            } catch (JSONException e) {

            }
        }
        return result;
    }
}
