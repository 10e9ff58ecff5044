/*
 * Holds five double amounts read from a JSON object and exposes them through getters and
 * listener-firing setters. parserJson(String) parses the text and delegates to
 * parserJson(JSONObject), which matches keys without regard to case or surrounding spaces and
 * fills the fields directly. Fields absent from the input keep their previous values, and those
 * start at 0.0. FinancialCenterDataServiceEntity feeds its nested "results" object into this
 * parser, merging into one instance it keeps.
 */
package com.bx.yjm.seller.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialCenterDataEntity extends
        ServiceBaseEntity {

    private double accountmoney;

    private double authmoney;

    private double totalmoney;

    private double daydeal;

    private double exitdeal;


    public double getAccountmoney() {
        return accountmoney;
    }

    /**
     * The comparison uses != on doubles. So 0.0 and -0.0 count as equal and fire nothing, while
     * NaN differs from itself and fires the listener on every call. The other four setters follow
     * the same rule.
     */
    public void setAccountmoney(double accountmoney) {


        double oldValue = this.accountmoney;
        if (oldValue != accountmoney) {
            this.accountmoney = accountmoney;
            triggerAttributeChangeListener("accountmoney", oldValue, this.accountmoney);
        }
    }


    public double getAuthmoney() {
        return authmoney;
    }

    public void setAuthmoney(double authmoney) {


        double oldValue = this.authmoney;
        if (oldValue != authmoney) {
            this.authmoney = authmoney;
            triggerAttributeChangeListener("authmoney", oldValue, this.authmoney);
        }
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {


        double oldValue = this.totalmoney;
        if (oldValue != totalmoney) {
            this.totalmoney = totalmoney;
            triggerAttributeChangeListener("totalmoney", oldValue, this.totalmoney);
        }
    }

    public double getDaydeal() {
        return daydeal;
    }

    public void setDaydeal(double daydeal) {


        double oldValue = this.daydeal;
        if (oldValue != daydeal) {
            this.daydeal = daydeal;
            triggerAttributeChangeListener("daydeal", oldValue, this.daydeal);
        }
    }

    public double getExitdeal() {
        return exitdeal;
    }

    public void setExitdeal(double exitdeal) {


        double oldValue = this.exitdeal;
        if (oldValue != exitdeal) {
            this.exitdeal = exitdeal;
            triggerAttributeChangeListener("exitdeal", oldValue, this.exitdeal);
        }
    }


    /**
     * On a fresh object, any amount whose key is missing from the response stays at 0.0.
     */
    public FinancialCenterDataEntity() {
        accountmoney = 0.0;

        authmoney = 0.0;

        totalmoney = 0.0;

        daydeal = 0.0;

        exitdeal = 0.0;


    }

    /**
     * Null or empty text returns false at once; malformed JSON is printed and returns false.
     */
    public boolean parserJson(String s) {
        boolean result = false;
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jso = new JSONObject(s);
                result = parserJson(jso);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean parserJson(JSONObject jso) {

        boolean result = false;

        if (jso != null) {
            try {
                Iterator<?> it = jso.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!jso.isNull(key)) {
                        Object value = jso.get(key);
                        if (value != null) {
                            // Normalising the key lets "AccountMoney" or " accountmoney " set
                            // accountmoney.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "accountmoney")) {
                                // The value's text form is parsed, so both a JSON number 12.5 and
                                // a string "12.5" give 12.5. A non-numeric string throws
                                // NumberFormatException, which the JSONException catch does not
                                // handle. Assignments go straight to the field and fire no change
                                // listener.
                                accountmoney = Double.parseDouble(value.toString());
                            }

                            if (TextUtils.equals(key, "authmoney")) {
                                authmoney = Double.parseDouble(value.toString());
                            }

                            if (TextUtils.equals(key, "totalmoney")) {
                                totalmoney = Double.parseDouble(value.toString());
                            }

                            if (TextUtils.equals(key, "daydeal")) {
                                daydeal = Double.parseDouble(value.toString());
                            }

                            if (TextUtils.equals(key, "exitdeal")) {
                                exitdeal = Double.parseDouble(value.toString());
                            }

                        }
                    }
                }
                // True only means every key was visited, not that any known key was present.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
