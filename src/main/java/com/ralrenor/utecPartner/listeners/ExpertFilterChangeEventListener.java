package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.models.Experience;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

/**
 * The expert filter tabs report each value checked (set...) and unchecked (remove..., and
 * onExperienceChanged for an experience range).
 */
public interface ExpertFilterChangeEventListener {
    void onExperienceChanged(Experience e);
    void setExperience(Experience e);
    void removeProjectType(ProductType productType);
    void setProjectType(ProductType productType);
    void removeServiceOfferedType(String type);
    void setServiceOfferedType(String type);
}
