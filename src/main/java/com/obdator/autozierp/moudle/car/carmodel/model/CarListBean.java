package com.obdator.autozierp.moudle.car.carmodel.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Car logos grouped by initial letter, each with its brands and series.
 */
public class CarListBean {
    /** Comma-separated initial letters, in the order of letterList. */
    public String letters;
    public ArrayList<CarLogoBean> letterList;

    public static class CarLogoBean {
        public String letter;
        public ArrayList<CarLogo> carLogoList;
    }

    public static class CarLogo {
        public String id;
        public String name;
        public String imagePath;
        public ArrayList<CarBrand> carBrandList;
    }

    public static class CarBrand implements Serializable {
        public String id;
        public String name;
        public ArrayList<CarSeries> carSeriesList;
    }

    public static class CarSeries implements Serializable {
        public String id;
        public String name;
        public boolean isSelected;
    }
}
