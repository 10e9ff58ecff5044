package com.bx.frame.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters: text fields, and byte parts (files) that make the request multipart.
 */
public class HttpParams {
    private final Map<String, String> texts = new LinkedHashMap<String, String>();
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

    public void put(String key, String value) {
        texts.put(key, value);
    }

    public void put(String key, byte[] value) {
        files.put(key, value);
    }

    public Map<String, String> getTexts() {
        return texts;
    }

    public Map<String, byte[]> getFiles() {
        return files;
    }
}
