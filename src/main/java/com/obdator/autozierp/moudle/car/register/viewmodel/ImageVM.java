/*
 * Builds an ImageAdapter for images passed in the current activity's intent. The intent may carry
 * a serialized ImgBean list under "images" or path strings under "image_list".
 */
package com.obdator.autozierp.moudle.car.register.viewmodel;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.moudle.car.register.adapter.ImageAdapter;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;

import java.util.ArrayList;

import rx.Observable;

public class ImageVM {
    /**
     * Field initializers run before the constructor body, so both extras have been read by the
     * time it checks them.
     */
    private ArrayList<ImgBean> images = (ArrayList<ImgBean>) ActivityManager.getCurrentActivity().getIntent().getExtras().getSerializable("images");
    private ArrayList<String> images_list = ActivityManager.getCurrentActivity().getIntent().getExtras().getStringArrayList("image_list");

    public ImageVM() {
        // The ImgBean list wins when both extras are present; otherwise each path string is
        // wrapped in an ImgBean. Observable.from over a list with no scheduler emits
        // synchronously, so images is full before the adapter is built.
        if (images == null && images_list != null) {
            images = new ArrayList<>();
            Observable.from(images_list)
                    .map(s -> new ImgBean(s))
                    .subscribe(imgBean -> images.add(imgBean));
        }
        adapter = new ImageAdapter(ActivityManager.getCurrentActivity(), images);
    }

    private ImageAdapter adapter;

    public ImageAdapter getAdapter() {
        return adapter;
    }
}
