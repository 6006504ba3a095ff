/*
 * Empty model class with no fields; PriceDetailProjectAdapter uses it as its row type.
 */
package com.obdator.autozierp.moudle.price.model;

public class PriceDetailProjectBean {
}
