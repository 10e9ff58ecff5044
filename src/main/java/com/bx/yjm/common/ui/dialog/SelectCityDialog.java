/*
 * Presents a two-column province and city picker backed by area data parsed once per dialog
 * instance, with district parsing turned off. Each show rebuilds both lists. It highlights the
 * province and city named by currentProvince and currentCity, or defaults to the first of each
 * when no province is set. Tapping a province refills the city column and selects its first city;
 * tapping a city records it, closes the dialog and notifies the listener.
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
import com.bx.yjm.common.adapter.area.ProvinceAdapter;
import com.bx.yjm.common.entity.area.CityEntity;
import com.bx.yjm.common.entity.area.ProvinceEntity;
import com.bx.yjm.common.parser.CityParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class SelectCityDialog extends BaseDialog implements AdapterView.OnItemClickListener{
	private ListView lvProvince;
	private ListView lvCity;
	private ProvinceAdapter provinceAdapter;
	private CityAdapter cityAdapter;
	private String currentProvince;
	private String currentCity;
	/**
	 * Guards the parse so reopening the dialog reuses the provinces already loaded instead of
	 * appending them again.
	 */
	private boolean isParserFinish;
	private List<ProvinceEntity> provinces;
	/**
	 * The city list backing the adapter created in show; provinces supply these entities, and the
	 * list is cleared before each refill.
	 */
	private List<CityEntity> citys;

	public SelectCityDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_select_city;
		isTitle = false;
		isParserFinish = false;
		provinces = new ArrayList<ProvinceEntity>();
		citys = new ArrayList<CityEntity>();
	}
	
	public void show(){
		super.show();
		if(dialog != null){
			if(!isParserFinish){
				CityParser cityParser = new CityParser(context);
				// Only the province and city levels are needed here, so district data is not
				// parsed.
				cityParser.setIsParserDistrict(false);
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
			// When a province name is set, an unmatched province or city leaves nothing
			// highlighted and currentCity unchanged; if no province matches, the city column keeps
			// whatever adapter it had, or none on the first show.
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
								break;
							}
						}
						break;
					}
				}
			}else {
				// The default path assumes at least one province and at least one city in it;
				// get(0) throws on an empty list.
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
			}
			provinceAdapter.notifyDataSetChanged();
			// The null check covers the case where the named province was not found on the first
			// show, so no city adapter was ever created.
			if(cityAdapter != null){
				cityAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(parent == lvProvince){
			// The row's tag must hold the entity; if it is null the click is ignored.
			ProvinceEntity province = (ProvinceEntity) view.getTag();
			if(province != null){
				currentProvince = province.getName();
				citys.clear();
				citys.addAll(province.getCityItems());
				provinceAdapter.setSelectedItems(position);
				// This adapter is built on the province's own city list, not on citys, which holds
				// the same entities after addAll.
				cityAdapter = new CityAdapter(context, province.getCityItems());
				lvCity.setAdapter(cityAdapter);
				lvCity.setSelection(0);
				cityAdapter.setSelectedItems(0);
				// Picking a province auto-selects its first city, so currentCity always belongs to
				// currentProvince after this branch, for example the first city of a newly tapped
				// province.
				CityEntity city = (CityEntity) cityAdapter.getItem(0);
				currentCity = city.getName();
				provinceAdapter.notifyDataSetChanged();
				cityAdapter.notifyDataSetChanged();
			}
		}else if(parent == lvCity){
			CityEntity city = (CityEntity)view.getTag();
			if(city != null){
				currentCity = city.getName();
				cityAdapter.setSelectedItems(position);
				cityAdapter.notifyDataSetChanged();
				// Only a city tap finishes the dialog; province taps just repopulate the city
				// column.
				dialog.dismiss();
				dialogOk();
				dialog = null;
				if(listener != null){
					listener.onClick(this);
				}
			}
		}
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
