package com.obdator.basejava.interf;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Car picker fragment reached by route, so the inquiry module need not know its class.
 */
public interface SelectCarFragmentInterface {
    void setData(Intent intent);

    void setShowGeneral(boolean isInquiry, boolean showGeneral);

    Fragment getFragment();
}
