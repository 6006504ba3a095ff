/*
 * Adds setSeller to the inquiry page. It turns a seller choice from the drawer into the same
 * result intents the area and supplier screens deliver, then feeds them to the inherited
 * onActivityResult, so the page updates through its existing handling.
 */
package jyj.home.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.view.InquiryMainActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 汽配云的“我要询价”入口：即询价模块的询价单页面（InquiryMainActivity），另可由商家抽屉（SellerFragment）
 * 指定报价商家。
 */
public class JyjInquiryActivity extends InquiryMainActivity {

    /**
     * Applies the seller choice the same way the area and design-apply screens return theirs: type "3" an area,
     * type "2" the supplier ids (joined by "@"), type "1" all suppliers.
     */
    public void setSeller(String assignType, String assignSupplierId, int assignCount, String areaParentId,
                          String areaId, String areaLevel, String areaName) {
        // Closes the right drawer first, so the page is visible when it updates.
        getDrawerLayout().closeDrawer(Gravity.RIGHT);
        Intent data = new Intent();
        if ("3".equals(assignType)) {
            data.putExtra("provinceId", areaParentId);
            data.putExtra("cityId", areaId);
            data.putExtra("areaLevel", areaLevel);
            data.putExtra("areaName", areaName);
            // Request code 1006 with these four extras is what the area screen's result looks
            // like.
            onActivityResult(1006, Activity.RESULT_OK, data);
        } else if ("2".equals(assignType)) {
            // E.g. "a@b" becomes the list [a, b] under "data" with request code 1007.
            data.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(assignSupplierId.split("@"))));
            onActivityResult(1007, Activity.RESULT_OK, data);
        } else {
            // Any other type, null included, sends an empty supplier list under 1007. It then
            // checks rb_seller_1 when that view exists and is a CompoundButton.
            data.putStringArrayListExtra("data", new ArrayList<>());
            onActivityResult(1007, Activity.RESULT_OK, data);
            View all = findViewById(R.id.rb_seller_1);
            if (all instanceof CompoundButton) ((CompoundButton) all).setChecked(true);
        }
    }
}
