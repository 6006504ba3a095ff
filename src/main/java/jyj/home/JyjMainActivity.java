/*
 * Hosts the app's four bottom tabs (home, search, cart and user) in a fragment tab host and opens
 * the tab named by the intent. onCreate builds the layout and tabs through initView before reading
 * the "JyjTab" extra, because setSelectedTab needs the tab host to exist. onNewIntent reuses the
 * same path when the activity receives a new intent. The arrays arrayTabs, fragmentArray and
 * mImageViewArray are indexed together, so each tab's label, fragment class and icon sit at one
 * position.
 */
package jyj.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.obdator.commonwidget.FragmentTabHost1;
import com.qualevan.CartMainFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

import jyj.mall.JyjMallFragment;
import jyj.search.JyjSearchFragment;
import jyj.user.JyjUserFragment;

//首页
public class JyjMainActivity extends YYNavActivity {

  /**
   * Tab indexes that match the array positions below, so they can be used as values for the
   * "JyjTab" extra.
   */
  public static int page0 = 0;
  public static int page1 = 1;
  public static int page2 = 2;
  public static int page3 = 3;
  private int mCurrentPage = 0;

  /**
   * Static, so every setSelectedTab call reaches the tab host of the instance that ran initView
   * most recently.
   */
  private static FragmentTabHost1 mTabHost;
  /**
   * Each entry serves as both the tab's tag and its visible label.
   */
  private static final String arrayTabs[] = {"首页", "查找", "购物车", "我的"};
  private Class fragmentArray[] = {JyjMallFragment.class, JyjSearchFragment.class,
      CartMainFragment.class, JyjUserFragment.class};
  private int mImageViewArray[] = {R.drawable.selector_tabhost_jyj_home,
      R.drawable.selector_tabhost_jyj_search,
      R.drawable.selector_tabhost_jyj_cart,
      R.drawable.selector_tabhost_jyj_user};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navAddContentView(R.layout.jyj_home_activity);
    showNavBar(false);
    initView();

    //从Intent中获取当前Tab选中项
    mCurrentPage = getIntent().getIntExtra("JyjTab", 0);
    setSelectedTab(mCurrentPage);
  }

  @Override
  public boolean isUseCloseGesture() {
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void initView() {
    mTabHost = (FragmentTabHost1) findViewById(android.R.id.tabhost);
    mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

    // The count comes from fragmentArray, so arrayTabs and mImageViewArray must be at least as
    // long.
    final int count = fragmentArray.length;
    for (int i = 0; i < count; i++) {
      TabHost.TabSpec tabSpec = mTabHost.newTabSpec(arrayTabs[i])
          .setIndicator(getTabItemView(i));
      mTabHost.addTab(tabSpec, fragmentArray[i], null);
    }
  }

  /**
   * Builds one indicator from the icon and label at index; for example, index 2 gives the cart
   * selector and "购物车".
   */
  private View getTabItemView(int index) {
    View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);

    ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
    imageView.setImageResource(mImageViewArray[index]);

    TextView textView = (TextView) view.findViewById(R.id.textview);
    textView.setText(arrayTabs[index]);

    return view;
  }

  /**
   * currentPage goes straight to the tab host with no range check here.
   */
  public void setSelectedTab(int currentPage) {
    mTabHost.setCurrentTab(currentPage);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A missing extra falls back to 0, so a new intent without it switches to the first tab.
    mCurrentPage = intent.getIntExtra("JyjTab", 0);
    setSelectedTab(mCurrentPage);
  }

}
