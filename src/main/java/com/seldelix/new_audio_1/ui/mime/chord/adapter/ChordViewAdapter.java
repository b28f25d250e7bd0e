/*
 * Binds chord entities into rows that show a ChordView drawing, a collect toggle, and play and
 * subset buttons. All three buttons forward to the same ButtonClickListener with the clicked view,
 * the position and its entity, so the receiver tells the actions apart by the view. As in
 * ChordLearnAdapter, the first bind also registers a one-shot layout callback. That callback
 * reports the chord view's screen position and height to a LayoutListener.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordViewAdapter extends BaseRecylerAdapter<ChordEntity> {
    private Context context;

    public ChordViewAdapter(Context context, List<ChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    private ButtonClickListener<ChordEntity> buttonClickListener;

    public void setButtonClickListener(ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public interface LayoutListener {
        void onLayoutReady(int[] location, int height);
    }

    private LayoutListener layoutListener;

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        chordView.setChord(mDatas.get(position).getChord());
        // A collect value of 1 selects the collect view; any other value leaves it unselected, and
        // the state is reset on every bind.
        holder.getView(R.id.tv_collect).setSelected(mDatas.get(position).getCollect() == 1);
        // The lambda captures the position at bind time but reads mDatas at click time, so it
        // reports whichever entity sits at that index when the click happens.
        holder.getView(R.id.tv_play).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        // This is the same handler as play; the receiver distinguishes the two by the view's id.
        holder.getView(R.id.tv_chord_subset).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.tv_collect).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        // Reports the screen location of the first bound chord view once, after its layout
        if (location == null) {
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    chordView.getLocationOnScreen(location);
                    if (layoutListener != null) {
                        layoutListener.onLayoutReady(location, chordView.getMeasuredHeight());
                    }
                    // The callback unregisters even when no layout listener was set, so a listener
                    // attached after this first layout pass gets no report.
                    chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Shared by all rows: the first convert call allocates it, so only that row's chord view is
     * observed, and the callback writes its coordinates into this array.
     */
    int[] location;
}
