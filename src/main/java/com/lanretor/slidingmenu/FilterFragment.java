/*
 * Runs a filter drawer for goods lists, with three controls: a list of toggle filters, a
 * need-invoice radio choice and a province-then-city picker. The toggle list and the saved
 * province and city ids are static, so they are set by newInstance and shared by every instance.
 * Each toggle's on or off state lives in the filter preferences under the toggle's name. setData
 * must be called before the view is created, because initView reads the Intent it stores.
 * Provinces load when the view is created, and picking a province fetches its cities. Confirm
 * writes the choices into the Intent, passes it to loadFilter on one of five host activity types
 * and closes the right drawer.
 */
package com.lanretor.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.ViewHolder;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.lanretor.adapter.AreaAdapter;
import com.lanretor.model.FilterBean;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.register.model.AreasBean;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYUser;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends YYBaseFragment implements View.OnClickListener,
  RadioGroup.OnCheckedChangeListener {
  /**
   * Each entry is one section with a single cell, and its name serves as both the label and the
   * preferences key; newInstance clears it for all instances.
   */
  private static List<FilterBean> list = new ArrayList<>();
  /**
   * Saved province and city ids used as the initial selection; only newInstance sets them, and
   * only when logged in, while reset clears the province id but not the city id.
   */
  private static String mAreaId1;
  private static String mAreaId2;
  private View contentView;
  /**
   * Used only by the left navigation button; set by onAttach when the host implements
   * GetDrawerLayoutListener or by setListener, and cleared in onDetach.
   */
  private GetDrawerLayoutListener mListener;
  private YYSectionAdapter filterAdapter;
  @BindView(R.id.listview)
  ListView mListview;
  @BindView(R.id.view_empty)
  TextView mViewEmpty;
  @BindView(R.id.rg_need_invoice)
  RadioGroup rgNeedInvoice;
  @BindView(R.id.radio_need_invoice)
  RadioButton rbNeedInvoice;
  @BindView(R.id.radio_not_need_invoice)
  RadioButton rbNoNeedInvoice;
  @BindView(R.id.layout_invoice)
  View mInvoiceLayout;
  @BindView(com.obdator.module_yyc.R.id.layout_bottom)
  View mLayoutBottom;
  @BindView(R.id.tv_reset)
  TextView mTvReset;
  @BindView(R.id.yy_navigation_bar_left_button)
  Button mYyNavigationBarLeftButton;
  @BindView(R.id.yy_navigation_bar_title)
  TextView mYyNavigationBarTitle;
  @BindView(R.id.yy_navigation_bar_right_btn)
  TextView mYyNavigationBarRightButton;
  @BindView(com.obdator.autozierp.R.id.tv_confirm)
  TextView mTvConfirm;
  @BindView(R.id.ll_province)
  View mLayoutProvice;
  @BindView(R.id.ll_city)
  View mLayoutCity;
  @BindView(R.id.rv_city)
  RecyclerView mRvCity;
  @BindView(R.id.rv_province)
  RecyclerView mRvProvince;
  /**
   * Replaced in initView by the Intent's "isNeedInvoice" extra, then kept in step with the radios
   * by onCheckedChanged.
   */
  private boolean isNeedInvoice = true;
  /**
   * Reused across setData calls, so a later call overwrites the same keys before the bundle is set
   * as arguments again.
   */
  private final Bundle bundle = new Bundle();
  /**
   * The same Intent object the caller passed to setData; confirm writes the filter extras into it.
   */
  private Intent intent;
  private AreaAdapter mAdapterCityArea;
  private AreaAdapter mAdapterProvinceArea;

  /**
   * Takes no value from its four parameters; it only rebuilds the shared list, which holds the
   * "仅看有货" entry when a user is logged in and stays empty otherwise.
   */
  public static FilterFragment newInstance(String car, String series, String brand,
                                           String model) {
    FilterFragment fragment = new FilterFragment();
    list.clear();
    if (YYUser.getInstance().isLogined()) {
      list.add(new FilterBean("仅看有货", YYApplication.getFilterPreferences().getString("仅看有货", "")));
    }
    return fragment;
  }

  /**
   * When logged out, the list stays empty and the static area ids keep whatever values they held
   * before.
   */
  public static FilterFragment newInstance(String areaId1, String areaId2) {
    FilterFragment fragment = new FilterFragment();
    list.clear();
    if (YYUser.getInstance().isLogined()) {
      list.add(new FilterBean("仅看有货", YYApplication.getFilterPreferences().getString("仅看有货", "")));
      // A null id becomes "", the same id the "全部" province entry carries.
      mAreaId1 = areaId1 == null ? "" : areaId1;
      mAreaId2 = areaId2 == null ? "" : areaId2;
    }
    return fragment;
  }

  public void setListener(GetDrawerLayoutListener mListener) {
    this.mListener = mListener;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the interface leaves any listener given through setListener
    // in place.
    if (context instanceof GetDrawerLayoutListener) {
      mListener = (GetDrawerLayoutListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.common_list_page_fragment, container, false);
    // Binding must come before initView, which touches the bound views; getAreas("") then requests
    // the province list.
    ButterKnife.bind(this, contentView);
    initView();
    getAreas("");
    return contentView;
  }

  /**
   * Copies the search extras into the fragment's arguments; a missing string extra is stored as
   * null, and "general" defaults to false.
   */
  public void setData(Intent intent) {
    this.intent = intent;
    bundle.putBoolean("general", intent.getBooleanExtra("general", false));
    bundle.putString("carModel", intent.getStringExtra("carModel"));
    bundle.putString("carLogoId", intent.getStringExtra("carLogoId"));
    bundle.putString("carSeriesId", intent.getStringExtra("carSeriesId"));
    bundle.putString("keyWords", intent.getStringExtra("keyWords"));
    bundle.putString("vin", intent.getStringExtra("vin"));
    bundle.putString("oem", intent.getStringExtra("oem"));
    bundle.putString("goodsName", intent.getStringExtra("goodsName"));
    bundle.putString("gbn", intent.getStringExtra("gbn"));
    bundle.putString("gbc", intent.getStringExtra("gbc"));
    //品牌
    bundle.putString("brandData", intent.getStringExtra("brandData"));
    //一级分类/品类
    bundle.putString("categoryData", intent.getStringExtra("categoryData"));
    //二级分类
    bundle.putString("secondCategory", intent.getStringExtra("secondCategory"));
    //易损件分类
    bundle.putString("wearingCategory", intent.getStringExtra("wearingCategory"));
    //易损件二级分类
    bundle.putString("secondWearingCategory", intent.getStringExtra("secondWearingCategory"));
    //商品属性
    bundle.putString("goodsAttribute", intent.getStringExtra("goodsAttribute"));
    bundle.putString("wearingCategoryLevel", intent.getStringExtra("wearingCategoryLevel"));
    setArguments(bundle);
  }

  /**
   * An empty parentAreaId requests provinces and any other value requests that province's cities;
   * each response replaces the matching adapter's data.
   */
  private void getAreas(final String parentAreaId) {
    HttpRequest.getAreas(HttpParams.paramMObdatorGetAreas(parentAreaId)).subscribe(new ProgressSubscriber<AreasBean>(getActivity()) {
      @Override
      public void onNext(AreasBean bean) {
        if (TextUtils.isEmpty(parentAreaId)) {
          mAdapterProvinceArea.getData().clear();
          // "全部" has the empty id, so choosing it means no province filter, and its click
          // re-requests the province list.
          mAdapterProvinceArea.addData(new FilterBean("全部", ""));
          for (final AreasBean.AreaBean a : bean.areaList) {
            mAdapterProvinceArea.addData(new FilterBean(a.areaName, a.areaId));
            // When a saved province appears and is still selected, its cities are requested too,
            // so the saved city selection can be shown.
            if (a.areaId.equals(mAreaId1) && a.areaId.equals(mAdapterProvinceArea.getAreaId())) {
              getAreas(mAreaId1);
            }
          }
          // After a province reload the city grid is hidden; only a city response shows it again.
          mLayoutCity.setVisibility(View.GONE);
        } else {
          mAdapterCityArea.getData().clear();
          for (final AreasBean.AreaBean a : bean.areaList) {
            mAdapterCityArea.addData(new FilterBean(a.areaName, a.areaId));
          }
          mLayoutCity.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void initView() {
    mLayoutProvice.setVisibility(View.VISIBLE);
    mLayoutCity.setVisibility(View.VISIBLE);
    mInvoiceLayout.setVisibility(isLogined() ? View.VISIBLE : View.GONE);
    mYyNavigationBarLeftButton.setBackgroundResource(R.drawable.button_nav_left);
    mYyNavigationBarTitle.setText("筛选");
    mYyNavigationBarRightButton.setText("确定  ");
    mYyNavigationBarRightButton.setVisibility(View.GONE);
    filterAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
    mListview.setAdapter(filterAdapter);
    mListview.setOnItemClickListener(filterAdapter);
    setOnclickListener(mYyNavigationBarLeftButton, mYyNavigationBarRightButton,
      mYyNavigationBarTitle, mTvConfirm, mTvReset);
    // Registered before the radio is checked below, so setChecked fires onCheckedChanged and
    // isNeedInvoice matches the visible choice.
    rgNeedInvoice.setOnCheckedChangeListener(this);
    // Defaults to true when the Intent lacks the extra.
    isNeedInvoice = intent.getBooleanExtra("isNeedInvoice", true);
    mLayoutBottom.setVisibility(View.VISIBLE);
    if (isNeedInvoice) {
      rbNeedInvoice.setChecked(true);
    } else {
      rbNoNeedInvoice.setChecked(true);
    }
    // Each adapter starts with its saved id selected, which may still be null if newInstance never
    // set it.
    mAdapterProvinceArea = new AreaAdapter();
    mAdapterProvinceArea.setAreaId(mAreaId1);
    mAdapterCityArea = new AreaAdapter();
    mAdapterCityArea.setAreaId(mAreaId2);
    // Both grids show three items per row, with spacing taken from dimen_10.
    final GridLayoutManager layoutManagerPro = new GridLayoutManager(getContext(), 3);
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    mRvProvince.setLayoutManager(layoutManagerPro);
    mRvProvince.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(base.lib.R.dimen.dimen_10), (int) getResources().getDimension(base.lib.R.dimen.dimen_10)));
    mRvProvince.setAdapter(mAdapterProvinceArea);
    mRvCity.setLayoutManager(layoutManager);
    mRvCity.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(base.lib.R.dimen.dimen_10), (int) getResources().getDimension(base.lib.R.dimen.dimen_10)));
    mRvCity.setAdapter(mAdapterCityArea);
    // Example: tapping a province with id "X" selects it, clears the city choice and requests X's
    // cities; tapping "全部" calls getAreas(""), which reloads the provinces and hides the city
    // grid.
    mAdapterProvinceArea.setOnItemClickListener((adapter, view, position) -> {
      mAdapterProvinceArea.setAreaId(mAdapterProvinceArea.getData().get(position).id);
      mAdapterCityArea.setAreaId("");
      adapter.notifyDataSetChanged();
      getAreas(mAdapterProvinceArea.getData().get(position).id);
    });
    // Only moves the city highlight; no request is made.
    mAdapterCityArea.setOnItemClickListener((adapter, view, position) -> {
      mAdapterCityArea.setAreaId(mAdapterCityArea.getData().get(position).id);
      adapter.notifyDataSetChanged();
    });
  }

  YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
    @Override
    public void onItemClickCell(int sectionIndions, int cellIndex) {
      // sectionIndions indexes the shared list directly because every section has exactly one
      // cell.
      FilterBean bean = list.get(sectionIndions);
      if ("自营".equals(bean.name)) {
        // Toggle rule: an empty stored value becomes "1" ("2" for "积压"), and any non-empty value
        // becomes "", after which the redraw lets getCellView show the new state.
        YYApplication.getFilterPreferences().edit().putString(bean.name, TextUtils.isEmpty(YYApplication.getFilterPreferences().getString(bean.name, "")) ? "1" : "").apply();
      } else if ("积压".equals(bean.name)) {
        YYApplication.getFilterPreferences().edit().putString(bean.name, TextUtils.isEmpty(YYApplication.getFilterPreferences().getString(bean.name, "")) ? "2" : "").apply();
      } else {
        YYApplication.getFilterPreferences().edit().putString(bean.name, TextUtils.isEmpty(YYApplication.getFilterPreferences().getString(bean.name, "")) ? "1" : "").apply();
      }
      filterAdapter.notifyDataSetChanged();
    }
  };
  YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

    @Override
    public int getSectionCount() {
      return list.size();
    }

    @Override
    public int getCellCount(int sectionIndex) {
      return 1;
    }

    @Override
    public FilterBean getCellItem(int sectionIndex, int cellIndex) {
      return list.get(sectionIndex);
    }

    @Override
    public View getCellView(int sectionIndex, int cellIndex, View convertView, ViewGroup parent) {
      // Reuses convertView when given and inflates layout_filter_item otherwise.
      View child = convertView;
      if (child == null) {
        child = View.inflate(getContext(), R.layout.layout_filter_item, null);
      }
      FilterBean bean = getCellItem(sectionIndex, cellIndex);
      TextView tvFilter = ViewHolder.get(child, com.obdator.autozierp.R.id.tv_filter);
      tvFilter.setText(bean.name);
      // Shown as selected while the preference stored under the entry's name is non-empty.
      tvFilter.setSelected(!TextUtils.isEmpty(YYApplication.getFilterPreferences().getString(bean.name, "")));
      return child;
    }
  };

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == com.obdator.autozierp.R.id.tv_confirm) {
      // The branch depends only on list size, and the extras receive entry names, not preference
      // values. Example: logged in with one entry, stockByOnly gets "仅看有货" and the other two get
      // ""; with an empty list all three are "".
      if (list.size() == 2) {
        intent.putExtra("stockByOnly", "");
        intent.putExtra("FSStockByOnly", "");
        intent.putExtra("GoodsCode1", list.get(0).name);
      } else if (list.size() == 3) {
        intent.putExtra("stockByOnly", list.get(0).name);
        intent.putExtra("FSStockByOnly", list.get(1).name);
        intent.putExtra("GoodsCode1", list.get(2).name);
      } else if (list.size() == 1) {
        intent.putExtra("stockByOnly", list.get(0).name);
        intent.putExtra("FSStockByOnly", "");
        intent.putExtra("GoodsCode1", "");
      } else {
        intent.putExtra("stockByOnly", "");
        intent.putExtra("FSStockByOnly", "");
        intent.putExtra("GoodsCode1", "");
      }
      // The area ids come from the adapters' current selection, so "" means "全部" or no city
      // chosen.
      intent.putExtra("isNeedInvoice", isNeedInvoice);
      intent.putExtra("areaId1", mAdapterProvinceArea.getAreaId());
      intent.putExtra("areaId2", mAdapterCityArea.getAreaId());
      // Only these five host types receive the result; any other host gets no loadFilter call, and
      // the drawer stays open.
      if (this.getActivity() instanceof MallGoodsListActivity) {
        ((MallGoodsListActivity) this.getActivity()).loadFilter(intent);
        ((MallGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
      } else if (this.getActivity() instanceof UnsalableGoodsListActivity) {
        ((UnsalableGoodsListActivity) this.getActivity()).loadFilter(intent);
        ((UnsalableGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
      } else if (this.getActivity() instanceof UnLoginGoodsListActivity) {
        ((UnLoginGoodsListActivity) this.getActivity()).loadFilter(intent);
        ((UnLoginGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
      } else if (this.getActivity() instanceof MaintainGoodsListActivity) {
        ((MaintainGoodsListActivity) this.getActivity()).loadFilter(intent);
        ((MaintainGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
      } else if (this.getActivity() instanceof CarModelGoodsListActivity) {
        ((CarModelGoodsListActivity) this.getActivity()).loadFilter(intent);
        ((CarModelGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
      }
    } else if (id == R.id.tv_reset) {
      // Reset clears only the "仅看有货" preference and leaves other entries' stored values as they
      // are.
      YYApplication.getFilterPreferences().edit().putString("仅看有货", "").apply();
      filterAdapter.notifyDataSetChanged();
      // Checking this radio fires onCheckedChanged, which sets isNeedInvoice back to true.
      rbNeedInvoice.setChecked(true);
      // With the saved province cleared, the reloaded province list does not fetch that province's
      // cities again.
      mAreaId1 = "";
      getAreas("");
      mAdapterProvinceArea.setAreaId("");
      mAdapterCityArea.setAreaId("");
    } else if (id == R.id.yy_navigation_bar_left_button) {
      // Needs a listener from onAttach or setListener to have been set.
      mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Ids other than the two invoice radios leave isNeedInvoice unchanged.
    switch (i) {
      case R.id.radio_need_invoice:
        isNeedInvoice = true;
        break;
      case R.id.radio_not_need_invoice:
        isNeedInvoice = false;
        break;
      default:
        break;
    }
  }
}
