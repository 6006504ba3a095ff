/*
 * Holds a list of difference rows and a CheckDiffAdapter built from it once in the constructor.
 * The getter always returns that same adapter.
 */
package com.obdator.autozierp.moudle.check.vm;

import com.obdator.autozierp.moudle.check.adapter.CheckDiffAdapter;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;

import java.util.ArrayList;
import java.util.List;

public class CheckDiffFragVM {
    List<CheckDiffBean.StuffBean> mDatas = new ArrayList<>();
    CheckDiffAdapter checkDiffAdapter;
    public CheckDiffFragVM() {
        checkDiffAdapter = new CheckDiffAdapter(mDatas);
    }

    public CheckDiffAdapter getCheckDiffAdapter() {
        return checkDiffAdapter;
    }
}
