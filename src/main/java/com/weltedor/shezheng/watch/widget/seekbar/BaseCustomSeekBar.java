package com.weltedor.shezheng.watch.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with a progress from 0 to 1. Subclasses draw it and map a touch point to a progress;
 * this class keeps the value and tells the listener while the finger moves (progressChanging) and
 * when it is lifted (progressChangeDown).
 */
public abstract class BaseCustomSeekBar extends View {

    public interface ProgressChangeListener {
        void progressChanging(float progress);

        void progressChangeDown(float progress);
    }

    protected float progress;
    private ProgressChangeListener listener;

    public BaseCustomSeekBar(Context context) {
        super(context);
    }

    public BaseCustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the progress (clamped to 0..1) without calling the listener. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress (0..1) for a touch at x, y in this view's coordinates. */
    protected abstract float progressAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                setProgress(progressAt(event.getX(), event.getY()));
                if (listener != null) {
                    listener.progressChanging(progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(progressAt(event.getX(), event.getY()));
                if (listener != null) {
                    listener.progressChangeDown(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
