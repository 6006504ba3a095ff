/*
 * Holds a model group's model years as a list of plain strings.
 */
package com.ixlevia.repair.model;

import java.util.ArrayList;

/**
 * 车型组的年款
 */
public class CarYearBean {
    public ArrayList<String> modelYear;
}
