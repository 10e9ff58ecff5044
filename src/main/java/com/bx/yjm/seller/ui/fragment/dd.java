/*
 * Declares an empty public class with no fields or methods.
 */
package com.bx.yjm.seller.ui.fragment;

public class dd {
}
