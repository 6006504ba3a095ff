/*
 * Empty model class with no fields; PriceListAdapter uses it as its row type.
 */
package com.obdator.autozierp.moudle.price.model;

public class PriceListBean {
}
