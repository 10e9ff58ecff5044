/*
 * Adds two colors, colorL and colorDeferred, on top of the base theme.
 */
package com.bx.yjm.common.ui.weigt.datepicker.bizs.themes;

public class DPCNTheme extends DPBaseTheme {
    public int colorL() {
        return 0xee888888;
    }

    public int colorDeferred() {
        return 0x50B48172;
    }
}
