/*
 * Shows a two-column grid of recently viewed goods in a RecyclerView. onCreateView inflates the
 * layout and binds the recycler field through ButterKnife, and only then runs initView, which sets
 * up the layout manager, adapter and spacing. The nested adapter inflates the same item layout for
 * every row, and its count is a constant.
 */
package com.evnovan;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.BaseFragment;
import com.example.news.R;
import com.evnovan.adapter.GridSpacingItemDecoration;

public class RecentlyGoodsFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_recently_goods, container, false);
        // Binding must happen before initView, because mRecyclerView is null until then.
        ButterKnife.bind(this,view);

        initView();

        return view;
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
        // contents change.
        mRecyclerView.setHasFixedSize(true);

        RecentlyAdapter adapter = new RecentlyAdapter();
        mRecyclerView.setAdapter(adapter);
        // The span count 2 passed here matches the GridLayoutManager's two columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,20,true));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    public static class RecentlyAdapter extends RecyclerView.Adapter<RecentlyAdapter.ViewHolder> {
        public String[] datas = null;

        public RecentlyAdapter(String[] datas) {
            this.datas = datas;
        }

        public RecentlyAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.jalnoren.b2bautozimall.R.layout.layout_recently_goods_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The count is a constant, so 14 item views appear, which is seven rows in the
            // two-column grid.
            return 14;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }



}
