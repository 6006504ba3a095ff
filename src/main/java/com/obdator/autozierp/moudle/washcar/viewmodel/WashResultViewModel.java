package com.obdator.autozierp.moudle.washcar.viewmodel;

/**
 * View model of the wash result screen; the screen shows fixed texts only.
 */
public class WashResultViewModel {
}
