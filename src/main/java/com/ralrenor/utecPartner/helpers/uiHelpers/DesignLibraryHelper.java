/*
 * Process-wide mutable store for home-design filter choices, such as home type, budget, area,
 * rooms, floors, parking, facing, yes/no preferences and plot dimensions, together with a Context.
 * initialize and getInstance(Context) create the single instance lazily, and getInstance() throws
 * until one exists. Every other member is a plain getter or setter with no validation, so values
 * persist until code overwrites them.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.MorePreferences;
import com.ralrenor.utecPartner.models.Parking;

import java.util.List;

public class DesignLibraryHelper {

    public static DesignLibraryHelper instance;
    public Context context;
    public String typeOfHome;
    public MinMaxValue budget;
    public AreaFilter area;
    public MorePreferences morePreferences;
    /**
     * Starts at 0, while numberOfFloors starts at -1; neither value is checked when it is set.
     */
    public long numberOfRooms;
    public long numberOfFloors = -1;
    public Parking parking;
    public String entryFacing;
    /**
     * These flags are boxed Booleans, so they start as null and callers must handle null as well
     * as true and false.
     */
    public Boolean homeForRenting;
    public Boolean isGardenPresent;
    public Boolean seniorCitizenFriendly;
    public Boolean vaastuCompliant;
    public String advanced;
    /**
     * Starts at 0 and changes only through setFilterCount; it is not recomputed from the other
     * fields.
     */
    public Integer filterCount = 0;
    public String plotAreaDimension;
    /**
     * The setter stores the caller's list reference as it is.
     */
    public List<MinMaxValue> plotEntranceWidth;
    public String plotEntranceWidthDimension;

    public DesignLibraryHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept; setContext is the only way to replace it later.
     */
    public static synchronized DesignLibraryHelper initialize(final Context context) {
        if (instance == null) {
            instance = new DesignLibraryHelper(context);
        }
        return instance;
    }

    /**
     * Never throws, unlike the no-argument overload, because it creates the instance when needed.
     */
    public static DesignLibraryHelper getInstance(Context context) {
        return initialize(context);
    }

    /**
     * Throws IllegalStateException until initialize or getInstance(Context) has run.
     */
    public static synchronized DesignLibraryHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DesignLibraryHelper" + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public String getAdvanced() {
        return advanced;
    }

    public AreaFilter getArea() {
        return area;
    }

    public void setArea(AreaFilter area) {
        this.area = area;
    }

    public MinMaxValue getBudget() {
        return budget;
    }

    public void setBudget(MinMaxValue budget) {
        this.budget = budget;
    }

    public Context getContext() {
        return context;
    }

    public String getEntryFacing() {
        return entryFacing;
    }

    public Integer getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(Integer filterCount) {
        this.filterCount = filterCount;
    }

    public Boolean getHomeForRenting() {
        return homeForRenting;
    }

    public Boolean getIsGardenPresent() {
        return isGardenPresent;
    }

    public MorePreferences getMorePreferences() {
        return morePreferences;
    }

    public void setMorePreferences(MorePreferences morePreferences) {
        this.morePreferences = morePreferences;
    }

    /**
     * Returns -1 if nothing has been set, as numberOfFloors is initialized to -1.
     */
    public long getNumberOfFloors() {
        return numberOfFloors;
    }

    public void setNumberOfFloors(long numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public long getNumberOfRooms() {
        return numberOfRooms;
    }

    public void setNumberOfRooms(long numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public Parking getParking() {
        return parking;
    }

    public void setParking(Parking parking) {
        this.parking = parking;
    }

    public String getPlotAreaDimension() {
        return plotAreaDimension;
    }

    public List<MinMaxValue> getPlotEntranceWidth() {
        return plotEntranceWidth;
    }

    public void setPlotEntranceWidth(List<MinMaxValue> plotEntranceWidth) {
        this.plotEntranceWidth = plotEntranceWidth;
    }

    public String getPlotEntranceWidthDimension() {
        return plotEntranceWidthDimension;
    }


    public Boolean getSeniorCitizenFriendly() {
        return seniorCitizenFriendly;
    }

    public String getTypeOfHome() {
        return typeOfHome;
    }

    public void setTypeOfHome(String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    public Boolean getVaastuCompliant() { return vaastuCompliant; }

    public  void setAdvanced(String advanced) {this.advanced = advanced;}

    /**
     * Replaces the context that the shared instance holds for every later caller.
     */
    public void setContext(Context context) {this.context = context;}

    public void setEntryFacing(String entryFacing) {this.entryFacing = entryFacing;}

    public void setHomeForRenting(Boolean homeForRenting) {this.homeForRenting = homeForRenting;}

    public void setIsGardenPresent(Boolean isGardenPresent) {
        this.isGardenPresent = isGardenPresent;
    }

    public void setSeniorCitizenFriendly(Boolean seniorCitizenFriendly) {this.seniorCitizenFriendly = seniorCitizenFriendly;}

    public void setVaastuCompliant(Boolean vaastuCompliant) {this.vaastuCompliant = vaastuCompliant;}

    /**
     * Both dimension strings start as null and are stored as given, without parsing.
     */
    public void setPlotAreaDimension(String plotAreaDimension) { this.plotAreaDimension = plotAreaDimension; }

    public void setPlotEntranceWidthDimension(String plotEntranceWidthDimension) { this.plotEntranceWidthDimension = plotEntranceWidthDimension; }
}
