// Stand-in for the wang.avi loading indicator widget (no registry serves it): a three-quarter
// ring in the theme's accent colour that turns once a second while it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int defaultSize;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = Math.round(48 * density);
        TypedValue accent = new TypedValue();
        // The library takes its colour from the indicatorColor attribute and its shape from
        // indicatorName; this stub ignores both and always draws the arc in the theme accent
        // colour, or dark grey.
        boolean resolved = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT;
        paint.setColor(resolved ? accent.data : Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        oval.set(left, top, left + side, top + side);
        float start = SystemClock.uptimeMillis() % 1000 * 360f / 1000;
        canvas.drawArc(oval, start, 270, false, paint);
        if (isShown())
            postInvalidateOnAnimation();
    }
}
