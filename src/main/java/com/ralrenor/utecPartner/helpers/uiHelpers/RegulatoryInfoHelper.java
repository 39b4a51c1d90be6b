/*
 * Keeps one shared instance, created on the first getOrCreateInstance call and never dropped by
 * the code here, whose five fields are plain get/set slots that the regulatory screens fill and
 * read. getInstance only hands back that instance and never builds one; reset empties all five
 * slots but keeps the instance itself.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.List;

/**
 * Process-wide singleton holding the regulatory info screens' state: the plot address they are
 * for, the plot and construction documents fetched for it, the verification process list and
 * the tab to open. The context argument is not used.
 */
public class RegulatoryInfoHelper {

    /**
     * Public and static, so any code can read or replace the instance directly, without going
     * through the synchronized accessors.
     */
    public static RegulatoryInfoHelper instance = null;
    private Address plotAddress;
    private RegulatoryInfoDetails regulatoryInfoPlot;
    private RegulatoryInfoDetails regulatoryInfoConstruction;
    private List<RegulatoryInfoProcess> regulatoryInfoProcessLists;
    /**
     * Boxed so that null can mean no tab has been chosen, which is also its value after reset.
     */
    private Integer tabSelection;

    public static synchronized RegulatoryInfoHelper getOrCreateInstance(final Context context) {
        if (instance == null) {
            instance = new RegulatoryInfoHelper();
        }
        return instance;
    }

    /**
     * Throws IllegalStateException while no instance exists, so callers must run
     * getOrCreateInstance first.
     */
    public static synchronized RegulatoryInfoHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(RegulatoryInfoHelper.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Forgets everything held (on logout, or when the regulatory screens start over).
     */
    public void reset() {
        // Every field goes back to null, so getters return null until the screens set them again;
        // callers of getRegulatoryInfoProcessLists must handle a null list, not just an empty one.
        plotAddress = null;
        regulatoryInfoPlot = null;
        regulatoryInfoConstruction = null;
        regulatoryInfoProcessLists = null;
        tabSelection = null;
    }

    public Address getPlotAddress() {
        return plotAddress;
    }

    public void setPlotAddress(Address plotAddress) {
        this.plotAddress = plotAddress;
    }

    public RegulatoryInfoDetails getRegulatoryInfoPlot() {
        return regulatoryInfoPlot;
    }

    public void setRegulatoryInfoPlot(RegulatoryInfoDetails regulatoryInfoPlot) {
        this.regulatoryInfoPlot = regulatoryInfoPlot;
    }

    public RegulatoryInfoDetails getRegulatoryInfoConstruction() {
        return regulatoryInfoConstruction;
    }

    public void setRegulatoryInfoConstruction(RegulatoryInfoDetails regulatoryInfoConstruction) {
        this.regulatoryInfoConstruction = regulatoryInfoConstruction;
    }

    public List<RegulatoryInfoProcess> getRegulatoryInfoProcessLists() {
        return regulatoryInfoProcessLists;
    }

    public void setRegulatoryInfoProcessLists(List<RegulatoryInfoProcess> regulatoryInfoProcessLists) {
        this.regulatoryInfoProcessLists = regulatoryInfoProcessLists;
    }

    public Integer getTabSelection() {
        return tabSelection;
    }

    public void setTabSelection(Integer tabSelection) {
        this.tabSelection = tabSelection;
    }
}
