/*
 * Workbench home tab with a left list of tab names and a four-column grid of sections, both
 * adapters owned by WorkVM. requestData reloads the workbench and the top-right button, and it
 * runs again when "ERP_OPEN_SUCCESS" or "editTools" is posted. Tapping a tab scrolls the grid to
 * that section. When grid scrolling changes state, the section near the visible edge is
 * highlighted back in the tab list, which keeps the two lists in step.
 */
package com.daltatix.home.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.base.BaseFragment;
import com.daltatix.home.WorkBenchUtils;
import com.daltatix.home.model.AllWorkBenchBean;
import com.daltatix.home.model.SectionItem;
import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.home.vm.WorkVM;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentWorkHomeBinding;
import com.elnelin.authentication.AuthSuccessActivity;
import com.elnelin.authentication.LogisticsBusinessLicenseActivity;
import com.elnelin.authentication.model.ApplySassResultBean;
import com.elnelin.register.RegisterServiceActivity;
import com.yy.common.util.YYUser;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends com.base.BaseFragment<FragmentWorkHomeBinding> {

    private WorkVM mWorkVM;
    private List<View> dots;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_work_home;
    }

    @Override
    protected void initViews() {
        mWorkVM = new WorkVM(getActivity());
        mBinding.setViewModel(mWorkVM);
        mBinding.rvWork.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvWork.setHasFixedSize(true);
        // The adapters are taken from WorkVM, and setListener attaches its click handlers to these
        // same instances.
        mBinding.rvWork.setAdapter(mWorkVM.getSectionAdapter());

        mBinding.rvHeader.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvHeader.setHasFixedSize(true);
        mBinding.rvHeader.setAdapter(mWorkVM.getHeadAdapter());

        initBanner();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the button follows the current user state and not only the
        // state at creation.
        setTvRightVisiable();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops posted messages from reaching requestData once the fragment is
        // destroyed.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setTvRightVisiable() {
        mBinding.tvRight.setText("开通云汽修");
        mBinding.tvRight.setVisibility(YYUser.getInstance().getCanLoginWULIU() ? View.VISIBLE : View.GONE);
    }

    private void initBanner() {
        List<Object> imgs = new ArrayList<>();
        imgs.add(R.mipmap.work_banner_1);
        imgs.add(R.mipmap.work_banner_2);
    }

    @Override
    public void requestData() {
        mWorkVM.getAllWorkBench();
        setTvRightVisiable();
    }

    /**
     * 事件
     */
    private void setListener() {
        Messenger.getDefault().register(this, "ERP_OPEN_SUCCESS", () -> {
            requestData();
        });
        // 编辑工具保存后重新加载
        Messenger.getDefault().register(this, "editTools", this::requestData);

        mBinding.tvRight.setOnClickListener(v -> {
            // A user with the flag set gets the server check in validate; any other user is routed
            // by ERP expiry, then party status and admin role.
            if (YYUser.getInstance().getCanLoginWULIU()) {
                validate();
            } else {
                // An expired ERP period stops here with a toast, before any status check.
                if (YYUser.getInstance().expireErp()) {
                    ToastUtils.showToast("ERP的使用期限已到，请联系中驰进行续期。");
                    return;
                }
                // Only an admin with party status "1" or "2" may open registration. A non-admin is
                // told that only admins can apply, an admin is told about pending ("-1") or
                // missing ("-3") certification, and any other status gives no feedback.
                if ((YYUser.getInstance().getPartyStatus().equals("1") || YYUser.getInstance().getPartyStatus().equals("2")) && YYUser.getInstance().isAdmin()) {
                    NavigateUtils.startActivity(RegisterServiceActivity.class);
                } else {
                    if (!YYUser.getInstance().isAdmin()) {
                        ToastUtils.showToast("子账户没权限：当前账号无权限，仅有企业管理员可申请！");
                    } else {
                        if (YYUser.getInstance().getPartyStatus().equals("-1")) {
                            ToastUtils.showToast("认证审核中：认证审核通过后才可申请，请耐心等待！");
                        } else if (YYUser.getInstance().getPartyStatus().equals("-3")) {
                            ToastUtils.showToast("用户未认证：当前账户未认证，请先认证！");
                        }
                    }
                }
            }
        });

        mWorkVM.getSectionAdapter().setOnItemClickListener((adapter, view, position) -> {
            SectionItem item = (SectionItem) mWorkVM.getSectionAdapter().getData().get(position);
            // Header rows only label sections, so taps on them are ignored; item rows carry a
            // WorkBench whose launch WorkBenchUtils handles.
            if (!item.isHeader) {
                WorkBenchBean.WorkBench t = (WorkBenchBean.WorkBench) item.t;
                WorkBenchUtils.startActivity(getActivity(), t);
            }
        });

        mWorkVM.getHeadAdapter().setOnItemClickListener((adapter, view, position) -> {
            AllWorkBenchBean.LeftTab leftTab = mWorkVM.getHeadAdapter().getData().get(position);
            mWorkVM.getHeadAdapter().setCurName(leftTab.name);

            // Sums the item counts of the tabs before the tapped one: with counts 3, 5 and 2,
            // tapping index 2 gives 8. getPosByHeadPos turns that into a grid position, and an
            // offset of 0 puts it at the top.
            int pos = 0;
            for (int i = 0; i < position; i++) {
                pos += mWorkVM.getHeadAdapter().getData().get(i).count;
            }
            mWorkVM.setSelectLeftName(leftTab.name);
            ((GridLayoutManager) mBinding.rvWork.getLayoutManager()).
                    scrollToPositionWithOffset(mWorkVM.getPosByHeadPos(pos), 0);
        });

        mBinding.rvWork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int findFirstVisibleItem = 0;
                if (recyclerView.canScrollVertically(-1)) {
                    findFirstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    int lastPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    boolean isbottom = (lastPos == recyclerView.getLayoutManager().getItemCount() - 1);
                    // At the bottom, the first visible index moves 3 forward, so 10 becomes 13; if
                    // the adapter has no item there, the null check below returns early.
                    if (isbottom) {
                        findFirstVisibleItem += 3;
                    }
                } else if (recyclerView.canScrollVertically(1)) {
                    findFirstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } else {
                    // When the content scrolls neither way, index 0 is kept if it is the first
                    // visible item; otherwise the last visible item is used.
                    findFirstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (findFirstVisibleItem != 0) {
                        findFirstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    }
                }

                if (mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem) == null) {
                    return;
                }
                String leftHeader;
                // Rows with a WorkBench payload take the section name from its headerName; rows
                // without one use their own leftHeader.
                if (mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem) != null && ((SectionItem) mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem)).t != null) {
                    leftHeader = ((WorkBenchBean.WorkBench) ((SectionItem) mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem)).t).headerName;
                } else {
                    leftHeader = ((SectionItem) mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem)).leftHeader;
                }

                // The name goes to both the tab adapter and the view model, as on a tab tap, so
                // both selections agree.
                mWorkVM.getHeadAdapter().setCurName(leftHeader);
                mWorkVM.setSelectLeftName(leftHeader);
                Log.e("findFirstVisibleItem", ((SectionItem) mWorkVM.getSectionAdapter().getItem(findFirstVisibleItem)).header + "：" + findFirstVisibleItem);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void validate() {
        HttpRequest.queryApplyStatus().subscribe(new ProgressSubscriber<ApplySassResultBean>(getActivity()) {
            @Override
            public void onNext(ApplySassResultBean baseResponse) {
                Bundle bundle = new Bundle();
                // "0001" opens a pending result page and "1111" a success page; any other code
                // sends the user to the business licence step.
                if (TextUtils.equals(baseResponse.code, "0001")) {
                    bundle.putString("msg", "审核中...");
                    bundle.putString("content", "审核通过后您将可以免费使用3个月云汽修管理功能！");
                    NavigateUtils.startActivity(AuthSuccessActivity.class, bundle);
                } else if (TextUtils.equals(baseResponse.code, "1111")) {
                    bundle.putString("msg", "申请成功！");
                    bundle.putString("content", "恭喜你已成功申请开通云汽修管理功能，重新登录客户端后可以使用该功能。");
                    NavigateUtils.startActivity(AuthSuccessActivity.class, bundle);
                } else {
                    NavigateUtils.startActivity(LogisticsBusinessLicenseActivity.class);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onError(Throwable e) {
                // Errors keep the subscriber's default handling and also show the exception
                // message as a toast.
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

}
