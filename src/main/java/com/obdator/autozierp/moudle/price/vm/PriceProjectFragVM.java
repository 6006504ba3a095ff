/*
 * Builds the project page's list data: four blank beans wrapped in an adapter.
 * PriceProjectFragment attaches it through getAdapter.
 */
package com.obdator.autozierp.moudle.price.vm;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.adapter.PriceProjectMaterialAdapter;
import com.obdator.autozierp.moudle.price.model.PriceProjectMaterialBean;

import java.util.ArrayList;

/*************************************************
 *描    述：人工及材料费- 项目内容 vm
 *************************************************/
public class PriceProjectFragVM {


    private PriceProjectMaterialAdapter mAdapter;
    private ArrayList<PriceProjectMaterialBean> mList = new ArrayList<>();

    public PriceProjectFragVM(Fragment fragment, RequestApi api) {
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        // The adapter is created once and keeps this list, so getAdapter returns the same instance
        // on each call.
        mAdapter = new PriceProjectMaterialAdapter(mList);
    }

    public PriceProjectMaterialAdapter getAdapter() {
        return mAdapter;
    }
}
