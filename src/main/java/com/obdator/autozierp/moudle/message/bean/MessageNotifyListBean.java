/*
 * Holds one page of reminders in a public list that stays null until filled. Each MessageNotify
 * has only String fields, four of which MessageNotifyAdapter shows.
 */
package com.obdator.autozierp.moudle.message.bean;

import java.util.List;

/**
 * One page of appointment reminders from customers.
 */
public class MessageNotifyListBean {
    public List<MessageNotify> items;

    public static class MessageNotify {
        public String pkId;
        public String idWxFans;
        public String cellPhone;
        public String naCustomer;
        public String carNo;
        public String reservationDate;
    }
}
