/*
 * Base fragment for the drawer pickers. It shows a list of TxtListBean labels, highlights the
 * tapped row and forwards the tapped bean to an OnTxtListListener. The close icon calls the same
 * listener's closeDrawerLayout. Subclasses supply data by filling mAdapter after calling
 * super.initViews.
 */
package com.obdator.autozierp.moudle.customer.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentTxtListBinding;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.customer.model.TxtListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class TxtListFragment extends BaseFragment<FragmentTxtListBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initViews, so it is null until then. Subclasses fill it with setNewData.
     */
    protected TxtListAdapter mAdapter;
    private OnTxtListListener mListener;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_txt_list;
    }

    protected void setCanRefresh(boolean canRefresh) {
        mBinding.swipeRefreshLayout.setEnableRefresh(canRefresh);
    }

    @Override
    protected void initViews() {
        mAdapter = new TxtListAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(mAdapter);

        mBinding.ivClose.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.closeDrawerLayout();
            }
        });
    }

    /**
     * The row is highlighted even when no listener is set. Only reporting the selection depends on
     * setListener having been called.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setCurrentPosition(position);


        if (mListener != null) {
            TxtListBean entity = (TxtListBean) adapter.getItem(position);
            mListener.onSelectTxtList(entity);
        }
    }

    public void setListener(OnTxtListListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * The activity implements this without a type argument, so the bean arrives as TxtListBean and
     * the receiver tells the kinds apart with instanceof.
     */
    public interface OnTxtListListener<E extends TxtListBean> {
        void onSelectTxtList(E bean);

        void closeDrawerLayout();
    }

    /**
     * 列表适配器
     *
     * @param <E>
     */
    protected static class TxtListAdapter<E extends TxtListBean> extends BaseQuickAdapter<E, BaseViewHolder> {
        /**
         * -1 matches no adapter position, so no row is highlighted until setCurrentPosition is
         * called.
         */
        private int mCurrentPosition = -1;

        /**
         * Rebinds every row, which clears the previous highlight as the new one is drawn.
         */
        public void setCurrentPosition(int currentPosition) {
            mCurrentPosition = currentPosition;
            notifyDataSetChanged();
        }

        public TxtListAdapter(Context context) {
            super(R.layout.item_txt_list);
            // mContext is the library adapter's field. convert uses it to resolve the highlight
            // and normal colours.
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, E item) {
            helper.setText(R.id.tv, item.getTxt());

            // A row gets text_org when its adapter position equals the selected one and black
            // otherwise. For example, after a tap on position 2, only row 2 uses text_org.
            if (helper.getAdapterPosition() == mCurrentPosition) {
                helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.text_org));
            } else {
                helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.black));
            }
        }

        @Override
        public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
            super.setOnItemClickListener(listener);
        }
    }
}
