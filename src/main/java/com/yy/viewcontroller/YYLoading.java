/*
 * Inflates the loading layout once and keeps its message TextView, so a YYNavActivity can add the
 * view as an overlay and change its text.
 */
package com.yy.viewcontroller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * The loading overlay of a YYNavActivity: a spinner with a message.
 */
public class YYLoading {
    private final View view;
    private final TextView message;

    public YYLoading(Context context) {
        // Inflated without a parent, so the caller must add getView() to a container before it
        // shows.
        view = LayoutInflater.from(context).inflate(R.layout.yy_view_loading, null);
        message = (TextView) view.findViewById(R.id.yy_loading_text);
    }

    public View getView() {
        return view;
    }

    /**
     * Sets only the text; showing or hiding the overlay is left to whoever holds getView().
     */
    public void showLoading(String text) {
        message.setText(text);
    }
}
