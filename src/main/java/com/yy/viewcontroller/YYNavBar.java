/*
 * Inflates the navigation bar layout and keeps its left button, title and right button. The
 * constructor routes both button taps to the delegate and hides the right button, so a screen
 * shows it only after calling showRightButton(true). Each setter changes a single view, and none
 * of them touches the delegate.
 */
package com.yy.viewcontroller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * The title bar of a YYNavActivity: a back button on the left, the title, and a right button that
 * is hidden until showRightButton(true). Taps go to the delegate.
 */
public class YYNavBar {
    private final View view;
    private final Button leftButton;
    private final TextView title;
    private final Button rightButton;

    public YYNavBar(Context context, final YYNavBarDelegate delegate) {
        view = LayoutInflater.from(context).inflate(R.layout.yy_view_nav_bar, null);
        leftButton = (Button) view.findViewById(R.id.yy_navigation_bar_left_button);
        title = (TextView) view.findViewById(R.id.yy_navigation_bar_title);
        rightButton = (Button) view.findViewById(R.id.yy_navigation_bar_right_button);
        // Taps reach the delegate passed here; it cannot be swapped later.
        leftButton.setOnClickListener(v -> delegate.navBarOnClickWithLeftButton());
        rightButton.setOnClickListener(v -> delegate.navBarOnClickWithRightButton());
        // Runs after the listeners are set, so the right button starts hidden but already wired.
        showRightButton(false);
    }

    public View getView() {
        return view;
    }

    public View getLeftButton() {
        return leftButton;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
     */
    public void navBarHideLeftButton(boolean hide) {
        leftButton.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Also uses INVISIBLE, so hiding the button keeps its space in the layout.
     */
    public void showRightButton(boolean show) {
        rightButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightButtonText(String text) {
        rightButton.setText(text);
    }

    public void setRightButtonTextColor(int color) {
        rightButton.setTextColor(color);
    }

    public void setRightButtonBackgroundResource(int resId) {
        rightButton.setBackgroundResource(resId);
    }
}
