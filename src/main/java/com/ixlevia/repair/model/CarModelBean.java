/*
 * Holds one page of models, each a display name with its data code.
 */
package com.ixlevia.repair.model;

import java.util.ArrayList;

/**
 * 车型组（及年款）下的车型，一页
 */
public class CarModelBean {
    public ArrayList<CarModelList> records;

    public static class CarModelList {
        public String modelName;
        public String dataCode;
    }
}
