package com.obdator.autozierp.moudle.customer.model;

/**
 * A row of a drawer text list (TxtListFragment): the text it shows.
 */
public interface TxtListBean {
    String getTxt();
}
