/*
 * Two row layout styles, each carrying its int view-type value.
 */
package com.data.type;

/**
 * 适配器的布局样式
 */
public enum AdapterType {
    TYPE0(0), TYPE1(1);

    private int mIntValue;

    AdapterType(int value){
        mIntValue = value;
    }

    int getIntValue(){
        return mIntValue;
    }
}
