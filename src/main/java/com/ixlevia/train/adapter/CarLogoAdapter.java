/*
 * Reuses CarModelAdapter as it is. The constructor only forwards the context and the
 * letter-grouped logo list, so any change in behaviour belongs in the parent class.
 */
package com.ixlevia.train.adapter;

import android.content.Context;

import com.ixlevia.repair.adapter.CarModelAdapter;
import com.ixlevia.repair.model.CarLogoBean;

import java.util.ArrayList;

/**
 * 技术通报的车标列表：与维修资料选车型相同的按首字母分组的车标网格
 */
public class CarLogoAdapter extends CarModelAdapter {

    public CarLogoAdapter(Context context, ArrayList<CarLogoBean> carLogoBeans) {
        super(context, carLogoBeans);
    }
}
