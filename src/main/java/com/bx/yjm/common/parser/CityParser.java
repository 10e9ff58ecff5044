/*
 * Loads the province list by SAX-parsing "province_data.xml" from the app assets. parser() passes
 * this object to CityParserHandler, then replaces items with the handler's data list. The two
 * flags default to true and can be set before parser() is called.
 */
package com.bx.yjm.common.parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.bx.yjm.common.entity.area.ProvinceEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class CityParser {

	private boolean isParserCity;
	private boolean isParserDistrict;
	private List<ProvinceEntity> items;
	private Context context;

	public CityParser(Context context) {
		this.context = context;
		// Until parser() succeeds, getProvinceItems returns this empty list.
		this.items = new ArrayList<>();
		this.isParserCity = true;
		this.isParserDistrict = true;
	}

	public boolean isParserCity() {
		return isParserCity;
	}

	public void setIsParserCity(boolean isParserCity) {
		this.isParserCity = isParserCity;
	}

	public boolean isParserDistrict() {
		return isParserDistrict;
	}

	public void setIsParserDistrict(boolean isParserDistrict) {
		this.isParserDistrict = isParserDistrict;
	}

	public List<ProvinceEntity> getProvinceItems() {
		return items;
	}

	public void parser() {
		AssetManager assets = context.getAssets();
		try {
			InputStream input = assets.open("province_data.xml");

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// The handler receives this parser instance, so flag values set beforehand are visible
			// to it during the parse.
			CityParserHandler handler = new CityParserHandler(this);

			parser.parse(input, handler);
			input.close();

			// items is replaced only after parsing completes. Any Throwable is printed and leaves
			// the previous list in place.
			items = handler.getDataList();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
