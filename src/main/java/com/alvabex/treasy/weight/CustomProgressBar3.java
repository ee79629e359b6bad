/*
 * Progress is an int clamped to 0..100; onDraw draws the full track circle, then the progress arc
 * over it, clockwise from the top.
 */
package com.alvabex.treasy.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring progress bar: a grey track and a blue arc for progress out of 100. */
public class CustomProgressBar3 extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CustomProgressBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#E6E8EE"));
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends; the track needs none, being a closed circle.
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(Color.parseColor("#2F6BFF"));
    }

    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the stroke inside the view's bounds instead of
        // clipped at the edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // -90 degrees is 12 o'clock; progress 25 sweeps 360 * 25 / 100 = 90 degrees, to 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, bar);
    }
}
