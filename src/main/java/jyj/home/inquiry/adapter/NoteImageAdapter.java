/*
 * Keeps a list of ImageBean entries and shows at most MAX of them as thumbnails loaded with Glide,
 * using a default drawable as the placeholder and on error. In edit mode, an entry whose isAdd()
 * is true shows an add icon and hides its delete button, while other entries show the delete
 * button. addData inserts new images just before the last entry. Taps on an image and on its
 * delete button both go to one listener, and deletion itself happens only when remove is called.
 */
package jyj.home.inquiry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdator.netlib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jyj.home.inquiry.model.ImageBean;

/**
 * 笔记图片适配器
 */
public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Caps only what is displayed: with 12 entries the adapter reports 10 rows, and the entries at
     * index 10 and 11 stay in the list unseen.
     */
    public static final int MAX = 10;// 最多图片数

    private List<ImageBean> mData;
    private OnClickListener mListener;// 删除图片/打开查看图片界面
    private boolean isEdit;// 是否是编辑
    private RequestOptions requestOptions;

    public NoteImageAdapter(Context context, boolean edit) {
        this.mContext = context;
        this.isEdit = edit;
        mData = new ArrayList<>();
        requestOptions = new RequestOptions()
                .error(R.drawable.image_default)
                .placeholder(R.drawable.image_default);
    }

    /**
     * 设置图片数据
     */
    public void setNewData(List<ImageBean> list) {
        // Replaces the list reference; a null list shows nothing, because getCount returns 0.
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * 添加数据，插在最后一项之前
     */
    public void addData(ImageBean selected) {
        // With 3 entries the new image goes to index 2 and the old last entry moves to index 3.
        // The list needs at least one entry, because on an empty list the index is -1 and add
        // throws IndexOutOfBoundsException.
        mData.add(getCount() - 1, selected);
        notifyDataSetChanged();
    }

    /**
     * 删除图片
     */
    public void remove(int position) {
        mData.remove(position);
        // A full refresh rebinds every row, so the positions captured in click lambdas match the
        // shortened list.
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<ImageBean> getData() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.jalnoren.b2bautozimall.R.layout.mall_item_note_image, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ImageBean bean = mData.get(position);
        // The bean is fetched from mData when the click happens, using the position this row was
        // bound at.
        holder.mIv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(mData.get(position));
            }
        });
        // Outside edit mode, the delete button's listener and visibility are left as the layout
        // declares them.
        if (isEdit) {
            holder.mDelIv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.delete(position);
                }
            });
            if (bean.isAdd()) {
                Glide.with(mContext).load(com.example.news.R.mipmap.image_add).into(holder.mIv);
                // INVISIBLE rather than GONE keeps the button's space, so the add tile keeps the
                // same size as the image tiles.
                holder.mDelIv.setVisibility(View.INVISIBLE);
            } else {
                holder.mDelIv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.imageUrl).apply(requestOptions).into(holder.mIv);
            }
        } else {
            Glide.with(mContext).load(bean.imageUrl).apply(requestOptions).into(holder.mIv);
        }
    }

    @Override
    public int getItemCount() {
        // getCount falls back to 0 for a null list, so this never exceeds MAX and never throws.
        return Math.min(getCount(), MAX);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv, mDelIv;

        public ViewHolder(View view) {
            super(view);
            mIv = (ImageView) view.findViewById(com.jalnoren.b2bautozimall.R.id.iv);
            mDelIv = (ImageView) view.findViewById(com.jalnoren.b2bautozimall.R.id.iv_delete);
        }
    }

    public interface OnClickListener {
        /**
         * 删除图片
         *
         * @param pos 下标
         */
        void delete(int pos);

        /**
         * 打开查看图片界面
         */
        void onItemClick(ImageBean bean);
    }
}
