package com.obdator.module_yyc.module.workorder.model.bean;

/**
 * An entry of a pick list, shown by its text.
 */
public interface GetTextBean {
    String getText();
}
