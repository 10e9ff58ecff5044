/*
 * Holds one specification entry of a package: a category, a name, a count, a unit and an
 * explanation, parsed from one element of the specifications array. The string parser turns text
 * into a JSONObject and passes it to the object parser, which copies matching keys, parsing num as
 * an int and keeping the rest as text. The setters notify the base class's listeners on a change;
 * parsing does not.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSpecificationItemEntity extends ServiceBaseEntity {

    // category string 分类名
    private String category ;
    // specifname string 规格名称
    private String specifname ;
    // num int 规格数量
    private int num ;
    // unit string 单位
    private String unit ;
    // explain string 规格说明
    private String explain ;

    /**
     * Text fields start as "", and num starts at 0 rather than -1, so a missing num reads as a
     * count of zero.
     */
    public PackageSpecificationItemEntity() {
        // category string 分类名
        this.category = "";
        // specifname string 规格名称
        this.specifname = "";
        // num int 规格数量
        this.num = 0;
        // unit string 单位
        this.unit = "";
        // explain string 规格说明
        this.explain = "";
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Fires the listener with the old and new category only when the passed reference differs from
     * the held one.
     */
    public void setCategory(String category) {
        if (this.category != category) {
            String old = this.category;
            this.category = category;
            triggerAttributeChangeListener("category", old, this.category);
        }
    }

    public String getSpecifname() {
        return this.specifname;
    }

    public void setSpecifname(String specifname) {
        if (this.specifname != specifname) {
            String old = this.specifname;
            this.specifname = specifname;
            triggerAttributeChangeListener("specifname", old, this.specifname);
        }
    }

    public int getNum() {
        return this.num;
    }

    /**
     * Int compare: setNum(4) on a num already 4 notifies nothing.
     */
    public void setNum(int num) {
        if (this.num != num) {
            int old = this.num;
            this.num = num;
            triggerAttributeChangeListener("num", old, this.num);
        }
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        if (this.unit != unit) {
            String old = this.unit;
            this.unit = unit;
            triggerAttributeChangeListener("unit", old, this.unit);
        }
    }

    public String getExplain() {
        return this.explain;
    }

    public void setExplain(String explain) {
        if (this.explain != explain) {
            String old = this.explain;
            this.explain = explain;
            triggerAttributeChangeListener("explain", old, this.explain);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        // Null or empty input returns false with no field changed; malformed text is logged and
        // returns false.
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
                    // JSON null values are skipped, so defaults or earlier values survive a reply
                    // that sends null.
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "SpecifName" matches the "specifname"
                    // branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "category")) {
                        this.category = value.toString();
                    }
                    if (TextUtils.equals(key, "specifname")) {
                        this.specifname = value.toString();
                    }
                    if (TextUtils.equals(key, "num")) {
                        // The value's text is parsed, so 2 and "2" both give num 2.
                        this.num = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "unit")) {
                        // Like the other text fields, any value type is kept through toString, so
                        // a unit sent as a number becomes its decimal text.
                        this.unit = value.toString();
                    }
                    if (TextUtils.equals(key, "explain")) {
                        this.explain = value.toString();
                    }
                }
                // True once every key has been visited, even if none matched; a JSONException part
                // way returns false and keeps fields already set.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
