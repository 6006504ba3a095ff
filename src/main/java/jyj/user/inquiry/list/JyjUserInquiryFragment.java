/*
 * Lists inquiry orders for one status code taken from its arguments, fetching them page by page
 * and showing each order as a one-cell section. The view is inflated and bound once in onCreate,
 * and onCreateView returns that same view each time. Pull-down and onResume reload from page 1,
 * pull-up asks for the next page, and a response is dropped if the page has changed since it was
 * requested. Each row starts a countdown task on one shared Timer. The tasks post text updates to
 * the main thread, and their deadlines are kept per order so re-rendering does not restart them.
 */
package jyj.user.inquiry.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.util.CalendarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.MallFilter;
import com.common.fragment.YYBaseFragment;
import com.net.entity.HttpResult;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYImageDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.user.inquiry.info.JyjQuoteActivity;
import jyj.user.inquiry.list.model.AskOrderListBean;

import rx.Observable;
import rx.functions.Func1;

public class JyjUserInquiryFragment extends YYBaseFragment {

    public static String EXTRA_INQUIRY_TYPE = "extra_inquiry_type";
    /**
     * Overwritten in onCreate from the arguments; the initial value only matters before then.
     */
    int selectId = EXTRA_INQUIRY_ALL;

    /**
     * Status codes sent as the list request's status parameter; the same values also pick the
     * empty-list message in initView.
     */
    public static int EXTRA_INQUIRY_ALL = 1;
    public static int EXTRA_INQUIRY_ING = 2;
    public static int EXTRA_INQUIRY_END = 3;
    public static int EXTRA_INQUIRY_CANCEL = 4;
    public static int EXTRA_INQUIRY_BUY = 6;
    public static int EXTRA_INQUIRY_OUT_TIME = 7;

    @BindView(R.id.ptl_inquiry)
    PullToRefreshListView mListView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private View viewContent;
    /**
     * 1-based page to request; reset to 1 on pull-down and onResume, incremented on pull-up.
     */
    private int currentPageNo = 1;
    ArrayList<AskOrderListBean.AskOrder> mDatas = new ArrayList<>();
    YYSectionAdapter adapter;
    private final Timer timer = new Timer();
    /**
     * Absolute deadline in epoch milliseconds for each order, computed the first time its row is
     * drawn so later redraws continue the same countdown.
     */
    private final Map<AskOrderListBean.AskOrder, Long> endTimes = new HashMap<>();
    /**
     * The countdown currently running for each order, kept so a redraw or a cancellation can stop
     * it before it is replaced.
     */
    private final Map<AskOrderListBean.AskOrder, TimeRunnable> timeTasks = new HashMap<>();

    /**
     * The status goes into the arguments bundle, which Android restores on recreation; onCreate
     * reads it back, so fragments must be made through this method.
     */
    public static JyjUserInquiryFragment newInstance(int selectId) {
        JyjUserInquiryFragment f = new JyjUserInquiryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_INQUIRY_TYPE, selectId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance.
        selectId = getArguments().getInt(EXTRA_INQUIRY_TYPE);
        // Building the view here, before onCreateView, lets the same bound view and adapter
        // outlive view recreation.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, and adding one that still has a parent throws, so it is
        // detached from the previous container first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        return viewContent;
    }

    private void initView() {
        viewContent = View.inflate(getActivity(), R.layout.jyj_user_inquiry_fragment, null);
        ButterKnife.bind(this, viewContent);
        adapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, mSectionAdapterDelegate);
        mListView.setAdapter(adapter);
        // The adapter also serves as the item click listener.
        mListView.setOnItemClickListener(adapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPageNo = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPageNo++;
                getData();
            }
        });
        // Codes outside these cases, such as 5, leave the layout's own empty text.
        switch (selectId) {
            case 1:
                mTvEmpty.setText("抱歉！您还没有询价单的配件信息");
                break;
            case 2:
                mTvEmpty.setText("抱歉！您还没有询价中的配件信息");
                break;
            case 3:
                mTvEmpty.setText("抱歉！您还没有已报价的配件信息");
                break;
            case 4:
                mTvEmpty.setText("抱歉！您还没有已取消的配件信息");
                break;
            case 6:
                mTvEmpty.setText("抱歉！您还没有已下单的配件信息");
                break;
            case 7:
                mTvEmpty.setText("抱歉！您还没有已过期的配件信息");
                break;
        }
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        currentPageNo = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void clearTimeTasks() {
        for (TimeRunnable task : timeTasks.values()) task.cancel();
        timeTasks.clear();
        endTimes.clear();
    }

    private void getData() {
        // Captures the page this request is for; onNext compares it with currentPageNo to drop
        // stale replies. For example, after pulling up to page 3 and then pulling down, a late
        // page-3 reply has pageNo 3 while currentPageNo is 1, so it is ignored.
        final int pageNo = currentPageNo;
        JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder(selectId + "", currentPageNo + ""))
                .subscribe(new ProgressSubscriber<AskOrderListBean>(getActivity()) {
                    @Override
                    public void onNext(AskOrderListBean o) {
                        if (pageNo != currentPageNo) return;
                        //刷新完成
                        mListView.onRefreshComplete();
                        // On the last page only pull-down stays enabled, which stops further
                        // load-more requests.
                        if (o.isLastPage()) {
                            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else mListView.setMode(PullToRefreshBase.Mode.BOTH);
                        // Page 1 replaces the list, so old rows and all of their countdowns go
                        // away before the new results are appended.
                        if (currentPageNo == 1) {
                            mDatas.clear();
                            clearTimeTasks();
                        }
                        if (o.askOrderList != null && o.askOrderList.size() > 0) {
                            mDatas.addAll(o.askOrderList);
                        }
                        mTvEmpty.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
                        mListView.setVisibility(mDatas.size() > 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    private YYSectionAdapterDelegate mSectionAdapterDelegate = new YYSectionAdapterDelegate() {

        // Each order is its own section with a single cell, so section is the index into mDatas
        // and cell is always 0.
        public void onItemClickCell(int section, int cell) {
            Intent intent = new Intent(getActivity(), JyjQuoteActivity.class);
            intent.putExtra("askOrderStatus", mDatas.get(section).statusName);
            intent.putExtra("index", 1);
            intent.putExtra("askOrderId", mDatas.get(section).askOrderId);
            intent.putExtra("carModel", MallFilter.creatFilter("carModel", TxtUtils.empty(mDatas.get(section).carModelId), TxtUtils.empty(mDatas.get(section).carModelName)).toString());
            startActivity(intent);
        }
    };

    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

        public int getSectionCount() {
            return mDatas.size();
        }

        public int getCellCount(int section) {
            // One cell per order section whenever there is any data.
            return mDatas == null || mDatas.size() == 0 ? 0 : 1;
        }

        public AskOrderListBean.AskOrder getCellItem(int section, int cell) {
            return mDatas.get(section);
        }

        @Override
        public View getCellView(int section, int cell, View recycledView, ViewGroup parent) {
            final AskOrderListBean.AskOrder bean = getCellItem(section, cell);
            ArrayList<AskOrderListBean.InfoMore> useList = new ArrayList<>();
            StringBuilder builder = new StringBuilder();

            // A fresh view is inflated on every call and recycledView is ignored, so the countdown
            // task created below always writes to this row's own TextView.
            View view = View.inflate(getActivity(), R.layout.jyj_user_inquiry_item, null);
            TextView tvCode = view.findViewById(R.id.tv_code);
            TextView tvTime = view.findViewById(com.example.news.R.id.tv_time);
            TextView tvType = view.findViewById(R.id.tv_type);
            ImageView iv = view.findViewById(R.id.iv_car_logo);
            TextView tvCarName = view.findViewById(com.obdator.autozierp.R.id.tv_car_name);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvOrder = view.findViewById(com.obdator.autozierp.R.id.tv_order);
            LinearLayout layout = view.findViewById(R.id.layout_cancel);
            TextView tvCategory = view.findViewById(R.id.tv_category);
            TextView tvCount = view.findViewById(R.id.tv_count);
            TextView tvLastTime = view.findViewById(R.id.tv_last_time);

            // seconds must be a decimal number; null or other text makes parseLong throw
            // NumberFormatException.
            long parseLong = Long.parseLong(bean.seconds);
            /**
             * 询价单剩余时间
             */
            Handler handler = new Handler(Looper.getMainLooper());
            // Starts at once and ticks every 1000 ms on the shared Timer. The previous task of this
            // order is cancelled, and the task stops itself at zero.
            TimeRunnable oldTask = timeTasks.get(bean);
            if (oldTask != null) oldTask.cancel();
            Long endTime = endTimes.get(bean);
            // First render: deadline = now + seconds. Example: seconds "90" at time T gives
            // T+90000; a redraw at T+30000 computes (T+90000 − (T+30000))/1000 = 60 seconds left.
            if (endTime == null) {
                endTime = System.currentTimeMillis() + parseLong * 1000;
                endTimes.put(bean, endTime);
            }
            TimeRunnable task = new TimeRunnable((endTime - System.currentTimeMillis()) / 1000, tvLastTime, handler);
            timeTasks.put(bean, task);
            // Timer.schedule throws IllegalStateException once the timer has been cancelled in
            // onDestroy, so rows must not be drawn after that.
            timer.schedule(task, 0, 1000);

            // A switch on a null String throws NullPointerException, so statusName must be set.
            // The cancel button appears only when the server marks the order cancelable.
            switch (bean.statusName) {
                case "已报价":
                    layout.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.VISIBLE);
                    if (bean.isCancel) {
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(v -> cancelAskOrder(bean));
                    } else tvCancel.setVisibility(View.GONE);
                    break;
                case "报价中":
                    layout.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.GONE);
                    if (bean.isCancel) {
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(v -> cancelAskOrder(bean));
                    } else tvCancel.setVisibility(View.GONE);
                    break;
                case "已取消":
                // These statuses keep the action layout's visibility as inflated from the layout.
                case "已驳回":
                case "已购买":
                    break;
                default:
                    layout.setVisibility(View.GONE);
                    break;
            }
            /**
             * 设置数据
             */
            YYImageDownloader.downloadImage(bean.carLogoUlr, iv);
            tvCode.setText(bean.askOrderId);
            tvTime.setText(bean.createTime);
            tvType.setText(bean.statusName);
            tvCarName.setText(bean.carModelName);

            if (bean.infoMoreList != null && bean.infoMoreList.size() > 0) {
                // Observable.from emits synchronously here with no scheduler, so useList is
                // complete before the loop below reads it. Items with an empty productName are
                // skipped; for names A, "" and B the text becomes "品类：A、B".
                Observable.from(bean.infoMoreList)
                        .filter(new Func1<AskOrderListBean.InfoMore, Boolean>() {
                            @Override
                            public Boolean call(AskOrderListBean.InfoMore enumDescription) {
                                return !TextUtils.isEmpty(enumDescription.productName);
                            }
                        })
                        .subscribe(enumDescription -> useList.add(enumDescription));
                builder.append("品类：");
                for (int i = 0; i < useList.size(); i++) {
                    builder.append(useList.get(i).productName);
                    if (i != useList.size() - 1) {
                        builder.append("、");
                    }
                }
                tvCategory.setText(builder.toString());
                tvCount.setText("商品数：" + bean.allCount);
            }

            return view;
        }
    };

    /**
     * 询价单剩余时间
     */
    class TimeRunnable extends TimerTask {

        /**
         * Remaining whole seconds. It is decremented on the Timer thread and read when the posted
         * update runs on the main thread.
         */
        private long second;
        private TextView tv;
        private Handler handler;

        public TimeRunnable(long second, TextView tv, Handler handler) {
            this.second = second;
            this.tv = tv;
            this.handler = handler;
        }

        @Override
        public void run() {
            // Each tick decrements first and then shows the value. Starting at 2, the ticks show
            // 1, then 0, and the third tick cancels the task; a start at 0 or below cancels on the
            // first tick and leaves the text unchanged.
            if (second > 0) {
                second--;
                // TimerTask.run executes on the Timer's background thread, so the TextView is
                // updated through the main-thread Handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(String.format("剩余时间：%s", CalendarUtils.formatTime(second * 1000)));
                    }
                });
            } else cancel();
        }
    }

    /**
     * 取消询价
     */
    final void cancelAskOrder(AskOrderListBean.AskOrder order) {
        // The first callback does nothing; only the second one sends the cancel request.
        showDialog("确认取消吗？", () -> {
        }, () -> JyjHttpRequest.cancelAskOrder(JyjHttpParams.paramCancelAskOrder(order.askOrderId))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getStatus().isSuccess()) {
                            showToast("已取消");
                            // The order is marked cancelled locally, so in the "all" tab the row
                            // stays and redraws with the cancelled status.
                            order.statusName = "已取消";
                            // In a filtered tab the cancelled order no longer belongs, so it is
                            // removed, its countdown is stopped, and the empty state is
                            // recomputed.
                            if (selectId != EXTRA_INQUIRY_ALL) {
                                mDatas.remove(order);
                                TimeRunnable task = timeTasks.remove(order);
                                if (task != null) task.cancel();
                                mTvEmpty.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
                                mListView.setVisibility(mDatas.size() > 0 ? View.VISIBLE : View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("取消失败");
                        }
                    }
                }));
    }


}
