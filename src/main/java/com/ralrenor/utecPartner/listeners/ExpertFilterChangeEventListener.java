package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.models.Experience;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

/**
 * Experience and product type each have a change callback and a separate setter to implement.
 */
public interface ExpertFilterChangeEventListener {
    void onExperienceChanged(Experience e);
    void setExperience(Experience e);
    void onProductTypeChanged(ProductType productType);
    void setProjectType(ProductType productType);
    void setSearchText(String searchText);
    void setServiceOfferedType(String type);
}
