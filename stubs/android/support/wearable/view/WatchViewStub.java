/*
 * Inflates the layout for the screen shape once, on attach, taking roundness from the
 * configuration, whereas the library's WatchViewStub takes it from the window insets.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import eu.welvavio.bluetoothtetherwear.R;

/**
 * Stand-in for WatchViewStub of the Wearable support library, which no registry reached here
 * serves: once attached to its window it inflates its roundLayout on a round screen, else its
 * rectLayout, into itself, then tells the listener.
 */
public class WatchViewStub extends FrameLayout {
    private final int _rect_layout;
    private final int _round_layout;
    private OnLayoutInflatedListener _listener;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WatchViewStub);
        _rect_layout = a.getResourceId(R.styleable.WatchViewStub_rectLayout, 0);
        _round_layout = a.getResourceId(R.styleable.WatchViewStub_roundLayout, 0);
        a.recycle();
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        _listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0)
            return;
        boolean round = getResources().getConfiguration().isScreenRound();
        LayoutInflater.from(getContext()).inflate(round ? _round_layout : _rect_layout, this);
        if (_listener != null)
            _listener.onLayoutInflated(this);
    }

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }
}
