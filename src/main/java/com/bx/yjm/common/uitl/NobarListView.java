package com.bx.yjm.common.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView without a scrollbar, for lists that GetlistViewHigh stretches to their full height.
 */
public class NobarListView extends ListView {

    public NobarListView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
    }

    public NobarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }

    public NobarListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
    }
}
