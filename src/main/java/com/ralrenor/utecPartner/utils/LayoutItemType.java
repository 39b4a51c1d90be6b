/*
 * Implementers return a layout resource ID, which the @LayoutRes annotation checks.
 */
package com.ralrenor.utecPartner.utils;

import androidx.annotation.LayoutRes;

public interface LayoutItemType {
    @LayoutRes int getLayoutId();
}
