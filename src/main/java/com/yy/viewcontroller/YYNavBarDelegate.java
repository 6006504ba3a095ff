package com.yy.viewcontroller;

/**
 * Receives the taps on a YYNavBar's left and right buttons.
 */
public interface YYNavBarDelegate {
    void navBarOnClickWithLeftButton();

    void navBarOnClickWithRightButton();
}
