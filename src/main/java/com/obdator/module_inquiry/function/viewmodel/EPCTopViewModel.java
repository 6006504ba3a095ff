/*
 * Holds no state of its own: the constructor only attaches the view model to its fragment and
 * gives it a new InquiryModel.
 */
package com.obdator.module_inquiry.function.viewmodel;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.module_inquiry.databinding.FragmentEpcTopBinding;
import com.obdator.module_inquiry.function.model.InquiryModel;

/**
 * 结构图（上半部分）的view model；图与热点由 EPCTopFragment 自己从参数中读取。
 */
public class EPCTopViewModel extends BaseViewModel<InquiryModel, FragmentEpcTopBinding> {

    public EPCTopViewModel(BaseFragment fragment) {
        super(fragment);
        initModel(new InquiryModel());
    }
}
