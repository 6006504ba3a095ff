/*
 * Model whose getData switch has only a default branch, so any call returns without a request or a
 * dataBack callback.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;

public class PickModel extends BaseModel {
    @Override
    public void getData(final IDataBack dataBack, String... url) {
        switch (url[0]) {
            default:
                break;
        }
    }

}
