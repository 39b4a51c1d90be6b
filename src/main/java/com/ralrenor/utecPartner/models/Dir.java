/*
 * Immutable tree-view entry holding a directory name, its nesting level and an identifier;
 * getLayoutId returns R.layout.item_dir as the layout for this item type.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.LayoutItemType;

public class Dir implements LayoutItemType {

    public final String dirName;
    public final int level;
    public final String identifier;

    public Dir(String dirName, int level, String identifier) {
        this.dirName = dirName;
        this.level = level;
        this.identifier = identifier;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }
}
