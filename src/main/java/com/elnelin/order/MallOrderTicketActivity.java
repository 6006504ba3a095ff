/*
 * Lets the user pick one coupon for an order. The coupons arrive as a JSON array string in the
 * "list" extra. Each coupon becomes its own section of one row, so section index equals array
 * index. Tapping a row returns that coupon's JSON text under "ticket" with RESULT_OK. The right
 * nav button returns an empty string instead. An empty or absent array shows a message in place of
 * the list.
 */
package com.elnelin.order;

import android.content.Intent;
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

/**
 * 选择优惠券
 */

public class MallOrderTicketActivity extends YYNavActivity {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Intent keys. kIn_List is read on start, and kOut_ticket carries the result back to the
     * caller.
     */
    public static class Extra {
        public static final String kIn_List = "list";
        public static final String kOut_ticket = "ticket";
    }

    /**
     * JSON keys read from each coupon object in getCellView.
     */
    private static final String kResponse_type = "type";
    private static final String kResponse_ticketList_amount = "amount";
    private static final String kResponse_ticketList_currentAmount = "currentAmount";
    /**
     * Appending "" leaves the key as "deductionAmount".
     */
    private static final String kResponse_ticketList_deductionAmount = "deductionAmount" +
            "";
  private static final String kResponse_ticketList_useEndTime = "useEndTime";

  private JSONArray arrayData = new JSONArray();
  private String stringEmptyNormal = "还没有数据!";

  private YYSectionAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navAddContentView(R.layout.common_list_page);
    navBar.setTitle("使用优惠券");
    navBar.showRightButton(true);
    navBar.setRightButtonText("不使用　");

    Intent intent = getIntent();
    // This replaces the empty default array. Every later read goes through arrayData, so the data
    // source sees this value.
    this.arrayData = new JSONArray(intent.getStringExtra(Extra.kIn_List));
    //adapter
    this.adapter = new YYSectionAdapter(this, this.sectionAdapterDataSource, this.sectionAdapterDelegate);
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(this.adapter);

    this.loadList();
  }

  private void loadList() {

    // Covers both a null array and one with zero coupons.
    if (this.arrayData == null || this.arrayData.length() == 0) {
      this.viewEmpty.setEnabled(true);
      this.viewEmpty.setText(this.stringEmptyNormal);
      this.showEmpty(true);
    }
    else {
      this.showEmpty(false);
      // Makes the adapter read its counts and cells from the data source again.
      this.adapter.notifyDataSetChanged();
    }
  }

  private void showEmpty(boolean show) {

    if (show) {
      // INVISIBLE keeps the hidden view's layout space, unlike GONE.
      this.listView.setVisibility(View.INVISIBLE);
      this.viewEmpty.setVisibility(View.VISIBLE);
    }
    else {
      this.listView.setVisibility(View.VISIBLE);
      this.viewEmpty.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void navBarOnClickWithRightButton() {

    Intent intent = new Intent();
    // An empty string with RESULT_OK means the user chose not to use any coupon. This differs from
    // backing out, which sends no intent.
    intent.putExtra(Extra.kOut_ticket, "");
    setResult(RESULT_OK, intent);
    finish();
  }

    //sectionAdapterDelegate
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        @Override
        public void onItemClickCell(int section, int row) {

            // Each section holds one coupon, so the section number picks it. For example, a tap on
            // the third coupon gives section 2, which maps to arrayData.getJSONObject(2).
            Object object = sectionAdapterDataSource.getCellItem(section, row);
            JSONObject json = (JSONObject) object;
            Intent intent = new Intent();
            // The whole coupon object goes back as text, so the caller must parse it again.
            intent.putExtra(Extra.kOut_ticket, json.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    };

  //sectionAdapterDataSource
  private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

    @Override
    public int getSectionCount () {

      // One section per coupon. For example, 3 coupons give 3 sections of 1 row each, and 0
      // coupons give none.
      if (arrayData == null || arrayData.length() == 0) {
        return 0;
      }
      else {
        return arrayData.length();
      }
    }

    @Override
    public int getCellCount(int section) {

      // Every section has exactly one row. The row argument is therefore always 0 and is ignored.
      return 1;
    }
    @Override
    public Object getCellItem(int section, int row) {

      return arrayData.getJSONObject(section);
    }

    @Override
    public View getCellView(int section, int row, View convertView, ViewGroup parent) {

      // A new cell is inflated and styled only when needCreateCellPlain returns true for
      // convertView. Otherwise the recycled view is filled again as it is.
      if (YYAdditions.cell.needCreateCellPlain(convertView, "message")) {

        convertView = YYAdditions.cell.sectionCellIdentifier(_getSelf(), R.layout.mall_order_ticket_item, convertView,
                "message");
        // The count of 1 matches getCellCount.
        YYAdditions.cell.psectionCellStyleFormat(convertView, row, 1, true);
      }
      TextView tvMoney = (TextView) convertView.findViewById(R.id.textview_money);//金额
      JSONObject json = (JSONObject) this.getCellItem(section, row);
        YYLog.i("json---------------------------" + json);
      ((TextView) convertView.findViewById(R.id.textview_amount)).setText(json.stringForKey(kResponse_ticketList_amount));
      tvMoney.setText(json.stringForKey(kResponse_ticketList_currentAmount));
      ((TextView) convertView.findViewById(R.id.textview_end_time)).setText(json.stringForKey(kResponse_ticketList_useEndTime));
      ((TextView) convertView.findViewById(R.id.textview_deduction)).setText(json.stringForKey(MallOrderTicketActivity.kResponse_ticketList_deductionAmount));
      ((TextView) convertView.findViewById(R.id.textview_type)).setText(json.stringForKey(MallOrderTicketActivity.kResponse_type));
        return convertView;
    }
  };

    /**
     * Inside the anonymous data source, this refers to the data source. This method supplies the
     * activity instead.
     */
    private YYNavActivity _getSelf() {

        return this;
    }
}
