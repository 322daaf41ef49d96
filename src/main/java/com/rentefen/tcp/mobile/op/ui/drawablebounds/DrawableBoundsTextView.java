/*
 * Reads the two size attributes once in the constructor. They are applied through the
 * setCompoundDrawables override, which sizes every non-null drawable before passing all four on to
 * TextView. The sizes are fixed for the view's life.
 */
package com.rentefen.tcp.mobile.op.ui.drawablebounds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.rentefen.tcp.mobile.op.R;

/**
 * A TextView whose compound drawables (drawableLeft/Top/Right/Bottom) are drawn at the size given
 * by app:drawableWidth and app:drawableHeight. With only one of them set, the other follows the
 * drawable's own aspect ratio; with neither, the drawables keep their intrinsic size.
 */
public class DrawableBoundsTextView extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public DrawableBoundsTextView(Context context) {
        this(context, null);
    }

    public DrawableBoundsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableBoundsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed on, so a theme style can also supply the sizes. Both sizes
        // default to 0, which means unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableBoundsTextView, defStyleAttr, 0);
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableBoundsTextView_drawableWidth, 0);
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableBoundsTextView_drawableHeight, 0);
        a.recycle();
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        applyBounds(left);
        applyBounds(top);
        applyBounds(right);
        applyBounds(bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    private void applyBounds(Drawable drawable) {
        // The super constructor sets the XML drawables before the sizes are read; they are sized
        // again at the end of this class's constructor.
        if (drawable == null || (drawableWidth <= 0 && drawableHeight <= 0)) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Example: with drawableWidth 0, drawableHeight 48 and an intrinsic size of 100x50, width
        // = 48 * 100 / 50 = 96 and height = 48; the integer division truncates. A drawable with no
        // intrinsic size (-1, as a ColorDrawable reports) falls back to a 48x48 square.
        int width = drawableWidth > 0 ? drawableWidth
                : (w > 0 && h > 0 ? drawableHeight * w / h : drawableHeight);
        int height = drawableHeight > 0 ? drawableHeight
                : (w > 0 && h > 0 ? drawableWidth * h / w : drawableWidth);
        // Bounds start at 0,0; TextView itself places the drawable beside the text.
        drawable.setBounds(0, 0, width, height);
    }
}
