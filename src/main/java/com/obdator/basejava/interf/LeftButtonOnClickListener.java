/*
 * Single callback, without arguments, for a tap on a left button.
 */
package com.obdator.basejava.interf;

public interface LeftButtonOnClickListener {
    void onLeftButtonClick();
}
