/*
 * Builds the material page's list data: four blank beans wrapped in an adapter, which getAdapter
 * hands to the fragment to attach. It uses the same adapter class and bean type as
 * PriceProjectFragVM, so both tabs show the same kind of row.
 */
package com.obdator.autozierp.moudle.price.vm;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.adapter.PriceProjectMaterialAdapter;
import com.obdator.autozierp.moudle.price.model.PriceProjectMaterialBean;

import java.util.ArrayList;

/*************************************************
 *描    述：人工及材料费- 材料内容 vm
 *************************************************/
public class PriceMaterialFragVM {


    private PriceProjectMaterialAdapter mAdapter;
    private ArrayList<PriceProjectMaterialBean> mList = new ArrayList<>();

    public PriceMaterialFragVM(Fragment fragment, RequestApi api) {
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        mList.add(new PriceProjectMaterialBean());
        // The adapter is created once here, and getAdapter returns this same instance on each
        // call.
        mAdapter = new PriceProjectMaterialAdapter(mList);
    }

    public PriceProjectMaterialAdapter getAdapter() {
        return mAdapter;
    }
}
