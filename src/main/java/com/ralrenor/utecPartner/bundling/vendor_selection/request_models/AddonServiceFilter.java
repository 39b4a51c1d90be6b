package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The add-ons selected for one service: the service id and the ids of its add-ons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddonServiceFilter implements Serializable {
    public Long id;
    public List<Long> addonId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getAddonId() {
        return addonId;
    }

    public void setAddonId(List<Long> addonId) {
        this.addonId = addonId;
    }

}
