/*
 * Keeps a left compound drawable beside its text while both sit centred in the button. When a left
 * drawable is present, the constructor left-aligns the content. onDraw then measures the icon
 * width, the drawable padding and the text width, and shifts the whole drawing right by half the
 * leftover width.
 */
package com.bx.yjm.common.ui.weigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.bx.yjm.R;

/**
 * A Button whose left drawable stays next to its text: icon and text are centred together, with
 * iconPadding between them.
 */
public class IconButton extends Button {

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyle, 0);
        // iconPadding, when set, becomes the compound drawable padding, which is used both in
        // layout and in the width that onDraw measures.
        if (a.hasValue(R.styleable.IconButton_iconPadding)) {
            setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.IconButton_iconPadding, 0));
        }
        a.recycle();
        if (getCompoundDrawables()[0] != null) {
            // The text starts right after the icon; onDraw then moves both to the middle.
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float contentWidth = left.getIntrinsicWidth() + getCompoundDrawablePadding()
                    + getPaint().measureText(getText().toString());
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            // The shift happens only when the content fits and the gravity is still left;
            // otherwise the normal drawing is used. Example: width 300, padding 20 on each side,
            // icon 40, gap 10 and text 110 give free 100, so the drawing moves 50 to the right.
            if (free > 0 && (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                canvas.save();
                canvas.translate(free / 2, 0);
                super.onDraw(canvas);
                // Restoring undoes the translate before returning, so the skipped super call below
                // is not needed.
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
