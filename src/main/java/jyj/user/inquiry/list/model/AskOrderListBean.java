/*
 * One page of inquiries from the server, with isLastPage comparing the page numbers.
 */
package jyj.user.inquiry.list.model;

import java.util.List;

/**
 * 我的询价单，一页
 */
public class AskOrderListBean {
    public List<AskOrder> askOrderList;
    public int pageNo;
    public int totalPages;

    public boolean isLastPage() {
        // With pageNo 3 and totalPages 3 this is true; with both 0, as when a reply omits paging,
        // it is true as well.
        return pageNo >= totalPages;
    }

    public static class AskOrder {
        public String askOrderId;
        public String statusName;
        public String createTime;
        /** 报价剩余秒数 */
        public String seconds;
        public String carModelId;
        public String carModelName;
        public String carLogoUlr;
        public String allCount;
        public boolean isCancel;
        public List<InfoMore> infoMoreList;
    }

    public static class InfoMore {
        public String productName;
    }
}
