// Stand-in for timelineview's TimelineView: a view that draws a timeline marker with its lines.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws a vertical line through its full height with a round marker at the middle. */
public class TimelineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * The layout's attributes are not read, so the grey line and green marker below are fixed,
     * unlike the library, which takes marker and line colours and sizes from them.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerRadius = 6 * density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        markerPaint.setColor(Color.parseColor("#005830"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (markerRadius * 4);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawLine(x, 0, x, y - markerRadius, linePaint);
        canvas.drawLine(x, y + markerRadius, x, getHeight(), linePaint);
        canvas.drawCircle(x, y, markerRadius, markerPaint);
    }
}
