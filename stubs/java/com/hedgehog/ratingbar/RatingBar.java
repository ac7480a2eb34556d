// Stand-in for the hedgehog rating bar widget (no registry serves it): a row of five tappable
// stars drawn as plain shapes, filled up to the rating and outlined after it. Tapping star n
// sets the rating to n and tells the listener.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.parseColor("#FFB300");
    private static final int EMPTY_COLOR = Color.parseColor("#9E9E9E");

    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private final int starSize;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starSize = Math.round(28 * getResources().getDisplayMetrics().density);
        int padding = starSize / 8;
        for (int i = 0; i < STAR_COUNT; i++) {
            int count = i + 1;
            ImageView star = new ImageView(context);
            star.setPadding(padding, padding, padding, padding);
            star.setOnClickListener(v -> {
                setStar(count);
                if (onRatingChangeListener != null)
                    onRatingChangeListener.onRatingChange(count);
            });
            addView(star, new LayoutParams(starSize, starSize));
            stars[i] = star;
        }
        setStar(0);
    }

    public void setStar(float starCount) {
        int filled = Math.round(starCount);
        for (int i = 0; i < STAR_COUNT; i++) {
            boolean isFilled = i < filled;
            stars[i].setImageDrawable(starDrawable(isFilled));
            stars[i].setContentDescription(isFilled ? "FILLED" : "EMPTY");
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private ShapeDrawable starDrawable(boolean filled) {
        // A five-pointed star in a 100 x 100 box: outer and inner points alternate.
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double radius = i % 2 == 0 ? 48 : 20;
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float x = (float) (50 + radius * Math.cos(angle));
            float y = (float) (52 + radius * Math.sin(angle));
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        // ImageView draws nothing for a drawable without a size.
        drawable.setIntrinsicWidth(starSize);
        drawable.setIntrinsicHeight(starSize);
        Paint paint = drawable.getPaint();
        paint.setAntiAlias(true);
        paint.setColor(filled ? FILLED_COLOR : EMPTY_COLOR);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        return drawable;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
