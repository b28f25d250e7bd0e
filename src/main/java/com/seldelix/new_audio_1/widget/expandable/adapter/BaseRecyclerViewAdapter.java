/*
 * Flattens a list of groups into adapter rows: each group gives a header row, plus one row per
 * child while it is open. locate turns a position into a group and child index by walking the
 * groups and subtracting each one's row count; getItemViewType and onBindViewHolder both rely on
 * it. Subclasses supply the two views, one holder factory and the two bind steps. The open or
 * closed state lives in each ChordGroup, so a header click only flips that flag and rebinds every
 * row.
 */
package com.seldelix.new_audio_1.widget.expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.widget.expandable.entity.ChordGroup;

import java.util.List;

/**
 * Rows: each group's header, then one row per child while the group is expanded. A header click
 * opens or closes its group; unless canExpandAll(), opening one closes the others.
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_CHILD = 1;
    protected Context mContext;
    protected List<ChordGroup<T, S>> mGroups;

    public BaseRecyclerViewAdapter(Context context, List<ChordGroup<T, S>> groups) {
        this.mContext = context;
        this.mGroups = groups;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPosition, int viewType, T groupData);

    public abstract void onBindChildHolder(VH holder, int groupPosition, int childPosition, int adapterPosition, S childData);

    public boolean canExpandAll() {
        return true;
    }

    /**
     * A closed group takes one row, its header; an open group with 3 children takes 4.
     */
    private int rows(ChordGroup<T, S> group) {
        return group.isExpanded() ? 1 + group.getChildren().size() : 1;
    }

    /** {group, child} of an adapter position, child -1 for the header. */
    private int[] locate(int position) {
        // Example: an open group with 2 children (3 rows) followed by a closed one (1 row).
        // Position 3 is not below 3, so it drops to 0 at group 1; 0 is below 1, so the result is
        // {1, -1}, the second header. A position at or past getItemCount() runs off the end and
        // throws from mGroups.get.
        int group = 0;
        while (position >= rows(mGroups.get(group))) {
            position -= rows(mGroups.get(group++));
        }
        // Within its group, row 0 is the header and children start at row 1, so subtracting 1
        // gives the header -1 and the first child 0.
        return new int[]{group, position - 1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ChordGroup<T, S> group : mGroups) {
            count += rows(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and children get different views but pass through the same holder factory, which
        // is told which kind it is by viewType.
        return createRealViewHolder(mContext, viewType == VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent), viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] at = locate(position);
        ChordGroup<T, S> group = mGroups.get(at[0]);
        if (at[1] >= 0) {
            onBindChildHolder(holder, at[0], at[1], position, group.getChildren().get(at[1]));
            return;
        }
        // Only header rows get this listener; child clicks are left to onBindChildHolder. The
        // lambda captures the group object, not the position.
        holder.itemView.setOnClickListener(view -> {
            boolean expand = !group.isExpanded();
            // Closing a group leaves the others alone. Opening one when canExpandAll() is false
            // first closes every group and then opens this one, so at most one stays open.
            if (expand && !canExpandAll()) {
                for (ChordGroup<T, S> other : mGroups) {
                    other.setExpanded(false);
                }
            }
            group.setExpanded(expand);
            // Every row after this header moves when its child rows appear or vanish, so the whole
            // list is rebound instead of a range.
            notifyDataSetChanged();
        });
        onBindGroupHolder(holder, at[0], VIEW_TYPE_GROUP, group.getData());
    }
}
