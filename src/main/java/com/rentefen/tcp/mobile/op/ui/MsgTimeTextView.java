/*
 * A text view that paints a filled grey rounded rectangle over its full bounds, then draws its
 * text on top. onLayout records the view's size and onDraw reads it, so the background appears
 * only after the first layout.
 */
package com.rentefen.tcp.mobile.op.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zhy.autolayout.utils.AutoUtils;

public class MsgTimeTextView extends AppCompatTextView {
    Paint paint = new Paint();
    int cornerRadius;
    int width;
    int height;

    public MsgTimeTextView(Context context) {
        this(context, null);
    }

    public MsgTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The chained this(...) calls lead every constructor here, so the paint and radius are set
        // however the view is created.
        paint.setColor(Color.rgb(169, 169, 169));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // 4 * 6 is 24; the result of AutoUtils.getPercentWidthSize is used for both corner radii.
        cornerRadius = AutoUtils.getPercentWidthSize(4 * 6);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // grey rounded background behind the text
        if (width > 0 && height > 0) {
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size in pixels is right minus left and bottom minus top; for example, left 100 and
        // right 340 give width 240.
        width = right - left;
        height = bottom - top;
    }
}
