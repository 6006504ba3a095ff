/*
 * Adds nothing to FilterBrandCarOneFragment except a static factory that builds it with no
 * arguments.
 */
package jyj.goods.list.filter;

import com.lanretor.slidingmenu.FilterBrandCarOneFragment;

/**
 * 积压件商品筛选抽屉里某车标下的车系页，与商城的车系页相同。
 */
public class JyjCarOneFragment extends FilterBrandCarOneFragment {

    public static JyjCarOneFragment newInstance() {
        return new JyjCarOneFragment();
    }
}
