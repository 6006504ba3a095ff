/*
 * Plain data holder for a list of workbench navigation entries, which ItemDragCallBack reorders in
 * place while the user drags.
 */
package com.daltatix.home.model;

import java.util.ArrayList;

public class WorkBenchBean {

    public ArrayList<WorkBench> list;

    public static class WorkBench {

        public String navigationCode;
        public String navigationName;
        public boolean flag;
        public String headerName;
        public String navigationSort;
        public String imgUrl;
    }
}
