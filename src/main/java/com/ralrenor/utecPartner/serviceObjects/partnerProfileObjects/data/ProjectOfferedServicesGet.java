/*
 * Pairs a category name with the list of service names under it; ProjectDetailsData keeps a list
 * of these for each project.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectOfferedServicesGet implements Serializable {
    public String categoryName;
    /**
     * Stored as given: a missing key leaves null rather than an empty list, and duplicate names
     * are kept.
     */
    public List<String> services;

    public String getCategoryName() {
        return categoryName;
    }

    public List<String> getServices() {
        return services;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "ProjectOfferedServicesGet(categoryName=" + this.getCategoryName() + ", services=" + this.getServices() + ")";
    }

    public ProjectOfferedServicesGet(String categoryName, List<String> services) {
        this.categoryName = categoryName;
        this.services = services;
    }

    public ProjectOfferedServicesGet() {
    }
}
