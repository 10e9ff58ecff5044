/*
 * Holds one member's id, nickname, head thumbnail and grade as read from a response. parserJson
 * fills it, either directly or as the nested "results" object of the login and registration
 * responses. Setters report changes through triggerAttributeChangeListener, while parsing assigns
 * fields directly and fires no listener.
 */
package com.bx.yjm.common.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberServiceEntity extends ServiceBaseEntity {
	private int id;
	private String nickname;//昵称
	private String headThumbnails;//头像
	private int grade;//等级
	
	/**
	 * With defaults of 0 and "", a response that lacks a key leaves that default visible to
	 * callers.
	 */
	public MemberServiceEntity(){
		id = 0;
		nickname = "";
		headThumbnails = "";
		grade = 0;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) 
	{
		// Ints are compared by value, so a change from 3 to 5 fires the listener and setting 5
		// again does not.
		if(this.id != id)
		{
			int oldValue = this.id;
			this.id = id;
			
			triggerAttributeChangeListener("id",oldValue,this.id);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) 
	{
		if(this.nickname != nickname)
		{
			String oldValue = this.nickname;
			this.nickname = nickname;
			
			triggerAttributeChangeListener("nickname",oldValue,this.nickname);
		}
	}

	public String getHeadThumbnails() {
		return headThumbnails;
	}

	public void setHeadThumbnails(String headThumbnails) 
	{
		if(this.headThumbnails != headThumbnails)
		{
			String oldValue = this.headThumbnails;
			this.headThumbnails = headThumbnails;
			
			triggerAttributeChangeListener("headThumbnails",oldValue,this.headThumbnails);
		}
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) 
	{
		if(this.grade != grade)
		{
			int oldValue = this.grade;
			this.grade = grade;
			
			triggerAttributeChangeListener("grade",oldValue,this.grade);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

        // Null or empty text returns false with nothing changed; malformed text is printed and
        // also returns false.
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonString);
                isSuccess = parserJson(jsonObj);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject jsonData) {
		boolean isSuccess = false;

        if(jsonData != null)
        {
            try
            {
                // Only keys present in the input are applied, and the others keep their current
                // values.
                Iterator<String> iterator = jsonData.keys();
                while(iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    // A JSON null is skipped, so it never overwrites a field.
                    if(!jsonData.isNull(key))
                    {
                    	Object value = jsonData.get(key);
                    	if(value != null)
                    	{
                    		// Trimming and lowercasing let "headThumbnails" match the lowercase
                    		// constant "headthumbnails".
                    		key = key.trim().toLowerCase();
                    		if(TextUtils.equals(key, "id"))
                    			this.id = Integer.parseInt(value.toString());
                    		if(TextUtils.equals(key, "nickname"))
                    			nickname = value.toString();
                    		if(TextUtils.equals(key, "headthumbnails"))
                    			headThumbnails = value.toString();
                    		if(TextUtils.equals(key, "grade"))
                    			grade = Integer.parseInt(value.toString());
                    	}
                    }
                }
                
                // Reached only after every key is visited; a JSONException part way through
                // returns false and keeps the fields already set.
                isSuccess = true;
            }
            catch (JSONException e){}
        }

        return isSuccess;
	}

}
