/*
 * Lists the date picker's selection modes: single, multiple or none.
 */
package com.bx.yjm.common.ui.weigt.datepicker.cons;

public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
