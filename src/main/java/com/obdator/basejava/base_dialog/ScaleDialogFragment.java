/*
 * Base dialog fragment: subclasses supply the layout, wire its views in initViews, and choose
 * scale factors and gravity. onStart applies the size and position to the dialog window each time
 * the fragment starts.
 */
package com.obdator.basejava.base_dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog sized as a fraction of the screen (getScaleW/getScaleH; zero or less fills that side) and
 * placed by getGravity.
 */
public abstract class ScaleDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog receives its content, which
        // happens after onCreateView returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(getContentId(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done here because the dialog's window exists by onStart, and values set here
        // override its default layout.
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Each side is the screen size times the factor, rounded down: a 1080 px wide screen with
        // getScaleW 0.8 gives 864 px, while 0 or a negative factor gives MATCH_PARENT.
        params.width = getScaleW() > 0 ? (int) (dm.widthPixels * getScaleW()) : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getScaleH() > 0 ? (int) (dm.heightPixels * getScaleH()) : WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    protected abstract int getContentId();

    protected abstract void initViews(View rootView);

    protected abstract float getScaleW();

    protected abstract float getScaleH();

    protected int getGravity() {
        return Gravity.CENTER;
    }
}
