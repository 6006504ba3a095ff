/*
 * Describes one EPC diagram: the image, the hotspot rectangles drawn over it, and lists of parts.
 * A hotspot links to a part when its hsKey equals that part's label.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结构图（图片与热点）及其零件，part_detail 的第一组为图上的零件
 */
public class EPCPartListBean implements Serializable {
    public ImageBean img;
    /**
     * A list of part groups rather than one flat list, so readers take a group before reaching
     * single parts.
     */
    public List<List<EPCPartBean>> part_detail;

    public static class ImageBean implements Serializable {
        public String imagePath;
        public ImgPoints imgPoints;
    }

    public static class ImgPoints implements Serializable {
        public List<HotsportBean> hotspots;
    }

    /** 热点矩形：左上 hsX,hsY，右下 maxX,maxY；hsKey 为零件的位置号 label */
    public static class HotsportBean implements Serializable {
        public String hsKey;
        /**
         * The coordinates are kept as strings and must be parsed to numbers before use.
         */
        public String hsX;
        public String hsY;
        public String maxX;
        public String maxY;
    }

    public static class EPCPartBean implements Serializable {
        public String pid;
        public String label;
        public String oeGoodsName;
        public String categoryId;
        public String price;
        public String remark;
        /** 已在询价篮中 */
        public boolean isSelect;
    }
}
