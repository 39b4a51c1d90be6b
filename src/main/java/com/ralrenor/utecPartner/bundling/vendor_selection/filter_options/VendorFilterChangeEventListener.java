/*
 * A callback contract for filter changes: product-type choice, the selected state of an item by
 * position, and price or distance range updates passed as Long values.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.filter_options;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

public interface VendorFilterChangeEventListener {
    public void setProjectType(ProductType productType);

    public void onProductTypeSelected(ProductType productType);

    public void onItemSelected(int position, boolean isSelected);

    public void onDistanceRangeChanged(Long progress, Long hindStart, boolean isChanging);

    public void onPriceRangeChanged(Long progress, Long hindStart);
}
