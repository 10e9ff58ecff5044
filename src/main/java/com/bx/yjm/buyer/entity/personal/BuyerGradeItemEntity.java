/*
 * Holds one grade record: a numeric grade plus the grade's source and time as strings. Setters
 * notify listeners only when the value differs, with strings compared by reference. parserJson
 * fills fields from matching lowercased keys, skipping JSON nulls. BuyerGradeServiceEntity creates
 * one of these for each element of its results array.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerGradeItemEntity extends ServiceBaseEntity{
	private int grade;
	private String gradefrom;
	private String gradetime;
	
	/**
	 * Empty-string defaults keep getters from returning null for strings that were never parsed.
	 */
	public BuyerGradeItemEntity(){
		grade = 0;
		gradefrom = "";
		gradetime = "";
	}
	
	public int getGrade() {
		return grade;
	}
	public void setGrade(int grade) {
		if(this.grade != grade){
			int oldvalue = this.grade;
			this.grade = grade;
			triggerAttributeChangeListener("grade",oldvalue,this.grade);
		}
	}
	public String getGradefrom() {
		return gradefrom;
	}
	public void setGradefrom(String gradefrom) {
		if(this.gradefrom != gradefrom){
			String oldvalue = this.gradefrom;
			this.gradefrom = gradefrom;
			triggerAttributeChangeListener("gradefrom",oldvalue,this.gradefrom);
		}
	}
	public String getGradetime() {
		return gradetime;
	}
	public void setGradetime(String gradetime) {
		// gradetime is kept as the raw server text; nothing here parses it as a date.
		if(this.gradetime != gradetime){
			String oldvalue = this.gradetime;
			this.gradetime = gradetime;
			triggerAttributeChangeListener("gradetime",oldvalue,this.gradetime);
		}
	}
	@Override
	public boolean parserJson(String jsonstr) {
		boolean isSucess = false;
		if(!TextUtils.isEmpty(jsonstr)){
			try {
				JSONObject json = new JSONObject(jsonstr);
				isSucess = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSucess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSucess = false;
		if(json != null){
			try{			
		        Iterator<?> keys = json.keys();     
		        while(keys.hasNext()){     
		            String jsonkey = keys.next().toString();
		            
		            // A null value leaves the field at its prior value, for example the ""
		            // default.
		            if(json.isNull(jsonkey) == true){
		            	continue;
		            }
		            
		            Object jsonval = json.get(jsonkey);
		            if(jsonval == null){
		            	continue;
		            }
		            
		            jsonkey = jsonkey.trim().toLowerCase();
		            if(TextUtils.equals(jsonkey, "grade")){
		            	// "5" and 5 both parse to 5; a non-integer value throws
		            	// NumberFormatException, which escapes the JSONException catch.
		            	this.grade = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "gradefrom")){
		            	this.gradefrom = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "gradetime")){
		            	this.gradetime = jsonval.toString();
		            }
		        }
				// Reached once every key has been visited; unrecognized keys do not make parsing
				// fail.
				isSucess = true;
			}catch(JSONException e){
			}
		}
		return isSucess;
	}
}
