/*
 * Area tree reply in which each Province holds its cities and each City holds its districts, all
 * keyed by areaId. Every level implements CityInterface by returning areaName, so the address
 * selector can list any level the same way.
 */
package com.elnelin.authentication.model;

import com.mic.adressselectorlib.CityInterface;

import java.util.ArrayList;

/**
 * 省、市、区三级区域，供地址选择器逐级列出
 */
public class AreaBean {
    public ArrayList<Province> province;

    public static class Province implements CityInterface {
        public String areaId;
        public String areaName;
        public ArrayList<City> city;

        @Override
        public String getCityName() {
            return areaName;
        }
    }

    public static class City implements CityInterface {
        public String areaId;
        public String areaName;
        public ArrayList<District> district;

        /**
         * City also exposes its name directly; this returns the same value as getCityName().
         */
        public String getAreaName() {
            return areaName;
        }

        @Override
        public String getCityName() {
            return areaName;
        }
    }

    public static class District implements CityInterface {
        public String areaId;
        public String areaName;

        @Override
        public String getCityName() {
            return areaName;
        }
    }
}
