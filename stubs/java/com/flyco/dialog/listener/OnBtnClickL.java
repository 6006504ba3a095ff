// Stand-in for the FlycoDialog library: a dialog button click.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
