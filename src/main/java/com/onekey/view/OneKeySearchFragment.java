/*
 * Shows container goods found by a keyword search with brand and car-model conditions. The adapter
 * is created along with the fragment and has no click listener, so its rows only display text.
 * search sends the getContainerList request and replaces the whole list with the goods in the
 * reply. Because the adapter exists from construction, search can run before the view is created,
 * and the rows appear once the adapter is attached in onCreateView.
 */
package com.onekey.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.databinding.FragmentOnekeySearchBinding;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.onekey.bean.OneKeyGoodsBean;
import com.onekey.vm.OneKeyVM;

/**
 * 一键采购（货柜）商品：按商品列表页的关键词与品牌、车型条件查询货柜商品
 */
public class OneKeySearchFragment extends Fragment {
    private FragmentOnekeySearchBinding binding;
    private final TextListAdapter adapter = new TextListAdapter(null, "goodsName", "goodsInfo", "containerName", "price");

    public static OneKeySearchFragment newInstance() {
        return new OneKeySearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnekeySearchBinding.inflate(inflater, container, false);
        binding.setViewModel(new OneKeyVM());
        binding.rvContent.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.getRefreshableView().setAdapter(adapter);
        return binding.getRoot();
    }

    public void search(String keyWords, String replace, String type, String brandId, String brandName,
                       String carLogoId, String carSeriesId, String carModelId) {
        // Always asks for page 1, the last argument, so each search replaces the list instead of
        // appending to it.
        HttpRequest.getContainerList(HttpParams.getContainerList(keyWords, replace, type, brandId, brandName, carLogoId, carSeriesId, carModelId, 1))
                .subscribe(new ProgressSubscriber<OneKeyGoodsBean>(getActivity()) {
                    @Override
                    public void onNext(OneKeyGoodsBean bean) {
                        adapter.setItems(bean.list);
                    }
                });
    }
}
