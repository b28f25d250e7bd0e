/*
 * Binds a list of chord entities into RecyclerView rows, where each row draws the entity's chord
 * in a ChordView. On the first bind only, it also registers a one-shot global-layout callback on
 * that row's chord view. The callback passes the view's on-screen position and measured height to
 * a registered LayoutListener.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordLearnAdapter extends BaseRecylerAdapter<ChordEntity> {
    private Context context;

    public ChordLearnAdapter(Context context, List<ChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    private ButtonClickListener<ChordEntity> buttonClickListener;

    public void setButtonClickListener(ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Receives location as {x, y} screen coordinates filled by getLocationOnScreen, plus the chord
     * view's measured height in pixels.
     */
    public interface LayoutListener {
        void onLayoutReady(int[] location, int height);
    }

    private LayoutListener layoutListener;

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The view is cast to ChordView, so the layout id given to the constructor must hold a
        // ChordView under R.id.chordView.
        final ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        chordView.setChord(mDatas.get(position).getChord());
        // Reports the screen location of the first bound chord view once, after its layout
        if (location == null) {
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    chordView.getLocationOnScreen(location);
                    // If no listener is set when layout happens, the position is still written
                    // into location but nobody is told, and the callback is removed anyway.
                    if (layoutListener != null) {
                        layoutListener.onLayoutReady(location, chordView.getMeasuredHeight());
                    }
                    // Removing itself after the first pass stops the callback from firing on every
                    // later layout of the tree.
                    chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Null until the first convert call and never reset by this class, so later binds, including
     * rebinds after a data refresh, skip registering another callback.
     */
    int[] location;
}
