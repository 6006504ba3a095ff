/*
 * Lists categories, as BrandListBean rows grouped under index headings, inside a right-hand drawer
 * and passes the tapped one to the host. The order in initViews matters: toolbar, then view model
 * with its query flag, then adapter in the indexable layout, then click handler, then the data
 * request. The GetDrawerLayoutListener comes from the attaching context or from setListener and is
 * set to null on detach.
 */
package com.store.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import base.lib.R;
import base.lib.base.BaseApplication;

import com.obdator.autozierp.moudle.base.AppBar;
import com.base.BaseFragment;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.daltatix.home.model.BrandListBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.databinding.FragmentStoreCategoryMenuBinding;
import com.store.adapter.StoreBrandAdapter;
import com.store.viewmodel.StoreCategoryMenuViewModel;
import com.yy.libs.org.json.JSONObject;

import me.yokeyword.indexablerv.IndexableAdapter;

public class StoreCategoryMenuFragment extends BaseFragment<FragmentStoreCategoryMenuBinding> {
    AppBar mAppBar;
    StoreCategoryMenuViewModel mVM;

    private boolean hasQueryFlag;
    private GetDrawerLayoutListener mListener;
    private StoreBrandAdapter mAdapter;

    @Override
    protected void initViews() {
        mAppBar = new AppBar("");
        mAppBar.setTitle("全部品类");
        mVM = new StoreCategoryMenuViewModel();
        // Copied once at this point; a later setHasQueryFlag call leaves this view model
        // unchanged.
        mVM.setHasQueryFlag(hasQueryFlag);
        mAppBar.navigation.set(R.drawable.ic_login_close);
        // The close button reaches the drawer through mListener, so it relies on a host being
        // present; after onDetach the field is null.
        mAppBar.leftCommon = new ReplyCommand<>(() -> mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT));
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.indexableLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.indexableLayout.setCompareMode(0);
        mAdapter = mVM.getAdapter(this);
        mBinding.indexableLayout.setAdapter(mAdapter);
        mBinding.indexableLayout.setOverlayStyle_Center();
        mVM.getAdapter(this).setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BrandListBean>() {
            @Override
            public void onItemClick(View view, int originalPosition, int currentPosition, BrandListBean entity) {
                // The tapped category id is stored application-wide, so it remains after this
                // fragment goes away.
                BaseApplication.getInstance().categoryId = entity.id;
                mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                Intent intent = new Intent();
                // Only id and name are sent, packed as a JSON string in the categoryData extra
                // that is passed to loadFilter.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", entity.id);
                jsonObject.put("name", entity.name);
                intent.putExtra("categoryData", jsonObject.toString());
                mListener.loadFilter(intent);
            }
        });
        mVM.getDatas();
    }


    public void setListener(GetDrawerLayoutListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // activity是否实现了接口
        if (context instanceof GetDrawerLayoutListener) {
            // A host that does not implement the interface keeps whatever setListener supplied.
            mListener = (GetDrawerLayoutListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.fragment_store_category_menu;
    }

    public void setHasQueryFlag(boolean hasQueryFlag) {
        this.hasQueryFlag = hasQueryFlag;
    }
}
