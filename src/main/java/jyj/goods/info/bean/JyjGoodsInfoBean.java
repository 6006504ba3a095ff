/*
 * Holds one goods detail as parsed from a server answer: the goods record with its price, quantity
 * and description strings, plus the list of its image paths.
 */
package jyj.goods.info.bean;

import java.util.List;

/*精友件商品详情：商品与图片*/
public class JyjGoodsInfoBean {
    public GoodBean goods;
    public List<ImagBean> listImg;

    public static class GoodBean {
        public int quantity;
        public int status;
        public String unitPrice, goodsRemark, goodsUnit, id, areaname, goodsStyle, goodsType, name, oemCode, packageStyle, productTypeText, serialNumber;
    }

    public static class ImagBean {
        public String originalImagePath;
    }
}
