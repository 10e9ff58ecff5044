/*
 * Base for area types that hold a name and a number. Equality needs the same concrete class and an
 * equal name and number, and hashCode uses the same two fields, so equal areas hash alike in sets
 * and maps.
 */
package com.bx.yjm.common.entity.area;

import android.text.TextUtils;

/**
 * 地区(省、市、区)的名称与编号。同类且名称、编号相同即为同一地区。
 */
public abstract class AreaEntity {

    private String name;
    private String number;

    public AreaEntity(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so instances of two different subclasses never compare equal, even
        // with the same name and number.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        AreaEntity other = (AreaEntity) o;
        return TextUtils.equals(name, other.name) && TextUtils.equals(number, other.number);
    }

    @Override
    public int hashCode() {
        // Null parts hash as 0; for example, a null name and a null number give 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (number == null ? 0 : number.hashCode());
    }
}
