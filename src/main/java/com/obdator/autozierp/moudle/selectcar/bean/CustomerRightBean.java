package com.obdator.autozierp.moudle.selectcar.bean;

/**
 * One row of a customer's rights on the car screen: a header row (headerItem1 name, headerItem2
 * count, arrow when it opens a list) or a value row (item1 name, item2 styled value).
 */
public class CustomerRightBean {
    public String headerItem1;
    public String headerItem2;
    public boolean showArrow;
    public String item1;
    public CharSequence item2;

    public CustomerRightBean(String headerItem1, String headerItem2, boolean showArrow, String item1, CharSequence item2) {
        this.headerItem1 = headerItem1;
        this.headerItem2 = headerItem2;
        this.showArrow = showArrow;
        this.item1 = item1;
        this.item2 = item2;
    }
}
