/*
 * onDraw recomputes the square from the view's current size on every pass, so it follows size
 * changes without keeping state; drawViewfinder only asks for a redraw. One Paint is shared by all
 * parts, with its style and colour set before each part.
 */
package com.rentefen.tcp.mobile.op.ui.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay on the camera preview: the area outside a centred square is dimmed, and the square
 * gets a thin border, corner marks and a line across its middle to aim with.
 */
public final class ViewfinderView extends View {

    /**
     * ARGB colours for the mask, for the frame border, and for the corner marks and centre line.
     */
    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xCCFFFFFF;
    private static final int CORNER_COLOR = 0xFFFF8C00;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Redraws the overlay, e.g. when scanning starts again.
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080x1920 view gives side 720, left 180 and top 600, so the frame is (180,
        // 600, 900, 1320).
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four bands cover everything except the frame. The top and bottom bands span the full
        // width and the side bands only the frame's height, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(CORNER_COLOR);
        // Each mark is 20 dp long and 4 dp thick, which is 40 and 8 pixels at density 2. Each
        // corner gets one horizontal and one vertical bar.
        int len = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        int middle = frame.centerY();
        // The line is 2 dp tall, centred on the frame's middle, and inset by the corner thickness
        // on each side.
        canvas.drawRect(frame.left + thick, middle - density, frame.right - thick, middle + density, paint);
    }
}
