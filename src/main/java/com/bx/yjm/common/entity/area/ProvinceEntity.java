/*
 * Holds a province at the top of the area tree and its list of cities. addCity appends a city only
 * once and points that city's province back here.
 */
package com.bx.yjm.common.entity.area;

import java.util.ArrayList;
import java.util.List;

public final class ProvinceEntity extends AreaEntity {

    private List<CityEntity> cityItems; // 下属城市

    public ProvinceEntity() {
        this("", "");
    }

    public ProvinceEntity(String name, String number) {
        super(name, number);

        cityItems = new ArrayList<CityEntity>();
    }

    public void addCity(CityEntity city) {
        if (city != null && !cityItems.contains(city)) {
            cityItems.add(city);
            city.setProvince(this);
        }
    }

    public List<CityEntity> getCityItems() {
        return cityItems;
    }

    /**
     * Empties only the list; cities removed this way keep their province link.
     */
    public void clear() {
        cityItems.clear();
    }
}
