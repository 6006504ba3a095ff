package com.obdator.autozierp.moudle.car.carmodel.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the series list: a brand header, or a series (t) of that brand.
 */
public class MySection<T> extends SectionEntity<T> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(T t) {
        super(t);
    }
}
