package com.obdator.autozierp.moudle.purchase.model;

/**
 * A purchase demand row (the screen is a prototype: its rows carry no data yet).
 */
public class PurchaseDemandBean {
}
