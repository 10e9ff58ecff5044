/*
 * Presents a three-column province, city and district picker, parsing the full area data,
 * districts included, once per dialog instance. Each show rebuilds the lists and highlights the
 * entries named by currentProvince, currentCity and currentDistrict, or defaults to the first of
 * each when no province is set. A tap on a higher level repopulates the levels below it and
 * selects their first entries, so the three names always describe one consistent path. Unlike the
 * city-only picker, no tap closes the dialog here; taps only update the three current names.
 */
package com.bx.yjm.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.common.adapter.area.CityAdapter;
import com.bx.yjm.common.adapter.area.DistrictAdapter;
import com.bx.yjm.common.adapter.area.ProvinceAdapter;
import com.bx.yjm.common.entity.area.CityEntity;
import com.bx.yjm.common.entity.area.DistrictEntity;
import com.bx.yjm.common.entity.area.ProvinceEntity;
import com.bx.yjm.common.parser.CityParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区县城市
 */
public final class SelectDistrictDialog extends BaseDialog implements AdapterView.OnItemClickListener{
	/**
	 * Set after the first parse so repeated show calls do not append the provinces again.
	 */
	private boolean isParserFinish;
	private ListView lvProvince;
	private ListView lvCity;
	private ListView lvDistrict;
	private ProvinceAdapter provinceAdapter;
	private CityAdapter cityAdapter;
	private DistrictAdapter districtAdapter;
	private String currentProvince;
	private String currentCity;
	private String currentDistrict;
	private List<ProvinceEntity> provinces;
	private List<CityEntity> citys;
	/**
	 * The district list backing the district adapter; it is cleared and refilled whenever the city
	 * changes.
	 */
	private List<DistrictEntity> districts;

	public SelectDistrictDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_select_district;
		isTitle = false;
		isParserFinish = false;
		provinces = new ArrayList<ProvinceEntity>();
		citys = new ArrayList<CityEntity>();
		districts = new ArrayList<DistrictEntity>();
	}
	
	public void show(){
		super.show();
		if(dialog != null){
			if(!isParserFinish){
				CityParser cityParser = new CityParser(context);
				// Districts are parsed too because the third column needs them, which the
				// city-only picker skips.
				cityParser.parser();
				provinces.addAll(cityParser.getProvinceItems());
				isParserFinish = true;
			}
			Window window = dialog.getWindow();
			lvProvince = (ListView)window.findViewById(R.id.lvProvince);
			provinceAdapter = new ProvinceAdapter(context, provinces);
			lvProvince.setAdapter(provinceAdapter);
			lvProvince.setOnItemClickListener(this);
			lvProvince.setSelection(0);
			lvCity = (ListView)window.findViewById(R.id.lvCity);
			lvCity.setOnItemClickListener(this);
			lvDistrict = (ListView)window.findViewById(R.id.lvDistrict);
			lvDistrict.setOnItemClickListener(this);
			// Each level is searched only if the level above matched, so a set province with an
			// unknown city leaves the district column unbuilt and currentDistrict untouched.
			if(!TextUtils.isEmpty(currentProvince)){
				for(int i=0; i<provinces.size(); i++){
					ProvinceEntity province = provinces.get(i);
					if(TextUtils.equals(currentProvince, province.getName())){
						provinceAdapter.setSelectedItems(i);
						citys.clear();
						citys.addAll(province.getCityItems());
						cityAdapter = new CityAdapter(context, citys);
						lvCity.setAdapter(cityAdapter);
						for(int j=0; j<citys.size(); j++){
							CityEntity city = citys.get(j);
							if(TextUtils.equals(currentCity, city.getName())){
								cityAdapter.setSelectedItems(j);
								districts.clear();
								districts.addAll(city.getDistrictItems());
								districtAdapter = new DistrictAdapter(context, districts);
								lvDistrict.setAdapter(districtAdapter);
								for(int k=0; k<districts.size(); k++){
									DistrictEntity district = districts.get(k);
									if(TextUtils.equals(currentDistrict, district.getName())){
										districtAdapter.setSelectedItems(k);
										break;
									}
								}
								break;
							}
						}
						break;
					}
				}
			}else {
				// Assumes the first province has a city and that city has a district; get(0)
				// throws on any empty level.
				provinceAdapter.setSelectedItems(0);
				ProvinceEntity province = provinces.get(0);
				currentProvince = province.getName();
				citys.clear();
				citys.addAll(province.getCityItems());
				cityAdapter = new CityAdapter(context, citys);
				lvCity.setAdapter(cityAdapter);
				cityAdapter.setSelectedItems(0);
				CityEntity city = citys.get(0);
				currentCity = city.getName();
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				districtAdapter.setSelectedItems(0);
				DistrictEntity district = districts.get(0);
				currentDistrict = district.getName();
			}
			provinceAdapter.notifyDataSetChanged();
			// A preset path that failed to match can leave these adapters unset on the first show,
			// so both are checked for null.
			if(cityAdapter != null){
				cityAdapter.notifyDataSetChanged();
			}
			if(districtAdapter != null){
				districtAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(parent == lvProvince){
			ProvinceEntity province = (ProvinceEntity) view.getTag();
			if(province != null){
				currentProvince = province.getName();
				citys.clear();
				citys.addAll(province.getCityItems());
				provinceAdapter.setSelectedItems(position);
				// Selecting a province cascades: its first city and that city's first district
				// become current, so a tapped province whose first city has districts A and B
				// yields currentDistrict A.
				cityAdapter = new CityAdapter(context, province.getCityItems());
				lvCity.setAdapter(cityAdapter);
				lvCity.setSelection(0);
				cityAdapter.setSelectedItems(0);
				// getItem(0) and districts.get(0) assume the province's first city exists and has
				// at least one district.
				CityEntity city = (CityEntity) cityAdapter.getItem(0);
				currentCity = city.getName();
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				districtAdapter.setSelectedItems(0);
				currentDistrict = districts.get(0).getName();
				provinceAdapter.notifyDataSetChanged();
				cityAdapter.notifyDataSetChanged();
				districtAdapter.notifyDataSetChanged();
			}
		}else if(parent == lvCity){
			CityEntity city = (CityEntity)view.getTag();
			if(city != null){
				currentCity = city.getName();
				// A city tap resets the district column and picks its first district, keeping
				// currentDistrict inside the new city.
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				cityAdapter.setSelectedItems(position);
				currentDistrict = districts.get(0).getName();
				districtAdapter.setSelectedItems(0);
				cityAdapter.notifyDataSetChanged();
				districtAdapter.notifyDataSetChanged();
			}
		}else if(parent == lvDistrict){
			districtAdapter.setSelectedItems(position);
			// Indexes the list directly by the row position, which relies on the district adapter
			// being built on this same list.
			currentDistrict = districts.get(position).getName();
			districtAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void dialogOk() {
		
		super.dialogOk();
	}

	public String getCurrentDistrict() {
		return currentDistrict;
	}

	public void setCurrentDistrict(String currentDistrict) {
		this.currentDistrict = currentDistrict;
	}
	
	public String getCurrentCity() {
		return currentCity;
	}

	public void setCurrentCity(String currentCity) {
		this.currentCity = currentCity;
	}

	public String getCurrentProvince() {
		return currentProvince;
	}

	public void setCurrentProvince(String currentProvince) {
		this.currentProvince = currentProvince;
	}
}
