package com.obdator.autozierp.moudle.washcar.bean;

import java.util.List;

/**
 * A member card that can pay a quick wash, with its wash services and what is left of them.
 * Only one card can be picked, and not together with a coupon.
 */
public class WashCardBean implements FastWashCheckedBean {
    public MemberEntity memberEntity;
    public List<ServiceItem> memberEntityDetailList;
    public boolean isSelected;

    @Override
    public boolean isSelect() {
        return isSelected;
    }

    @Override
    public void setSelect(boolean select) {
        isSelected = select;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    public static class MemberEntity {
        public String pkId;
        public String name;
        public String endDate;
    }

    public static class ServiceItem {
        public String serviceName;
        public String usedNumber;
        public String unusedNumber;
    }
}
