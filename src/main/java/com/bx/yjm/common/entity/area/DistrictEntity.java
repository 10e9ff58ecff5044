/*
 * Holds a district at the bottom of the area tree. Its city link starts null and is set through
 * CityEntity.addDistrict or setCity.
 */
package com.bx.yjm.common.entity.area;

public final class DistrictEntity extends AreaEntity {

    private CityEntity city;

    public DistrictEntity() {
        super("", "");
    }

    public DistrictEntity(String name, String number) {
        super(name, number);

        this.city = null;
    }

    public CityEntity getCity() {
        return city;
    }

    public void setCity(CityEntity city) {
        this.city = city;
    }


}
