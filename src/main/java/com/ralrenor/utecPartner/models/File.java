/*
 * Immutable pair of a file name and an identifier that reports R.layout.item_file through the
 * LayoutItemType interface.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.LayoutItemType;

public class File implements LayoutItemType {

    public final String fileName;
    public final String identifier;

    public File(String fileName, String identifier) {
        this.fileName = fileName;
        this.identifier = identifier;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
}
