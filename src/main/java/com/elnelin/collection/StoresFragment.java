/*
 * Shows the user's favourite stores as a pull-to-refresh list that loads ten stores per page and
 * can open a store or remove it from favourites. The layout is inflated and bound once in onCreate
 * and reused by onCreateView. Resume, pull-down, pull-up and the radio-group callback all set
 * pageInfo.pageNo first and then reach loadHttpStore, whose success handler fills the shared
 * storeData list that the section data source reads. Deleting one store, or clearing all of them
 * through the hosting UserFavoriteMainActivity, goes through a confirmation dialog identified by
 * code 6 or 7, and both paths end by reloading or emptying storeData.
 */
package com.elnelin.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.controller.MallController;
import com.common.fragment.BaseFragment;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.store.view.SuperStoreHomeActivity;
import com.elnelin.collection.model.FavoriteStoreBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoresFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener2, RadioGroup.OnCheckedChangeListener, UserFavoriteMainActivity
		.DeleteCleanAll, AbsListView.OnScrollListener{

	@BindView(R.id.view_empty)
	TextView viewEmpty;
	@BindView(R.id.listview)
	PullToRefreshListView listView;
	/**
	 * Root view built once per fragment instance in onCreate and handed out again by every
	 * onCreateView call.
	 */
	private View viewContent;
	/**
	 * Backing list for the adapter; page 1 replaces its contents and later pages append to it, so
	 * row indexes are positions in this list.
	 */
	List<FavoriteStoreBean.FavoriteStore> storeData = new ArrayList<>();
	/**
	 * Current page number; it is reset to 1 before a fresh load and incremented before a pull-up
	 * load.
	 */
	private YYPageInfo pageInfo = new YYPageInfo();
	@BindView(R.id.imageview_to_top)
	FloatingActionButton viewToTop;

	/**
	 * 添加购物车的类
	 */
	MallController cart = MallController.getInstances((YYNavActivity)getActivity());


	public static StoresFragment newInstance() {
		return new StoresFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating here rather than in onCreateView means the views exist before initView runs,
		// and they survive the fragment's view being torn down and recreated.
		viewContent = View.inflate(getActivity(), R.layout.fragment_goods, null);
		ButterKnife.bind(this, viewContent);
		initView();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable
			ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A view can have only one parent, so the reused root must be detached from the container
		// it was last attached to before it is returned again.
		ViewGroup parent = (ViewGroup) viewContent.getParent();
		if (parent != null) {
			parent.removeView(viewContent);
		}
		return viewContent;
	}

	private void initView() {
		viewToTop.setOnClickListener(this);
		viewToTop.setType(0);
		// Passing this as the scroll listener routes list scrolling to onScroll, which decides
		// whether the to-top button shows.
		viewToTop.attachToListView(listView.getRefreshableView(), null, this);
		viewToTop.setColorRipple(ContextCompat.getColor(getContext(),base.lib.R.color.clear));
		viewToTop.setColorNormal(ContextCompat.getColor(getContext(),base.lib.R.color.clear));
		viewToTop.setColorPressed(ContextCompat.getColor(getContext(),base.lib.R.color.clear));
		viewToTop.setShadow(false);

		viewEmpty.setOnClickListener(this);
		listView.setEmptyView(viewEmpty);

		// The same data source and delegate serve both cell rendering and click handling, because
		// the adapter is also registered as the item click and long-click listener.
		storeAdapter = new YYSectionAdapter(getActivity(), storeSectionAdapterDataSource,
				storeSectionAdapterDelegate);
		listView.setAdapter(storeAdapter);

		listView.setOnItemClickListener(storeAdapter);
		listView.setOnRefreshListener(this);
		// 空view
		listView.getRefreshableView().addHeaderView(View.inflate(getActivity(), R.layout
				.common_gap_item, null));
		//设置长按监听
		listView.getRefreshableView().setOnItemLongClickListener(storeAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the page the user can see reloads on resume, and it always starts again from page
		// 1.
		if (getUserVisibleHint()) {
			pageInfo.pageNo = 1;
			loadData();
		}
	}

	/**
	 * Host activity captured in onAttach; the clear-all success handler uses it to hide the
	 * header's right button.
	 */
	private UserFavoriteMainActivity activity;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast fails with ClassCastException if this fragment is attached to any other
		// activity.
		activity = (UserFavoriteMainActivity) context;
	}

	private YYSectionAdapter storeAdapter;

	private void loadData() {
		if (listView != null) {
			// A first-page load sets the adapter again, which makes the list rebuild from its
			// first row instead of keeping the old scroll position.
			if (pageInfo.pageNo == 1) {
				listView.setAdapter(storeAdapter);
				listView.setOnItemClickListener(storeAdapter);
			}
			loadHttpStore();
		}
	}

	private void loadHttpStore() {
		// The page number is captured before the request so onError can tell whether pageInfo has
		// moved on since this request was sent.
		int pageNo = pageInfo.pageNo;
		setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
		HttpRequest.favoriteStores(HttpParams.paramMObdatorFavoriteStore(pageNo + "", "10"))
				.subscribe(new ProgressSubscriber<FavoriteStoreBean>
				(getActivity()) {
			@Override
			public void onNext(FavoriteStoreBean storeBean) {
				listView.onRefreshComplete();
				// On the last page only pull-down stays enabled, so no further page can be
				// requested; otherwise both directions work.
				listView.setMode(storeBean.isLastPage()?PullToRefreshBase.Mode.PULL_FROM_START
						:PullToRefreshBase.Mode.BOTH);
				viewEmpty.setText("您还没有添加收藏！");
				if (pageInfo.pageNo == 1) {
					storeData.clear();
				}
				storeData.addAll(storeBean.list);
				if (storeData.size() == 0) {

					viewToTop.hide();
				}
				((UserFavoriteMainActivity) getActivity()).setOnDeleteCleanAll
						(StoresFragment.this);
				YYLog.i("=========storeFragment========");
				storeAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				listView.onRefreshComplete();
				// A failed load of page 2 or later steps the counter back, provided nothing else
				// has changed it. For example, if page 3 fails the counter returns to 2, and the
				// next pull-up asks for page 3 again.
				if (pageInfo.pageNo == pageNo && pageNo > 1) {
					pageInfo.pageNo--;
				}
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		pageInfo.pageNo = 1;
		loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		pageInfo.pageNo++;
		loadData();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Starts over at page 1 and reloads directly, without the null check that loadData
		// performs.
		pageInfo.pageNo = 1;
		listView.setAdapter(storeAdapter);
		listView.setOnItemClickListener(storeAdapter);
		loadHttpStore();
	}


	/**
	 * Tapping a cell opens that store's home page with its id in the store_id extra; a long press
	 * stores the position and asks for confirmation with dialog code 6.
	 */
	private YYSectionAdapterDelegate storeSectionAdapterDelegate = new YYSectionAdapterDelegate() {
		@Override
		public void onItemClickCell(int section, int row) {
			String storeId = ((FavoriteStoreBean.FavoriteStore) storeSectionAdapterDataSource
					.getCellItem(section, row)).storeId;
			Intent intent = new Intent(ActivityManager.getActivity(), SuperStoreHomeActivity.class);
			intent.putExtra("store_id", storeId);
			ActivityManager.getActivity().startActivity(intent);
		}

		@Override
		public void onItemLongClickCell(int section, int row) {
			clickRow = row;
			clickSection = section;
			baseShowDialog2("确认删除吗？", "取消", "确认", 6, null);

		}
	};
	/**
	 * Position of the last long-pressed cell, read back when dialog 6 is confirmed.
	 */
	private int clickRow;
	private int clickSection;
	private YYSectionAdapterDataSource storeSectionAdapterDataSource = new
			YYSectionAdapterDataSource
			() {
		@Override
		public int getSectionCount() {
			// No section is reported for an empty list; otherwise there is a single section whose
			// rows are all of storeData, so row equals list index.
			return storeData == null || storeData.size() == 0 ? 0 : 1;
		}

		@Override
		public int getCellCount(int section) {
			return storeData.size();
		}

		@Override
		public FavoriteStoreBean.FavoriteStore getCellItem(int section, final int row) {
			return storeData.get(row);
		}

		@Override
		public View getCellView(int section, int row, View convertView, ViewGroup parent) {
			// Rows are recycled, so views are looked up again on every call, and the click
			// listener is replaced so it always acts on the current row's store.
			if (convertView == null) {
				convertView = View.inflate(getActivity(), R.layout.user_favorite_store_item, null);
			}
			FavoriteStoreBean.FavoriteStore goodsItem = getCellItem(section, row);
			ImageView imageView_service = ((ImageView) convertView.findViewById(R.id
					.imageView_service));
			TextView textview_servie_name = ((TextView) convertView.findViewById(R.id
					.textview_servie_name));
			TextView textview_fitting = ((TextView) convertView.findViewById(R.id
					.textview_fitting));
			TextView textview_brand = ((TextView) convertView.findViewById(R.id.textview_brand));
			View view_add_cart = convertView.findViewById(R.id.iv_add_cart);
			view_add_cart.setOnClickListener(view -> {
				// This button removes the store from favourites immediately, without the
				// confirmation dialog used for long presses.
				loadCancelFavoritesStore(goodsItem.storeId);

			});
			String shopName = goodsItem.storeName;
			String logoImage = goodsItem.logoImage;
			String serviceName = goodsItem.mainParts;
			String brandName = goodsItem.mainParts;

			textview_servie_name.setText(shopName);
			textview_fitting.setText(serviceName);
			textview_brand.setText(brandName);

			Glide.with(getActivity()).load(logoImage)
					.apply(new RequestOptions().placeholder(com.obdator.netlib.R.drawable
							.image_default)).into(imageView_service);
			return convertView;
		}
	};

	/**
	 * Asks the server to remove one store from favourites; on success it shows a toast and reloads
	 * from page 1 so the list matches the server.
	 */
	final void loadCancelFavoritesStore(String goodId) {
		HttpRequest.cancelFavoriteStore(HttpParams.paramMAutozicancelFavoriteStore(goodId)).subscribe(new
				ProgressSubscriber<HttpResult>(getActivity()) {
			@Override
			public void onNext(HttpResult httpResult) {
				showToast("删除成功");
				pageInfo.pageNo = 1;
				loadHttpStore();

			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDeleteAllGoods() {

	}

	@Override
	public void onDeleteAllStores() {
		// Code 7 is matched in baseDialog2ClickOkButton to run the clear-all request once the user
		// confirms.
		baseShowDialog2("确认清空吗?", "取消", "确认", 7, null);
	}

	@Override
	public void baseDialog2ClickOkButton(int indexCode, Object object) {
		super.baseDialog2ClickOkButton(indexCode, object);
		switch (indexCode) {
			case 6:
				// The stored section and row index storeData directly, so the list must not have
				// changed between the long press and the confirmation.
				String storeId = ((FavoriteStoreBean.FavoriteStore) storeSectionAdapterDataSource
						.getCellItem(clickSection, clickRow)).storeId;
				loadCancelFavoritesStore(storeId);
				break;
			case 7:
				HttpRequest.clearFavoriteStore(new HashMap<>()).subscribe(new
						ProgressSubscriber<HttpResult>(getActivity()){
					@Override
					public void onNext(HttpResult httpResult) {
						// After the server clears everything, the local list is emptied without
						// another fetch, and the header's clear-all button is hidden.
						pageInfo.pageNo = 1;
						storeData.clear();
						storeAdapter.notifyDataSetChanged();
						activity.getRightButton().setVisibility(View.GONE);
					}
				});
				break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
			totalItemCount) {
		int firstItem = ((ListView) view).getFirstVisiblePosition();
		// getFirstVisiblePosition counts the header gap view too, so position 0 means the very top
		// of the list.
		boolean isScrolledToTop = firstItem == 0;
		YYLog.d(isScrolledToTop+"");
		//位于顶部时隐藏返回顶部按钮
		if(isScrolledToTop)
			viewToTop.hide();
		// Shows the to-top button whenever the first visible row is not the top one, and removes
		// it from layout at the top.
		viewToTop.setVisibility(isScrolledToTop?View.GONE:View.VISIBLE);
	}
}
