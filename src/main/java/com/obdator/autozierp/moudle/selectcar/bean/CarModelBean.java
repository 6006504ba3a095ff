package com.obdator.autozierp.moudle.selectcar.bean;

import java.util.List;

/**
 * Car models matching a VIN; one model, or the one picked, fills the new car's model fields.
 */
public class CarModelBean {
    public List<CarModel> carModelList;

    public static class CarModel {
        public String carModelId;
        public String carModelName;
        public String modelCode;
        public String logoId;
        public String brandId;
        public String seriesId;
        public String carYeas;
        public String liYangId;
        public String carLogoName;
        public String carLogoUrl;
        public String carSeriesName;
    }
}
