package com.obdator.basejava.base_rv;

/**
 * The module list item of the shared multi-type adapters: a view type with its data.
 */
public class MultipleItem<T> extends com.obdator.autozierp.moudle.base.MultipleItem<T> {

    public MultipleItem(int itemType, T data) {
        super(itemType, data);
    }
}
