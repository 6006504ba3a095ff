/*
 * Lists the reminder kinds, each carrying a display title, an integer status code and a tag
 * string. getName returns a longer heading for CUSTUMERHURN and the plain title for every other
 * kind.
 */
package com.obdator.autozierp.moudle.remind.model;

/**
 * 提醒状态
 */
public enum  RemindStatus {
    CUSTUMERHURN("流失提醒", 0,"LSTX"),
    MAINTAIN("保养提醒", 1,"BYTX"),
    INSURANCE("保险提醒", 2,"CLBXTX"),
    DRIVER("驾照提醒", 3,"JZNSTX"),
    ANNUALN("年检提醒", 4,"CLNJTX"),
    BIRTHDAY("生日提醒", 5,"SRTX"),
    CARD("卡到期提醒", 6,"KDQTX"),
    /**
     * RETURNVISIT is the only kind whose tag is empty.
     */
    RETURNVISIT("回访提醒", 7,"");

    private String title;
    private int status;
    private String tag;

    /**
     * The constructor's flag argument is stored as the status code that getStatus returns.
     */
    RemindStatus(String title, int flag, String tag) {
        this.title = title;
        this.status = flag;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getName(){
        if(this==CUSTUMERHURN){
            return "客户流失提醒";
        }
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }
}
