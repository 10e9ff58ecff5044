package com.bx.yjm.common.entity;

import org.json.JSONObject;

/**
 * The Interface ICheckItem.
 */
public interface ICheckItem {
	
	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public int getId();

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(int id);

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName();

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name);

	/**
	 * Gets the checked.
	 *
	 * @return the checked
	 */
	public boolean getChecked();

	/**
	 * Sets the checked.
	 *
	 * @param checked the new checked
	 */
	public void setChecked(boolean checked);
	
	/**
	 * Gets the json.
	 *
	 * @return the json
	 */
	public JSONObject getJson();
	
	/**
	 * Gets the json string.
	 *
	 * @return the json string
	 */
	public String getJsonString();

}
