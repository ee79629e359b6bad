/*
 * A custom view that draws a full-size background rectangle, then a fill rectangle over it that
 * rises from the bottom in proportion to a percentage.
 */
package com.alvabex.treasy.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** An upright bar filled from the bottom to the given percentage. */
public class VerticalProgressBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percentage;

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#E6E8EE"));
        fill.setColor(Color.parseColor("#2F6BFF"));
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..100, then redrawn at once.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, track);
        // The fill's top edge is h - h * p / 100, so a height of 200 at 25% gives a fill from y
        // 150 to 200.
        canvas.drawRect(0, h - h * percentage / 100f, w, h, fill);
    }
}
