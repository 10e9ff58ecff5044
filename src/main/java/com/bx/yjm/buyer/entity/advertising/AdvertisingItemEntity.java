/*
 * One ad entry from the server: id, title, image, action flag and action text.
 * AdvertisingServiceEntity builds one per element of its results array and fills it through
 * parserJson(JSONObject); the String overload parses text and delegates to it. Setters fire the
 * attribute-change listener only when the value differs.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：广告条目
 */
public class AdvertisingItemEntity extends ServiceBaseEntity {
	
	
	/**
	 * Keys missing from the JSON leave these defaults in place.
	 */
	public AdvertisingItemEntity(){
		super();
		id = 0;
		title = "";
		adimg = "";
		actionflag = 0;
		adaction = "";
	}
	
	private int id;

	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		// Ints compare by value. The String setters below compare references, so equal text in a
		// new String object still fires.
		if(this.id !=id){
			int oldValue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}
	
	private String title;

	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if(this.title !=title){
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}
	
	private String adimg;

	
	public String getAdimg() {
		return adimg;
	}

	public void setAdimg(String adimg) {
		if(this.adimg !=adimg){
			String oldValue = this.adimg;
			this.adimg = adimg;
			triggerAttributeChangeListener("adimg", oldValue, this.adimg);
		}
	}
	
	private int actionflag;

	
	public int getActionflag() {
		return actionflag;
	}

	public void setActionflag(int actionflag) {
		if(this.actionflag !=actionflag){
			int oldValue = this.actionflag;
			this.actionflag = actionflag;
			triggerAttributeChangeListener("actionflag", oldValue, this.actionflag);
		}
	}
	
	private String adaction;

	
	public String getAdaction() {
		return adaction;
	}

	public void setAdaction(String adaction) {
		if(this.adaction !=adaction){
			String oldValue = this.adaction;
			this.adaction = adaction;
			triggerAttributeChangeListener("adaction", oldValue, this.adaction);
		}
	}
	



	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(TextUtils.isEmpty(jsonString)){
			return result;
		}
		try{
			JSONObject object = new JSONObject(jsonString);
			result = parserJson(object);
		}
		catch(JSONException ex){
			ex.printStackTrace();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	 */
	@Override
	public boolean parserJson(JSONObject object) {
		boolean result = false;
		if(object !=null){
			try{
				Iterator<?> iterator = object.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(!object.isNull(key)){
						Object valueObject = object.get(key);
						if(valueObject ==null){ continue; }
						key = key.trim().toLowerCase();
						// Keys are matched after trim and lowercase. id may arrive as a JSON
						// number or a string, since both 7 and "7" become the text "7" and then 7.
						if(TextUtils.equals(key, "id")){
							// Parsed through text. A value such as "1.5" throws
							// NumberFormatException, which is caught below so parserJson
							// returns false.
							id = Integer.parseInt(valueObject.toString());
						}
						if(TextUtils.equals(key, "title")){
							title = valueObject.toString();
						}
						if(TextUtils.equals(key, "adimg")){
							adimg = valueObject.toString();
						}
						if(TextUtils.equals(key, "actionflag")){
							// Takes the same text route as id: a JSON 2 gives 2, while "yes"
							// throws NumberFormatException and ends the parse.
							actionflag = Integer.parseInt(valueObject.toString());
						}
						if(TextUtils.equals(key, "adaction")){
							adaction = valueObject.toString();
						}
						
					}
				}
				// A parse error leaves every field read before it set, yet the method returns
				// false.
				result = true;
			}
			catch(JSONException ex){
				
			}
			catch(NumberFormatException ex){
				
			}
		}
		return result;
	}

}
