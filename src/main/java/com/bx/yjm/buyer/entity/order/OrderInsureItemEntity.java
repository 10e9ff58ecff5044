/*
 * Holds one item with a name and the integers id, money, rebateflag and rebate, parsed from a JSON
 * object, plus a chooseFlag that is never read from JSON. Parsing assigns fields directly and
 * fires no listeners. Every setter except setChooseFlag notifies through
 * triggerAttributeChangeListener when the value actually changes.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInsureItemEntity extends ServiceBaseEntity {
    /**
     * Set only through setChooseFlag, which stores the value without notifying listeners;
     * parserJson never touches it, so it keeps its value across parses.
     */
    private int chooseFlag = 0;
    private int id = 0;
    private String name = "";
    private int money = 0;
    private int rebateflag = 0;
    private int rebate = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        if (this.id != id) {
            int oldValue = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", oldValue, this.id);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Reference comparison, as in the other entities: a distinct String with equal text still
        // notifies.
        if (this.name != name) {
            String oldValue = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", oldValue, this.name);
        }
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        if (this.money != money) {
            int oldValue = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", oldValue, this.money);
        }
    }

    public int getRebateflag() {
        return rebateflag;
    }

    public void setRebateflag(int rebateflag) {
        if (this.rebateflag != rebateflag) {
            int oldValue = this.rebateflag;
            this.rebateflag = rebateflag;
            triggerAttributeChangeListener("rebateflag", oldValue, this.rebateflag);
        }
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        if (this.rebate != rebate) {
            int oldValue = this.rebate;
            this.rebate = rebate;
            triggerAttributeChangeListener("rebate", oldValue, this.rebate);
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
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    // Lowercasing means keys such as "Money" or "REBATE" still match.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "id")) {
                        // All four integer keys go through Integer.parseInt on the value's text,
                        // so 30 or "30" parse, while 30.5 throws NumberFormatException.
                        id = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "name")) {
                        name = val.toString();
                    }

                    if (TextUtils.equals(key, "money")) {
                        money = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "rebateflag")) {
                        rebateflag = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "rebate")) {
                        rebate = Integer.parseInt(val.toString());
                    }
                }
                // Only JSONException is caught below. A NumberFormatException from any parseInt
                // leaves this method, so callers such as OrderInfoItem see an exception instead of
                // false, and the fields before the bad key are already set.
                result = true;
            } catch (JSONException e) {

            }
        }
        return result;
    }

    public int getChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(int chooseFlag) {
        // Plain assignment: unlike the other setters, it fires no attribute change listener.
        this.chooseFlag = chooseFlag;
    }
}
