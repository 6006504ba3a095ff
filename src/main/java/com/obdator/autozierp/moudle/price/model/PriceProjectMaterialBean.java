/*
 * Empty model class with no fields; PriceProjectMaterialAdapter uses it as its row type.
 */
package com.obdator.autozierp.moudle.price.model;

public class PriceProjectMaterialBean {
}
