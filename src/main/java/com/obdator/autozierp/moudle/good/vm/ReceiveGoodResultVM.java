package com.obdator.autozierp.moudle.good.vm;

/**
 * View model of the "goods received" result screen; the screen shows fixed texts only.
 */
public class ReceiveGoodResultVM {
}
