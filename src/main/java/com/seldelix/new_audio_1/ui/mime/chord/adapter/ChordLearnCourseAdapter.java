/*
 * Binds course entries into list rows. Each row shows the course title and text and marks whether
 * the course is unlocked through the title colour and the trailing icon.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.tune.twoxc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordLearnCourseAdapter extends BaseRecylerAdapter<ChordLearnCourseEntity> {
    private Context context;

    public ChordLearnCourseAdapter(Context context, List<ChordLearnCourseEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordLearnCourseEntity chordLearnCourseEntity = mDatas.get(position);
        holder.setText(R.id.tv_title, chordLearnCourseEntity.getTitle());
        holder.setText(R.id.tv_content, chordLearnCourseEntity.getCourseContent());
        // Unlocked courses get white title text and locked ones the app's bgcolor; the colour is
        // set on every bind, so a recycled row never keeps a previous item's colour.
        holder.getTextView(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(context, chordLearnCourseEntity.isUnlock() ? com.kwad.sdk.R.color.white: R.color.bgcolor));
        // The right-hand image follows the same flag: an arrow for unlocked entries and a lock
        // icon for locked ones.
        holder.setImageResource(R.id.iv_right, chordLearnCourseEntity.isUnlock() ? R.mipmap.icon_arrow_right: R.mipmap.icon_lock);
    }
}
