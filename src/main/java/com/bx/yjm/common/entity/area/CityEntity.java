/*
 * Holds a city in the area tree: the districts under it and a link up to its province. addDistrict
 * keeps each district's back-link to this city in step with the list.
 */
package com.bx.yjm.common.entity.area;

import java.util.ArrayList;
import java.util.List;

public final class CityEntity extends AreaEntity {

    private List<DistrictEntity> districtItems;
    private ProvinceEntity province;

    public CityEntity() {
        this("", "");
    }

    public CityEntity(String name, String number) {
        super(name, number);

        districtItems = new ArrayList<DistrictEntity>();
        province = null;
    }

    /**
     * Skips null and any district the list already holds (by equals). Otherwise it appends the
     * district and points that district's city at this one.
     */
    public void addDistrict(DistrictEntity district) {
        if (district != null && !districtItems.contains(district)) {
            districtItems.add(district);
            district.setCity(this);
        }
    }

    public void clear() {
        districtItems.clear();
    }

    public ProvinceEntity getProvince() {
        return province;
    }

    public void setProvince(ProvinceEntity province) {
        this.province = province;
    }

    public List<DistrictEntity> getDistrictItems() {
        return districtItems;
    }
}
