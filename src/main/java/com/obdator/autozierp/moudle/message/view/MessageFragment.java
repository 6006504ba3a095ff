package com.obdator.autozierp.moudle.message.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentMessageBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.message.viewmodel.MessageFragmentVM;
import com.obdator.autozierp.utils.OnMessageLoadListener;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class MessageFragment extends LazyLoadFragment<FragmentMessageBinding> {

    @Inject
    MessageFragmentVM mFragmentVM;

    private int mType;
    private boolean isFirst = true;
    public static final String REFRESH = "refresh";
    public static final String REFRESH_MSG = "refresh_msg";
    public static final String TAG = "MessageFragment";

    private OnMessageLoadListener mListener;

    public static final int UN_READ = 130;
    public static final int READ = 513;

    public static MessageFragment newInstance(int mType) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", mType);
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder().appComponent(getAppComponent()).fragmentComponent(getFragmentComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        if (getArguments() == null) {
            throw new RuntimeException("bundle not null");
        }
        mType = getArguments().getInt("type");
        mFragmentVM.setRxFragment(this);
        mBinding.setViewModel(mFragmentVM);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(layoutManager);
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mFragmentVM.getAdapter());

        Messenger.getDefault().register(this, mType, Integer.class, mesCount -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            if (mType == UN_READ) {
                if (mListener != null) {
                    mListener.onMessageLoadFinish(mType, mesCount);
                }else {
                    Messenger.getDefault().send(mesCount,"messageCount");
                }
            }
        });

        Messenger.getDefault().register(this, TAG, String.class, string -> {
            if (string.equals(REFRESH_MSG)) {
                isFirst = true;
            } else if (string.equals(REFRESH)) {
                if (mType == MessageFragment.UN_READ){
                    requestData();
                }
            }
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mFragmentVM.getData(mType);
        });

    }

    @Override
    public void requestData() {
        if (isFirst) {
            mFragmentVM.getData(mType);
            isFirst = false;
        }

        if (mListener == null)
            return;

        if (mType == UN_READ) {
            mListener.rightButtonVisiable(View.VISIBLE);
        } else {
            mListener.rightButtonVisiable(View.INVISIBLE);
        }
    }

    public void readAllMsg() {
        mFragmentVM.toReadAllMsg();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMessageLoadListener) {
            mListener = (OnMessageLoadListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

}
