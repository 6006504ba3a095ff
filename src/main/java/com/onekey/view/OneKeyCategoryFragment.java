/*
 * Shows a list of categories or brands in the side drawer, depending on the queryType extra: "1"
 * means brands and any other value means categories. The list is loaded by the
 * container-conditions request using the intent's queryType and keyWords. Tapping a row stores
 * that row's id and name as a JSON string under brandData or categoryData in the shared intent,
 * while the all row removes that extra. In both cases an activity that implements
 * GetDrawerLayoutListener is asked to reload its filter from the intent, and the drawer then
 * closes.
 */
package com.onekey.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.databinding.FragmentOnekeyCategoryBinding;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.onekey.bean.OneKeyCateAndBrandBean;
import com.onekey.vm.OneKeyCategoryVM;
import com.yy.libs.org.json.JSONObject;


/**
 * 一键采购的分类（queryType "5"）或品牌（queryType "1"）选择：选中写入 categoryData / brandData 后重新查询
 */
public class OneKeyCategoryFragment extends Fragment {
    private FragmentOnekeyCategoryBinding binding;
    private Intent intent;

    public static OneKeyCategoryFragment newInstance() {
        return new OneKeyCategoryFragment();
    }

    /**
     * Must be called before the view is created, because onCreateView reads this intent. The same
     * object is changed in place and handed back to the activity's loadFilter.
     */
    public void setData(Intent intent) {
        this.intent = intent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnekeyCategoryBinding.inflate(inflater, container, false);
        binding.setViewModel(new OneKeyCategoryVM());
        boolean isBrand = "1".equals(intent.getStringExtra("queryType"));
        String dataKey = isBrand ? "brandData" : "categoryData";
        binding.tvTitle.setText(isBrand ? "品牌" : "分类");
        binding.ivBack.setOnClickListener(v -> close());
        binding.cellOrderAll.setOnClickListener(v -> {
            intent.removeExtra(dataKey);
            apply();
        });
        TextListAdapter adapter = new TextListAdapter(item -> {
            JSONObject data = new JSONObject();
            // String.valueOf turns a missing key into the text "null" instead of throwing.
            data.put("id", String.valueOf(item.get("id")));
            data.put("name", String.valueOf(item.get("name")));
            intent.putExtra(dataKey, data.toString());
            apply();
        }, "name");
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
        HttpRequest.listContainerConditions(HttpParams.listContainerConditions(intent.getStringExtra("queryType"), intent.getStringExtra("keyWords")))
                .subscribe(new ProgressSubscriber<OneKeyCateAndBrandBean>(getActivity()) {
                    @Override
                    public void onNext(OneKeyCateAndBrandBean bean) {
                        adapter.setItems(bean.list);
                    }
                });
        return binding.getRoot();
    }

    /**
     * Only activities that implement GetDrawerLayoutListener receive the filter; close runs in
     * either case.
     */
    private void apply() {
        if (getActivity() instanceof GetDrawerLayoutListener) {
            ((GetDrawerLayoutListener) getActivity()).loadFilter(intent);
        }
        close();
    }

    private void close() {
        if (getActivity() instanceof GetDrawerLayoutListener) {
            ((GetDrawerLayoutListener) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        }
    }
}
