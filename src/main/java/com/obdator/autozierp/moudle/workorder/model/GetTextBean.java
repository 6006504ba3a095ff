package com.obdator.autozierp.moudle.workorder.model;

/**
 * A row that a text picker shows by its text (a warehouse, a technician…).
 */
public interface GetTextBean {
    String getText();
}
