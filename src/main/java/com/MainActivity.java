package com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.daltatix.home.view.HomeActivity;
import com.yy.activity.base.YYNavActivity;

/**
 * 旧版主页：底部标签已移到商城首页 HomeActivity，这里把要打开的标签交给它。
 * setTabIndex 预先指定下次打开的标签。
 */
public class MainActivity extends YYNavActivity {
    public static MainActivity mainInstance;
    private static int sTabIndex;

    public static void setTabIndex(int index) {
        sTabIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainInstance = this;
        setSelectedTab(sTabIndex);
    }

    public void setSelectedTab(int index) {
        sTabIndex = index;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
        finish();
    }

    public void baseShowDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainInstance == this) {
            mainInstance = null;
        }
    }
}
