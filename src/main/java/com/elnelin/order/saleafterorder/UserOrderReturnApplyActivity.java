package com.elnelin.order.saleafterorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退货商品: the goods of one order header ("orderReturnId" JSON), all checked with their full
 * returnable quantity; "下一步" hands the checked ones ("orderId:quantity,…") to
 * UserOrderReturnAddActivity and passes its RESULT_OK back.
 */
public class UserOrderReturnApplyActivity extends YYNavActivity {
    private static final int kForResult_add = 1;
    private JSONArray mGoods;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        ((ViewGroup) findViewById(R.id.yy_nav_content_parent)).addView(mListView);
        navBar.setTitle("选择退货商品");
        navBar.setRightButtonText("下一步");
        navBar.showRightButton(true);
        JSONObject header = new JSONObject(getIntent().getStringExtra(UserOrderReturnAddListActivity.kResponse_orderReturnId));
        mGoods = header.arrayForKey("orderList");
        if (mGoods == null) mGoods = new JSONArray();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < mGoods.length(); i++) {
            JSONObject g = mGoods.getJSONObject(i);
            rows.add(g.stringForKey("goodsInfo") + "  x" + quantity(g));
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        for (int i = 0; i < rows.size(); i++) mListView.setItemChecked(i, true);
    }

    private static String quantity(JSONObject g) {
        String q = g.stringForKey("availableReturnQuantity");
        return TextUtils.isEmpty(q) ? g.stringForKey("orderingQuantity") : q;
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }

    @Override
    public void navBarOnClickWithRightButton() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mGoods.length(); i++) {
            if (!mListView.isItemChecked(i)) continue;
            JSONObject g = mGoods.getJSONObject(i);
            if (ids.length() > 0) ids.append(',');
            ids.append(g.stringForKey("orderId")).append(':').append(quantity(g));
        }
        if (ids.length() == 0) {
            showToast("请选择退货商品");
            return;
        }
        Intent intent = new Intent(this, UserOrderReturnAddActivity.class);
        intent.putExtra("orderReturnId", mGoods.toString());
        intent.putExtra("ids", ids.toString());
        intent.putExtra("isFudou", getIntent().getBooleanExtra("isFudou", false));
        startActivityForResult(intent, kForResult_add);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
