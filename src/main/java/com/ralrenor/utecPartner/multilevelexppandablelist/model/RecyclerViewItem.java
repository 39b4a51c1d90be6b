package com.ralrenor.utecPartner.multilevelexppandablelist.model;

/**
 * One row of a multi-level list; its level is its depth in the tree and picks the row's layout.
 */
public class RecyclerViewItem {

    private final int level;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
