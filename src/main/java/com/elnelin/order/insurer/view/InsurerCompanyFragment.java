/*
 * Fills a drawer list with insurance companies taken from the fragment arguments, and reports the
 * tapped company to the hosting order-confirm activity. getInstance packs the current id and the
 * company array into a Bundle. initViews parses them back, puts a placeholder row first, marks the
 * current id through InsurerAdapter, and wires the close and item clicks. Both listeners cast
 * getActivity() to MallOrderConfirmActivity, so the fragment only works when hosted by that
 * activity.
 */
package com.elnelin.order.insurer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;

import com.base.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentInsurerCompanyBinding;
import com.elnelin.order.MallOrderConfirmActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

public class InsurerCompanyFragment extends BaseFragment<FragmentInsurerCompanyBinding> {


    /**
     * Holds the placeholder at index 0 and then the parsed companies, so company i sits at list
     * position i + 1.
     */
    private ArrayList<JSONObject> insures = new ArrayList<>();
    private String mInsuranceCompanyId = "";

    private InsurerAdapter mInsurerAdapter;

    /**
     * The array is stored as its JSON text because Bundle has no JSONArray type, and initViews
     * parses it back.
     */
    public static InsurerCompanyFragment getInstance(String insuranceId, JSONArray comps) {
        Bundle bundle = new Bundle();
        bundle.putString("insuranceId", insuranceId);
        bundle.putString("insuranceCompany", comps.toString());
        InsurerCompanyFragment fragment = new InsurerCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_insurer_company;
    }

    @Override
    protected void initViews() {

        mInsuranceCompanyId = getArguments().getString("insuranceId", "");

        JSONArray comps = new JSONArray(getArguments().getString("insuranceCompany", ""));

        //添加一个默认值
        JSONObject json = new JSONObject();
        // Placeholder "please select" row with an empty id. It is the marked row when the passed
        // insuranceId is empty, and tapping it sends an empty id to the activity.
        json.put("insuranceName", "请选择");
        json.put("insuranceId", "");
        insures.add(json);

        for (int i = 0; i < comps.length(); i++) {
            insures.add(comps.getJSONObject(i));
        }
        mInsurerAdapter = new InsurerAdapter(insures);
        // Set before the adapter is attached, so the first bind already shows the mark.
        mInsurerAdapter.setSelId(mInsuranceCompanyId);

        mBinding.rvInsurer.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvInsurer.setHasFixedSize(true);
        mBinding.rvInsurer.setAdapter(mInsurerAdapter);

        final InsurerCompanyFragment fragment = this;
        mBinding.ivClose.setOnClickListener(
                v -> ((MallOrderConfirmActivity) fragment.getActivity()).getDrawerLayout()
                        .closeDrawer(Gravity.RIGHT));

        // Sends the tapped row's id and name to the activity; the adapter's own selected id is not
        // changed here.
        mInsurerAdapter.setOnItemClickListener((adapter, view, position) -> {
            JSONObject item = (JSONObject) adapter.getData().get(position);
            ((MallOrderConfirmActivity) fragment.getActivity()).setInsurerCompany(item.stringForKey("insuranceId"),item.stringForKey("insuranceName"));
        });
    }
}
