/*
 * Single callback, without arguments, for a tap on a right button.
 */
package com.obdator.basejava.interf;

public interface RightButtonOnClickListener {
    void onRightButtonClick();
}
