/*
 * Shows photo slots in an adapter-backed view. Each list entry is an image path or URI string, and
 * an empty string marks the "add" slot, which shows a camera icon. Tapping the add slot starts
 * SelectPhotoActivity for a result with request code 0. addData inserts a new item before the add
 * slot and keeps the list at no more than four entries. addPathData appends to the separate
 * pathList. The delete button removes the same index from both lists, so the two are kept
 * index-aligned.
 */
package com.elnelin.order.saleafterorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.SelectPhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final Activity context;
    /**
     * Holds the caller's list by reference, so edits here and through getDatas act on the same
     * list the caller passed in.
     */
    private final List<String> list;
    /**
     * Parallel to list: entry i here belongs to photo i there, which is why delete removes the
     * same index from both.
     */
    private final List<String> pathList;

    public UploadPhotoAdapter(Activity context, List<String> data) {
        this.list = data;
        this.pathList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // Positions past the end give null, and getView treats null the same as the empty add-slot
        // marker through TextUtils.isEmpty.
        if (list.size() > position) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_photo, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
        ImageView ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
        final String item = getItem(position);

        // An empty item is the add slot: it has no delete button and opens the photo picker when
        // tapped.
        if (TextUtils.isEmpty(item)) {
            ivDelete.setVisibility(View.GONE);
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SelectPhotoActivity.class);
                intent.putExtra("hasToCut", false);
                intent.putExtra("aspectX", 4);// 裁剪框比例
                intent.putExtra("aspectY", 3);
                context.startActivityForResult(intent, 0);
            });
            Glide.with(context).load(R.drawable.icon_reason_camera)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
        } else {
            // Recycled views may still carry the picker listener from an earlier add slot, so it
            // is cleared for photo slots.
            imageView.setOnClickListener(null);
            ivDelete.setVisibility(View.VISIBLE);
            // The position is stored on the view and read back at click time, so the listener uses
            // the index this view was last bound to.
            ivDelete.setTag(position);
            ivDelete.setOnClickListener(v -> {
                final int index = (int) v.getTag();

                list.remove(index);
                pathList.remove(index);

                final int size = list.size();
                // Re-adds the add slot if deletion removed the only gap, for example [a,b,c,d]
                // minus b gives [a,c,d], then [a,c,d,""].
                if (!list.contains("") && size < 4) {
                    list.add(size, "");
                }

                notifyDataSetChanged();
            });
            Glide.with(context).load(item).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        }
        return convertView;
    }

    public void addData(String item) {
        // Moves the add slot to the end after the new item, for example [a,""] becomes [a,x,""];
        // [a,b,c,""] becomes [a,b,c,x,""], size 5, so the slot is dropped. Callers must refresh
        // the adapter themselves.
        int index = list.indexOf("");
        list.remove(index);
        list.add(item);
        list.add("");
        int size = list.size();
        if (size > 4) {
            list.remove(size - 1);
        }
    }

    public List<String> getDatas() {
        return list;
    }

    public List<String> getPathDatas() {
        return pathList;
    }

    public void addPathData(String path) {
        pathList.add(path);
    }
}
