/*
 * Data type of JyjHttpRequest.listProduct: category ids and names under productList.
 */
package jyj.home.inquiry.model;

import java.util.List;

/**
 * 配件品类
 */
public class ProductBean {
    public List<Product> productList;

    public static class Product {
        public String categoryId;
        public String categoryName;
    }
}
