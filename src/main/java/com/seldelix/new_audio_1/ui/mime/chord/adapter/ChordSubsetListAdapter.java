/*
 * Shows a list of chord shapes, each drawn in a row's ChordView. The items are passed to setChord
 * as they are, with no entity to unwrap first.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import com.example.guitar.chord.ChordView;
import com.example.guitar.chord.ChordShape;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordSubsetListAdapter extends BaseRecylerAdapter<ChordShape> {
    private Context context;

    public ChordSubsetListAdapter(Context context, List<ChordShape> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    private ButtonClickListener<ChordShape> buttonClickListener;

    public void setButtonClickListener(ButtonClickListener<ChordShape> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        // Each bind replaces the recycled ChordView's chord with this position's shape, so a
        // previous row's shape cannot linger.
        chordView.setChord(mDatas.get(position));
    }
}
