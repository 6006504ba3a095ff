package com.obdator.autozierp.moudle.car.carmodel.model;

import java.util.List;

/**
 * One page of the models of a car series, with the years and engine sizes to filter by.
 */
public class CarModelBean {
    public List<CarModel> modelList;
    public List<CarYear> carYearList;
    public List<Capacity> capacityList;

    public static class CarModel {
        public String id;
        public String name;
    }

    public static class CarYear {
        public String carYear;
    }

    public static class Capacity {
        public String capacity;
    }
}
