/*
 * Lists chord entities by their type text and highlights at most one row, chosen by a position set
 * from outside through selectPosition.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordNameChildAdapter extends BaseRecylerAdapter<ChordEntity> {

    public ChordNameChildAdapter(Context context, List<ChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * No item starts highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, getItem(position).getType());
        // Only the row whose position equals selectedPosition is selected; with NO_POSITION (-1),
        // no row matches.
        holder.getView(R.id.child_item).setSelected(selectedPosition == position);
    }

    /**
     * Refreshes the whole list, so both the previously highlighted row and the new one are
     * rebound.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
