/*
 * Inflates the search tab, sends taps on the search bar to JyjSearchActivity, and embeds the car
 * model finder as a child fragment.
 */
package jyj.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.fragment.YYBaseFragment;
import com.jalnoren.b2bautozimall.R;

import jyj.home.search.JyjSearchActivity;
import jyj.search.car.JyjModelMainFragment;

/**
 * 积压件商城的"查找"：顶部搜索条进入搜索页，下面按车型（品牌）查找商品。
 */
public class JyjSearchFragment extends YYBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jyj_search_fragment, container, false);
        setOnclickListener(this, view.findViewById(R.id.tv_jyj_search));
        // Adding the child only on a fresh start stops a restored fragment manager from stacking a
        // second copy after recreation.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_jyj_car_model, JyjModelMainFragment.newInstance()).commit();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_jyj_search) {
            startActivity(JyjSearchActivity.class);
        }
    }
}
