/*
 * Makes checking one RadioButton, at any depth below this layout, uncheck the others, and reports
 * the checked id to one listener. Buttons are hooked as views are added. Each hooked button's
 * check events go through mChildListener into setChecked, which clears the rest. mProtect is
 * raised while this code changes buttons itself, so the child listener ignores those echoes
 * instead of re-entering setChecked.
 */
package base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested rows, e.g. a grid of options: checking any
 * RadioButton inside unchecks the others. While a tap on a button is reported, isPressed() is
 * true, so the listener can tell taps from check() calls made by code.
 */
public class GridRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(GridRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mProtect;
    private boolean mUserCheck;
    private OnCheckedChangeListener mListener;
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        // Unchecks are ignored, as are changes made while mProtect is set. Otherwise setChecked
        // would run again for each button that uncheckOthers or check changes.
        if (mProtect || !isChecked) return;
        // Copied from the button only while its change is being handled. isPressed() on the group
        // is then true inside the listener callback and false again afterwards.
        mUserCheck = button.isPressed();
        setChecked(button.getId());
        mUserCheck = false;
    };

    public GridRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // uncheck matches buttons by id, so each button needs a distinct one. A generated id
            // keeps buttons that have no XML id apart.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            if (button.isChecked()) {
                uncheckOthers(button.getId());
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) hook(group.getChildAt(i));
        }
    }

    public void check(int id) {
        // Checking the already checked button does nothing and fires no callback. NO_ID is let
        // through, so clearCheck still reaches setChecked, which unchecks every button and
        // notifies.
        if (id != View.NO_ID && id == mCheckedId) return;
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            mProtect = true;
            ((RadioButton) view).setChecked(true);
            mProtect = false;
        }
        setChecked(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isPressed() {
        return mUserCheck || super.isPressed();
    }

    private void setChecked(int id) {
        uncheckOthers(id);
        mCheckedId = id;
        if (mListener != null) mListener.onCheckedChanged(this, id);
    }

    private void uncheckOthers(int id) {
        mProtect = true;
        uncheck(this, id);
        mProtect = false;
    }

    private static void uncheck(ViewGroup group, int keepId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() != keepId) ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheck((ViewGroup) child, keepId);
            }
        }
    }
}
