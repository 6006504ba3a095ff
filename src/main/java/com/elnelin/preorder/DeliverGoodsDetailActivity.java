/*
 * Deprecated screen that lists delivery detail rows in a sectioned list. The data source reads
 * arrayData whenever the adapter asks. Each array element becomes one section holding a single
 * cell inflated from deliver_goods_detail_item. With arrayData null or empty there are no
 * sections, and the list shows the empty view with its text.
 */
package com.elnelin.preorder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

@Deprecated
public class DeliverGoodsDetailActivity extends YYNavActivity {

    @BindView(R.id.tv_pre_order_id)
    TextView mTvPreOrderId;
    @BindView(R.id.view_empty)
    TextView mViewEmpty;
    @BindView(R.id.listview)
    ListView mListview;

    private JSONArray arrayData;
    private YYSectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_deliver_goods_detail);
        navBar.setTitle("发货明细");
        initView();
    }

    private void initView() {
        // The data source and delegate are field initializers, which run before onCreate, so both
        // are already set here.
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        mListview.setAdapter(adapter);
        mListview.setEmptyView(mViewEmpty);
        mViewEmpty.setText("暂无发货明细");
    }

    private YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {

        }
    };

    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            // A null or empty array both give zero sections; otherwise there is one section per
            // element.
            return (arrayData==null || arrayData.length() ==0)
                    ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            // Each section has exactly one cell, or none when there is no data.
            return (arrayData==null || arrayData.length() ==0)
                    ? 0 : 1;
        }

        @Override
        public Object getCellItem(int section, int cell) {
            // Does not check arrayData for null; it depends on the counts above being nonzero.
            return arrayData.get(section);
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            JSONObject jsonCell = (JSONObject) this.getCellItem(section, cell);
            YYLog.i("getCellView: " + section + "-" + cell + " json: " + jsonCell);
            // A new row is inflated and styled only when convertView is not already a reusable
            // "message" cell. The style call passes cell index 0 of 1.
            if (YYAdditions.cell.needCreateCellPlain(convertView, "message")) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.deliver_goods_detail_item, convertView, "message");
                YYAdditions.cell.psectionCellStyleFormat(convertView, cell, 1, true);
            }

            return convertView;
        }
    };
}
