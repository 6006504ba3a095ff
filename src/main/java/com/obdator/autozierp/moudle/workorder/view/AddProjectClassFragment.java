/*
 * Lists service categories fetched from the server and reports a tapped one to its host. onAttach
 * keeps the host as listener only when it implements AddProjectClassListener, as
 * AddProjectActivity does, and onDetach drops it. Taps made while detached, or under a host
 * without the interface, are marked in the adapter but not reported. Nothing is injected, so
 * initInjector stays empty.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.FragmentAddProjectClassBinding;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.workorder.adapter.AddProjectClassAdapter;
import com.obdator.autozierp.moudle.workorder.model.AddProjectClassBean;

public class AddProjectClassFragment extends BaseFragment<FragmentAddProjectClassBinding> {
    private AddProjectClassAdapter mAdapter;
    private AddProjectClassListener mListener;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_add_project_class;
    }

    @Override
    protected void initViews() {
        mAdapter = new AddProjectClassAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter instanceof AddProjectClassAdapter) {
                ((AddProjectClassAdapter) adapter).setPosition(position);
                AddProjectClassBean.ListBean listBean = ((AddProjectClassAdapter) adapter).getItem(position);
                if(mListener != null){
                    mListener.onDataChange(listBean);
                }
            }
        });
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * queryServiceCategory takes no argument. A null response leaves the previous list in place;
     * otherwise items replaces it.
     */
    private void loadData() {
        SingleRetrofit.INSTANCE.getRequestApi()
                .queryServiceCategory()
                .compose(RetrofitService.applySchedulers(this))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AddProjectClassBean>() {
                    @Override
                    public void onNext(AddProjectClassBean addProjectClassBean) {
                        if (addProjectClassBean != null) {
                            mAdapter.setNewData(addProjectClassBean.items);
                        }

                    }

                    // no progress indicator for this request
                    @Override
                    public void onStart() {
                    }
                });
    }

    @Override
    protected void initInjector() {

    }

    public interface AddProjectClassListener{
        /**
         * Called with the tapped category on every tap, including a repeat tap on the row that is
         * already marked.
         */
        void onDataChange(AddProjectClassBean.ListBean listBean);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null rather than throwing.
        if(context instanceof AddProjectClassListener){
            mListener = (AddProjectClassListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from calling into a host it has left.
        mListener = null;
    }
}
