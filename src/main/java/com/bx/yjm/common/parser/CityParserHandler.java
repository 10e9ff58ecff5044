/*
 * SAX handler that turns the province XML into a list of provinces with nested cities and
 * districts. startElement creates an entity for each element and attaches it to the parent that is
 * currently open, and endElement closes that parent, so a city outside a province or a district
 * outside a city is dropped. Whether cities and districts are kept is asked of the CityParser on
 * each element. dataList fills as parsing goes, and getDataList returns it.
 */
package com.bx.yjm.common.parser;

import com.bx.yjm.common.entity.area.CityEntity;
import com.bx.yjm.common.entity.area.DistrictEntity;
import com.bx.yjm.common.entity.area.ProvinceEntity;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets/province_data.xml:
 * <pre>
 * &lt;root&gt;
 *   &lt;province name="四川" number="510000"&gt;
 *     &lt;city name="成都" number="510100"&gt;
 *       &lt;district name="武侯区" number="510107"/&gt;
 *     &lt;/city&gt;
 *   &lt;/province&gt;
 * &lt;/root&gt;
 * </pre>
 * 城市、区县按 CityParser 的 isParserCity / isParserDistrict 决定是否读取。
 */
public class CityParserHandler extends DefaultHandler {

	private final CityParser parser;
	private final List<ProvinceEntity> dataList = new ArrayList<ProvinceEntity>();
	private ProvinceEntity province;
	private CityEntity city;

	public CityParserHandler(CityParser parser) {
		this.parser = parser;
	}

	public List<ProvinceEntity> getDataList() {
		return dataList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// localName is empty when the parser is not namespace-aware, so the tag falls back to
		// qName.
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		String name = attributes.getValue("name");
		String number = attributes.getValue("number");
		if ("province".equals(tag)) {
			province = new ProvinceEntity(name, number);
			dataList.add(province);
		} else if ("city".equals(tag) && province != null && parser.isParserCity()) {
			city = new CityEntity(name, number);
			province.addCity(city);
		} else if ("district".equals(tag) && city != null && parser.isParserDistrict()) {
			city.addDistrict(new DistrictEntity(name, number));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		if ("province".equals(tag)) {
			// Clearing the parent on its close stops later elements from attaching to a province
			// or city that has already ended.
			province = null;
		} else if ("city".equals(tag)) {
			city = null;
		}
	}
}
