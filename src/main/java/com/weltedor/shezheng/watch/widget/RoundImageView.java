/*
 * Clips everything the view draws, background included, to a circle centred in the view. The
 * circle's diameter is the shorter side, and the clip wraps the whole draw pass.
 */
package com.weltedor.shezheng.watch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a circle: background and image are clipped to the largest circle that
 * fits the view.
 */
public class RoundImageView extends ImageView {

    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The path is reused on every frame, so it is reset before the circle for the current size
        // is added; e.g. a 100×60 view gets radius 30 at (50, 30).
        clip.reset();
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // save and restore bracket the clip so it does not carry over to whatever the parent draws
        // after this view.
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}
