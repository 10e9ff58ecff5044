package com.bx.yjm.buyer.ui.weigt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that does not scroll itself: it measures to the height of all its rows, so a photo
 * grid inside a ScrollView shows every cell.
 */
public class DemandGridView extends GridView {

    public DemandGridView(Context context) {
        super(context);
    }

    public DemandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemandGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
