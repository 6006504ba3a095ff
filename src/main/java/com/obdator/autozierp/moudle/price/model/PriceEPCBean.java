/*
 * Empty model class with no fields; PriceEPCAdapter uses it as its row type.
 */
package com.obdator.autozierp.moudle.price.model;

public class PriceEPCBean {
}
