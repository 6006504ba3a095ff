/*
 * Holds a parts query result and the brand options it can be filtered by. Both row types implement
 * Parcelable, so they can be passed in Intent extras or bundles. Each type writes its fields as
 * strings in a fixed order and reads them back in the same order. The writing side and the reading
 * side must therefore change together.
 */
package com.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 配件数据查询结果和可筛选的品牌
 */
public class DataResultListBean {
    public List<DataBean> list;
    public List<BrandListBean> brandList;

    public static class BrandListBean implements Parcelable {
        public String id;
        public String name;

        public BrandListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Returns 0 because no field is a file descriptor; DataBean does the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        /**
         * The framework finds this creator by its exact public static name CREATOR when it
         * rebuilds instances.
         */
        public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel in) {
                // Java evaluates arguments from left to right, so the first readString fills id
                // and the second fills name, which matches the order in writeToParcel.
                return new BrandListBean(in.readString(), in.readString());
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };
    }

    public static class DataBean implements Parcelable {
        public String goodsId;
        public String goodsName;
        public String categoryId;
        public String categoryName;
        public String carModelId;
        public String brandName;
        public String oe;
        public String goodsStyle;
        public String serialNumber;
        public String unit;
        public String remark;
        public String price;
        public String productType;

        /**
         * The no-argument constructor lets callers build an empty instance and then set fields one
         * at a time.
         */
        public DataBean() {
        }

        /**
         * Reads the thirteen strings in exactly the order writeToParcel writes them. If a field is
         * added or moved on one side only, every later value shifts into the wrong field; for
         * example, swapping categoryId and categoryName here would put the category name into
         * categoryId.
         */
        protected DataBean(Parcel in) {
            goodsId = in.readString();
            goodsName = in.readString();
            categoryId = in.readString();
            categoryName = in.readString();
            carModelId = in.readString();
            brandName = in.readString();
            oe = in.readString();
            goodsStyle = in.readString();
            serialNumber = in.readString();
            unit = in.readString();
            remark = in.readString();
            price = in.readString();
            productType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(goodsName);
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            dest.writeString(carModelId);
            dest.writeString(brandName);
            dest.writeString(oe);
            dest.writeString(goodsStyle);
            dest.writeString(serialNumber);
            dest.writeString(unit);
            dest.writeString(remark);
            dest.writeString(price);
            dest.writeString(productType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
