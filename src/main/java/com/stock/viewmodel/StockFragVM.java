/*
 * Backs the filter form with observable string fields that start empty, except actualStockOnly,
 * which starts at "0". resetCommand clears them and has the fragment reset its radio button and
 * checkbox. confirmCommand passes all current values to the fragment's confirm, in the argument
 * order that StockSearchActivity.setSearchData expects.
 */
package com.stock.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.stock.view.StockSearchFragment;

public class StockFragVM {
    public ObservableField<String> goodsName = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> goodsBrand = new ObservableField<>("");
    public ObservableField<String> goodsStyle = new ObservableField<>("");
    public ObservableField<String> serialNumber = new ObservableField<>("");
    public ObservableField<String> categoryProductName = new ObservableField<>("");
    public ObservableField<String> ownCode = new ObservableField<>("");
    public ObservableField<String> goodsKind = new ObservableField<>("");
    public ObservableField<String> actualStockOnly = new ObservableField<>("0");//是否只显示有实际库存
    public ReplyCommand resetCommand;
    public ReplyCommand confirmCommand;

    private StockSearchFragment mFragment;

    /**
     * The fragment must be a StockSearchFragment or the cast below throws. It is assigned after
     * the commands are built, which works because the lambdas read mFragment only when they run.
     */
    public StockFragVM(Fragment fragment) {
        resetCommand = new ReplyCommand(() -> {
            goodsName.set("");
            productName.set("");
            goodsBrand.set("");
            goodsStyle.set("");
            serialNumber.set("");
            categoryProductName.set("");
            ownCode.set("");
            goodsKind.set("");
            actualStockOnly.set("0");
            // If the widgets change state, their listeners write the same default values again.
            mFragment.reset();
        });

        confirmCommand = new ReplyCommand(() -> {
            mFragment.confirm(actualStockOnly.get(), productName.get(), goodsBrand.get(), goodsStyle.get(), serialNumber.get(), categoryProductName.get(), ownCode.get(), goodsKind.get(), goodsName.get());
        });

        mFragment = (StockSearchFragment) fragment;
    }
}
