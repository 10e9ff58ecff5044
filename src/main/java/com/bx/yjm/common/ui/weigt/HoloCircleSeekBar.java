/*
 * Draws a circular gauge whose filled arc and pointer mark value out of max; it has no touch
 * handling of its own. The constructor reads sizes, angles, colours and the start value from XML
 * attributes, falls back to density-scaled defaults, and clamps value into 0..max. setValue clamps
 * again and invalidates. onMeasure makes the view square, and onDraw works out a radius so the
 * stroke and the pointer halo fit inside. It then draws the wheel, the active arc, the halo and
 * the pointer at the arc's end, and optionally the number in the middle.
 */
package com.bx.yjm.common.ui.weigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bx.yjm.R;

/**
 * A round meter from 0 to max: the wheel is drawn from start_angle to end_angle (degrees,
 * 0 = three o'clock, clockwise; equal angles give a full circle), its first part in the active
 * colour up to the value, with a pointer at the value and the value as text in the middle.
 * The publish-demand screens show their form completion (0-100) with it through setValue.
 */
public class HoloCircleSeekBar extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float wheelSize;
    private float pointerSize;
    /**
     * Divisor in onDraw. The constructor replaces any value at or below 0 with 100, so it is never
     * zero.
     */
    private int max;
    private boolean showText;
    private int startAngle;
    private int endAngle;
    private int value;

    public HoloCircleSeekBar(Context context) {
        this(context, null);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HoloCircleSeekBar, defStyle, 0);
        wheelSize = a.getDimension(R.styleable.HoloCircleSeekBar_wheel_size, 8 * density);
        pointerSize = a.getDimension(R.styleable.HoloCircleSeekBar_pointer_size, 8 * density);
        max = a.getInteger(R.styleable.HoloCircleSeekBar_max, 100);
        showText = a.getBoolean(R.styleable.HoloCircleSeekBar_show_text, true);
        startAngle = a.getInteger(R.styleable.HoloCircleSeekBar_start_angle, 270);
        endAngle = a.getInteger(R.styleable.HoloCircleSeekBar_end_angle, 270);
        textPaint.setTextSize(a.getDimension(R.styleable.HoloCircleSeekBar_text_size, 20 * density));
        value = a.getInteger(R.styleable.HoloCircleSeekBar_init_position, 0);
        activePaint.setColor(a.getColor(R.styleable.HoloCircleSeekBar_wheel_active_color, 0xff33b5e5));
        wheelPaint.setColor(a.getColor(R.styleable.HoloCircleSeekBar_wheel_unactive_color, 0xffcccccc));
        pointerPaint.setColor(a.getColor(R.styleable.HoloCircleSeekBar_pointer_color, 0xff0099cc));
        haloPaint.setColor(a.getColor(R.styleable.HoloCircleSeekBar_pointer_halo_color, 0x6633b5e5));
        textPaint.setColor(a.getColor(R.styleable.HoloCircleSeekBar_text_color, 0xff333333));
        a.recycle();
        if (max <= 0) {
            max = 100;
        }
        // An init_position outside 0..max is clamped; for example, 150 with max 100 is shown as
        // 100.
        value = Math.max(0, Math.min(max, value));
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(wheelSize);
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setStrokeWidth(wheelSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows value, kept within 0..max.
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(max, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /**
     * Arc length in degrees, always in (0, 360]. Start 270 and end 270 give 0, which becomes 360,
     * a full circle; start 135 and end 45 give -90, which becomes 270.
     */
    private float sweep() {
        int sweep = endAngle - startAngle;
        return sweep <= 0 ? sweep + 360 : sweep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests at least 80dp each way, then keeps the smaller side so the wheel stays round.
        int min = (int) (getResources().getDisplayMetrics().density * 80);
        int w = resolveSize(min, widthMeasureSpec);
        int h = resolveSize(min, heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float haloRadius = pointerSize * 1.5f;
        // Leaves room for whichever sticks out further, half the stroke or the halo. Example: a
        // 200px view with wheelSize 16 and pointerSize 16 gives halo 24 and radius 100 - 24 = 76.
        float radius = Math.min(cx, cy) - Math.max(wheelSize / 2, haloRadius);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = sweep();
        // Example: sweep 360, value 25 and max 100 give a 90 degree active arc.
        float active = sweep * value / max;
        // The full wheel is drawn first so the active arc paints over its start.
        canvas.drawArc(oval, startAngle, sweep, false, wheelPaint);
        canvas.drawArc(oval, startAngle, active, false, activePaint);
        // The pointer sits at the end of the active arc. Canvas angles run clockwise from three
        // o'clock, which matches cos and sin with y growing downward.
        double angle = Math.toRadians(startAngle + active);
        float px = cx + (float) (radius * Math.cos(angle));
        float py = cy + (float) (radius * Math.sin(angle));
        // The halo is drawn before the pointer so the smaller solid dot lies on top of it.
        canvas.drawCircle(px, py, haloRadius, haloPaint);
        canvas.drawCircle(px, py, pointerSize, pointerPaint);
        if (showText) {
            // drawText takes a baseline, and shifting by half of ascent plus descent centres the
            // digits vertically on cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(value), cx, baseline, textPaint);
        }
    }
}
