/*
 * Lets the user choose how an inquiry is assigned: type "1" with no further choice, type "2" from
 * a supplier list, or type "3" from area grids. getInstance packs five string arguments, and
 * initViews reads them to build SellerVM and preset the area adapters. The radio group then
 * toggles the view model's observable visibility flags and calls setAssignType. Supplier and area
 * lists load through the view model when their option is chosen. initData lets the host push new
 * car model, product and area values into a fragment that already exists.
 */
package jyj.home.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import com.base.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragJyjInquirySellerBinding;
import com.elnelin.UserLoginViewPageActivity;

import jyj.home.inquiry.model.SellerBean;
import jyj.home.inquiry.vm.SellerVM;

import rx.Observable;
import rx.functions.Action1;

public class SellerFragment extends BaseFragment<MallFragJyjInquirySellerBinding> {

    /**
     * Arguments go into the bundle so they survive fragment recreation; initViews reads them back
     * under the same keys.
     */
    public static SellerFragment getInstance(String carModelId, String productName, String areaId1, String areaId2, String assignSupplierId) {
        Bundle bundle = new Bundle();
        SellerFragment fragment = new SellerFragment();
        bundle.putString("carModelId", carModelId);
        bundle.putString("productName", productName);
        bundle.putString("areaId1", areaId1);
        bundle.putString("areaId2", areaId2);
        bundle.putString("assignSupplierId", assignSupplierId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mCarModelId = "", productName = "";
    private String mAreaId1 = "", mAreaId2 = "";
    private String assignSupplierId = "";
    private SellerVM mSellerVM;
    /**
     * True until the area list has been requested; the rb_seller_3 branch clears it and reset sets
     * it again, so areas are fetched at most once between resets.
     */
    private boolean isFirstIn = true;

    @Override
    protected void initViews() {
        mCarModelId = getArguments().getString("carModelId");
        productName = getArguments().getString("productName");
        mAreaId1 = getArguments().getString("areaId1");
        mAreaId2 = getArguments().getString("areaId2");
        assignSupplierId = getArguments().getString("assignSupplierId");
        // The view model gets the supplier and area ids in its constructor, and the two area
        // adapters then receive the area ids directly.
        mSellerVM = new SellerVM(assignSupplierId,mAreaId1,mAreaId2);
        mBinding.setViewModel(mSellerVM);
        mSellerVM.getAdapterProvinceArea().setAreaId(mAreaId1);
        mSellerVM.getAdapterCityArea().setAreaId(mAreaId2);
        // Checked before the listener is attached, so this first check runs none of the branches
        // below and the view model keeps the flags its constructor set.
        mBinding.rbSeller1.setChecked(true);
        mBinding.rgSeller.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_seller_1:
                    mSellerVM.showSeller.set(false);
                    mSellerVM.showProvince.set(false);
                    mSellerVM.closeProvince.set(false);
                    mSellerVM.showCity.set(false);
                    mSellerVM.setAssignType("1");
                    break;
                case R.id.rb_seller_2:
                    mSellerVM.showSeller.set(true);
                    mSellerVM.showProvince.set(false);
                    mSellerVM.closeProvince.set(false);
                    mSellerVM.showCity.set(false);
                    mSellerVM.setAssignType("2");
                    // Suppliers are requested again every time this option is checked.
                    mSellerVM.getUserSupplier(mCarModelId,productName);
                    break;
                case R.id.rb_seller_3:
                    mSellerVM.setAssignType("3");
                    mSellerVM.showSeller.set(false);
                    mSellerVM.showProvince.set(true);
                    mSellerVM.closeProvince.set(true);
                    // The city grid shows only if city data is already loaded; otherwise it stays
                    // hidden.
                    mSellerVM.showCity.set(mSellerVM.getAdapterCityArea().getData().size() > 0);
                    if (isFirstIn) {
                        isFirstIn = false;
                        // Runs only on the first check of this option since the last reset, with
                        // an empty argument.
                        mSellerVM.getAreas("");
                    }
                    break;
            }
        });
        mBinding.rvSeller.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvSeller.setHasFixedSize(true);
        mBinding.rvSeller.setAdapter(mSellerVM.getSellerAdapter());
        mBinding.rvProvince.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rvProvince.setHasFixedSize(true);
        // getDimension returns pixels as a float, and the int cast drops the fraction, e.g. 27.5
        // becomes 27.
        mBinding.rvProvince.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(base.lib.R.dimen.dimen_10), (int) getResources().getDimension(base.lib.R.dimen.dimen_10)));
        mBinding.rvProvince.setAdapter(mSellerVM.getAdapterProvinceArea());
        mBinding.rvCity.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rvCity.setHasFixedSize(true);
        mBinding.rvCity.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(base.lib.R.dimen.dimen_10), (int) getResources().getDimension(base.lib.R.dimen.dimen_10)));
        mBinding.rvCity.setAdapter(mSellerVM.getAdapterCityArea());
        mBinding.tvReset.setOnClickListener(v -> {
            // Checking rb_seller_1 fires the listener only if another option was checked, so the
            // flags and assign type are also reset explicitly below.
            mBinding.rbSeller1.setChecked(true);
            // Sets isSelected to true on every loaded supplier, then redraws the list.
            Observable.from(mSellerVM.getSellerAdapter().getData()).subscribe(new Action1<SellerBean.Seller>() {
                @Override
                public void call(SellerBean.Seller sellerBean) {
                    sellerBean.isSelected = true;
                }
            });
            mSellerVM.getSellerAdapter().notifyDataSetChanged();
            mSellerVM.showSeller.set(false);
            mSellerVM.showProvince.set(false);
            mSellerVM.closeProvince.set(false);
            mSellerVM.showCity.set(false);
            mSellerVM.setAssignType("1");
            // Re-arms the area request and clears both area ids, so neither adapter keeps the old
            // ids.
            isFirstIn = true;
            mAreaId1 = "";
            mAreaId2 = "";
            mSellerVM.getAdapterProvinceArea().setAreaId(mAreaId1);
            mSellerVM.getAdapterCityArea().setAreaId(mAreaId2);
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_jyj_inquiry_seller;
    }


    public void initData(String carModelId, String productName, String areaId1, String areaId2) {
        // Suppliers reload only when the car model or product name changes; both arguments must be
        // non-null because equals is called on them, and mSellerVM must already exist from
        // initViews. The old list is cleared first so its suppliers are not shown while loading.
        if (!carModelId.equals(mCarModelId) || ! productName.equals(this.productName)) {
            mCarModelId = carModelId;
            this.productName = productName;
            mSellerVM.getSellerAdapter().getData().clear();
            mSellerVM.getSellerAdapter().notifyDataSetChanged();
            mSellerVM.getUserSupplier(mCarModelId,productName);
        }
        // Area ids are replaced on every call, even when the supplier list is kept.
        mAreaId1 = areaId1;
        mAreaId2 = areaId2;
        mSellerVM.getAdapterProvinceArea().setAreaId(mAreaId1);
        mSellerVM.getAdapterCityArea().setAreaId(mAreaId2);
    }

    private void startLoginActivity() {
        Intent intent = new Intent(getContext(), UserLoginViewPageActivity.class);
        // Passes is_finished as true to the login screen.
        intent.putExtra("is_finished", true);
        startActivity(intent);
    }
}
