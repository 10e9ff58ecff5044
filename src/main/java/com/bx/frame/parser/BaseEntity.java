package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What request and reply entities share: their JSON form, the "bxjson" parameter that carries it,
 * and the listeners told when an attribute changes. Listeners are screens and view holders, so
 * they are not serialized with the entity.
 */
public abstract class BaseEntity implements Serializable {
    private transient List<OnAttributeChangeListener> listeners;

    /**
     * The entity's JSON under "bxjson", DES-encoded when BxDes is enabled; null when there is no
     * JSON.
     */
    public HttpParams getHttpParams() {
        String json = getJsonString();
        if (json.length() == 0) {
            return null;
        }
        HttpParams params = new HttpParams();
        try {
            params.put("bxjson", BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(json) : json);
        } catch (Exception e) {
            e.printStackTrace();
            params.put("bxjson", (String) null);
        }
        return params;
    }

    public String getJsonString() {
        JSONObject json = getJson();
        return json == null ? "" : json.toString();
    }

    public JSONObject getJson() {
        return null;
    }

    public abstract boolean parserJson(String jsonString);

    public abstract boolean parserJson(JSONObject json);

    public void addAttributeChangeListener(OnAttributeChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<OnAttributeChangeListener>();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAttributeChangeListener(OnAttributeChangeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    protected void triggerAttributeChangeListener(String attributeName, Object oldValue, Object newValue) {
        if (listeners == null) {
            return;
        }
        for (OnAttributeChangeListener listener : new ArrayList<OnAttributeChangeListener>(listeners)) {
            listener.OnAttributChangeed(attributeName, oldValue, newValue);
        }
    }
}
