/*
 * Keeps the caller's child list itself rather than a copy, so a change to that list changes the
 * group's row count. The adapter flips expanded on header clicks and reads it to count rows.
 */
package com.seldelix.new_audio_1.widget.expandable.entity;

import java.util.List;

/**
 * A group's data and its children. A group starts closed.
 */
public class ChordGroup<T, S> {
    private T data;
    private List<S> children;
    private boolean expanded;

    public ChordGroup(T data, List<S> children) {
        this.data = data;
        this.children = children;
    }

    public T getData() {
        return data;
    }

    public List<S> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
