/*
 * Looks up a chord-name row's nested list and title by id once, when the holder is made; a row
 * without either id leaves that field null, and the context and view type go unused.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tune.twoxc.R;

public class ChordNameHolder extends RecyclerView.ViewHolder {
    public RecyclerView rv;
    public TextView tvTitle;

    public ChordNameHolder(Context ctx, View itemView, int viewType) {
        super(itemView);
        rv = itemView.findViewById(R.id.rv);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }
}
