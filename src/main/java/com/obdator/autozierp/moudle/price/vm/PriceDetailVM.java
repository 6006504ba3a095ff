/*
 * Drives the quote detail page. isSave switches between save and edit states, and four commands
 * start other price screens from mActivity. The constructor builds a material adapter over a
 * two-entry list and turns on the material section. The project and material commands start the
 * same two-tab fee screen, so they lead to identical screens.
 */
package com.obdator.autozierp.moudle.price.vm;

import android.databinding.ObservableField;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.price.adapter.PriceDetailMaterialAdapter;
import com.obdator.autozierp.moudle.price.model.PriceDetailMaterialBean;
import com.obdator.autozierp.moudle.price.view.PriceEPCActivity;
import com.obdator.autozierp.moudle.price.view.PriceProjectAndMaterialActivity;
import com.obdator.autozierp.moudle.price.view.PriceResultActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

/*************************************************
 *描    述：详情页面 vm
 *************************************************/
public class PriceDetailVM extends AddActivityVM {

    /**
     * 保存或者编辑
     */
    public ObservableField<Boolean> isSave = new ObservableField<>(true);

    /**
     * 显示项目
     */
    public ObservableField<Boolean> showProject = new ObservableField<>(false);
    /**
     * 显示材料
     */
    public ObservableField<Boolean> showMaterial = new ObservableField<>(false);



    public ReplyCommand saveCommand;
    public ReplyCommand editCommand;
    public ReplyCommand priceCommand;
    public ReplyCommand epcCommand;
    public ReplyCommand projectCommand;
    public ReplyCommand materialCommand;

    private PriceDetailMaterialAdapter mMaterialAdapter;
    private ArrayList<PriceDetailMaterialBean> mMaterialList = new ArrayList<>();

    public PriceDetailVM() {

        // Save sets isSave to false and edit sets it back to true, and it starts as true. These
        // two commands are the only ones here that change it.
        saveCommand = new ReplyCommand<>(() -> isSave.set(false));

        editCommand = new ReplyCommand<>(() -> isSave.set(true));

        // Each navigation command starts its target class with no extras, so the opened screen
        // gets no data about this detail.
        priceCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startActivity(mActivity, PriceResultActivity.class);
        });

        epcCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startActivity(mActivity, PriceEPCActivity.class);
        });


        projectCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startActivity(mActivity, PriceProjectAndMaterialActivity.class);
        });

        materialCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startActivity(mActivity, PriceProjectAndMaterialActivity.class);
        });

        // Two blank beans give the material adapter exactly two rows.
        mMaterialList.add(new PriceDetailMaterialBean());
        mMaterialList.add(new PriceDetailMaterialBean());
        // The adapter gets mActivity as it is at construction time, together with the list built
        // above.
        mMaterialAdapter = new PriceDetailMaterialAdapter(mActivity, mMaterialList);


        // Only the material section is switched on, and showProject keeps its initial false.
        showMaterial.set(true);

    }

    public PriceDetailMaterialAdapter getMaterialAdapter() {
        return mMaterialAdapter;
    }

}
