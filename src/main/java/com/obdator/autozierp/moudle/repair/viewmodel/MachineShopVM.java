package com.obdator.autozierp.moudle.repair.viewmodel;

/**
 * View model of the technician's work list screen; the tabs, search and filter live in the
 * activity and its fragments.
 */
public class MachineShopVM {
}
