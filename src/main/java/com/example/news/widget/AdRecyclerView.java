/*
 * Appends advert pictures to a three-column grid. A single adapter is created with the view and
 * attached by both constructors, so addData can be called as soon as the view exists.
 */
package com.example.news.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.example.news.model.headline.adapter.AdImagesAdapter;

import java.util.List;

/**
 * The pictures of a multi-picture advert, side by side in one row.
 */
public class AdRecyclerView extends RecyclerView {
    private final AdImagesAdapter mAdapter = new AdImagesAdapter();

    public AdRecyclerView(Context context) {
        this(context, null);
    }

    public AdRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With three columns, three pictures fill one row and a fourth wraps onto a second row.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
    }

    /**
     * Forwards straight to the adapter that the constructor attached, with no copying or filtering
     * here.
     */
    public void addData(List<String> list) {
        mAdapter.addData(list);
    }
}
