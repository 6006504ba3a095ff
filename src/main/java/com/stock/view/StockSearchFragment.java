/*
 * Filter panel shown in the search drawer. Its StockFragVM holds the form fields and calls back
 * into reset and confirm. The radio group and checkbox are wired by listeners rather than binding,
 * writing goodsKind ("" or "1") and actualStockOnly ("1" or "0") into the view model.
 */
package com.stock.view;

import com.base.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragStockSearchBinding;
import com.stock.viewmodel.StockFragVM;

import javax.inject.Inject;

public class StockSearchFragment extends BaseFragment<FragStockSearchBinding> {
    @Inject
    StockFragVM mSearchVM;

    public static StockSearchFragment getInstance() {
        return new StockSearchFragment();
    }

    @Override
    protected void initViews() {
        mSearchVM = new StockFragVM(this);
        mBinding.setViewModel(mSearchVM);
        // Runs before the listeners below are attached, so setting the defaults here does not
        // write to the view model.
        reset();
        mBinding.rgGoodsKind.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_all:
                    mSearchVM.goodsKind.set("");
                    break;
                case R.id.rb_not_all:
                    mSearchVM.goodsKind.set("1");
                    break;
            }
        });
        mBinding.cbActualStockOnly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSearchVM.actualStockOnly.set(isChecked ? "1" : "0");
        });
    }

    public void reset() {
        mBinding.rbAll.setChecked(true);
        mBinding.cbActualStockOnly.setChecked(false);
    }

    /**
     * Requires the host to be StockSearchActivity; under any other activity the cast throws
     * ClassCastException.
     */
    public void confirm(String actualStockOnly, String productName, String goodsBrand, String goodsStyle, String serialNumber, String categoryProductName, String ownCode, String goodsKind, String goodsName) {
        ((StockSearchActivity) getActivity()).setSearchData(actualStockOnly, productName, goodsBrand, goodsStyle, serialNumber, categoryProductName, ownCode, goodsKind, goodsName);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_stock_search;
    }


}
