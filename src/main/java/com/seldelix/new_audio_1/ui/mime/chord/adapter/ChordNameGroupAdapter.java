/*
 * Drives an expandable list whose groups have string titles and whose children are lists of chord
 * entities. Each group's child area holds a nested vertical RecyclerView backed by a fresh
 * ChordNameChildAdapter. The chosen group index and chord are stored in this adapter. A click in
 * any nested list updates them, notifies the SelectionListener and rebinds everything. On each
 * rebind, the nested list re-highlights the entry whose id matches the stored chord.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.widget.expandable.entity.ChordGroup;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.widget.expandable.adapter.BaseRecyclerViewAdapter;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.util.List;

public class ChordNameGroupAdapter extends
        BaseRecyclerViewAdapter<String, List<ChordEntity>, ChordNameHolder> {
    private LayoutInflater mInflater;
    private Context ctx;
    private int selectedGroup = 0;
    private ChordEntity selectedModel;
    private SelectionListener listener;

    public interface SelectionListener {
        void onChordSelected(int groupPosition, int childPosition, ChordEntity selectedModel);
    }

    public ChordNameGroupAdapter(Context context, List<ChordGroup<String, List<ChordEntity>>> mGroups, SelectionListener listener) {
        super(context, mGroups);
        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.listener = listener;
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_chord_group, parent, false);
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_chord_group_title, parent, false);
    }

    /**
     * Stores the selection without refreshing; the highlight appears only when child holders are
     * next bound, because onBindChildHolder reads selectedModel then.
     */
    public void selectedModel(int selectedGroup, ChordEntity selectedModel) {
        this.selectedGroup = selectedGroup;
        this.selectedModel = selectedModel;
    }

    @Override
    public ChordNameHolder createRealViewHolder(Context ctx, View view, int viewType) {
        return new ChordNameHolder(ctx, view, viewType);
    }

    @Override
    public void onBindChildHolder(ChordNameHolder holder, final int groupPosition, final int position, int index, List<ChordEntity> childModels) {
        // A new child adapter is built on every bind, so its selectedPosition starts at
        // NO_POSITION and the highlight has to be restored below from selectedModel.
        final ChordNameChildAdapter childAdapter = new ChordNameChildAdapter(ctx, childModels, R.layout.item_chord_group_child);
        childAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordEntity>() {
            @Override
            public void onItemClick(View view, int itemPosition, ChordEntity childModel) {
                childAdapter.selectPosition(itemPosition);
                selectedModel = childAdapter.getItem(itemPosition);
                if (listener != null) {
                    listener.onChordSelected(groupPosition, itemPosition, selectedModel);
                }
                selectedGroup = groupPosition;
                // Rebinding all groups rebuilds every nested list, so any other group's earlier
                // highlight is dropped unless it holds a chord with the same id.
                notifyDataSetChanged();
            }
        });

        holder.rv.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        // The tag marks a RecyclerView that already has the padding decoration, so a recycled
        // holder does not stack another 10dp spacing on each rebind.
        if (holder.rv.getTag() == null) {
            SimplePaddingDecoration decoration = new SimplePaddingDecoration(ctx, SizeUtils.dp2px(10));
            holder.rv.addItemDecoration(decoration);
            holder.rv.setTag(decoration);
        }
        holder.rv.setAdapter(childAdapter);
        // Matching is by id, not object identity; the first match wins, and with no match nothing
        // is highlighted.
        if (selectedModel != null) {
            int count = childModels.size();
            for (int i = 0; i < count; i++) {
                if (selectedModel.getId() == childModels.get(i).getId()) {
                    childAdapter.selectPosition(i);
                    break;
                }
            }
        }

    }

    @Override
    public void onBindGroupHolder(ChordNameHolder holder, int groupPosition, int viewType, String title) {
        holder.tvTitle.setText(title);
    }

    @Override
    public boolean canExpandAll() {
        return false;
    }
}
