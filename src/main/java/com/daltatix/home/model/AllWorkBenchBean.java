package com.daltatix.home.model;

import java.util.ArrayList;

/**
 * All workbench entries, grouped.
 */
public class AllWorkBenchBean {
    public ArrayList<AllWorkBench> list;

    public static class AllWorkBench {
        public String name;
        public int level;
        public ArrayList<WorkBenchBean.WorkBench> list;
    }

    /**
     * A group in the left tab bar and how many rows it spans.
     */
    public static class LeftTab {
        public String name;
        public int count;

        public LeftTab(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }
}
