package com.lanretor.model;

import java.util.List;

/**
 * 商品的仓库存货信息
 */
public class RdcBean {
    public List<Rdc> list;

    public static class Rdc {
        public String sourceId;
        public String stockNumber;
        public String arrivalInfo;
    }
}
