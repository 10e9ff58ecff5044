package com.bx.frame.parser;

/**
 * Told when an entity's attribute is set to another value.
 */
public interface OnAttributeChangeListener {
    void OnAttributChangeed(String attributeName, Object oldValue, Object newValue);
}
