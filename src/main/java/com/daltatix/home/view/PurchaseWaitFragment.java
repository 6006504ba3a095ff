/*
 * A fragment that shows a three-column grid backed by a ToolsAdapter, and keeps an integer index
 * handed to it through its arguments bundle. newInstance stores the index under "index", onCreate
 * reads it back with 0 as the default, onCreateView inflates the layout, and onViewCreated finds
 * the recycler view and attaches the grid layout and adapter.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.fragment.LazyLoadFragment;
import com.daltatix.home.adapter.ToolsAdapter;
import com.jalnoren.b2bautozimall.R;

public class PurchaseWaitFragment extends LazyLoadFragment {
    private RecyclerView recyclerView;
    private ToolsAdapter mWaitAdapter;
    private int mIndex;

    /**
     * Building the fragment through this factory is what puts the "index" argument in place;
     * onCreate calls getArguments() unguarded and would hit a null bundle otherwise.
     */
    public static PurchaseWaitFragment newInstance(int index) {
        PurchaseWaitFragment fragment = new PurchaseWaitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndex = getArguments().getInt("index", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached; the fragment framework adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.frag_purchase_wait, null);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(com.example.news.R.id.recycle_view);
        // Three cells per row; setHasFixedSize lets the RecyclerView skip measuring itself again
        // when only the adapter's contents change.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        mWaitAdapter = new ToolsAdapter();
        recyclerView.setAdapter(mWaitAdapter);
    }
}
