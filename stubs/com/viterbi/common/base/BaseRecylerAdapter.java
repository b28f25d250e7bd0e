// Stand-in for the maker's common library com.viterbi.common, which no registry serves.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list with one row layout for every item; subclasses fill each row in convert, and a row
 * click passes its bound position and item to the listener set last.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    private OnItemClickLitener<T> mOnItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T t);
    }

    public interface ButtonClickListener<T> {
        void onButtonClick(View view, int position, T t);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(view, position, getItem(position));
            }
        });
        convert(holder, position);
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);
}
