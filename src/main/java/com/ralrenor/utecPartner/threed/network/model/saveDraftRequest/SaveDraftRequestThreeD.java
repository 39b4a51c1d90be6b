/*
 * The body of the save-draft call, sent through ThreeDCommunicators.saveDraft. It mixes field
 * types from the design library and service request models with ones from the return-draft models,
 * such as parking, side gap, windows, budget and additional requirements. A caller creates one,
 * sets the id, the step name and that step's fields, and sends it.
 */
package com.ralrenor.utecPartner.threed.network.model.saveDraftRequest;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.AdditionalRequirementsData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.PlotSideWithWindow;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.SideGapData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.VehicleParkingData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One step of a 2D or 3D service request draft. serviceTab names the step; only the fields of
 * that step are set, the others stay null.
 */
@Getter
@Setter
@ToString
public class SaveDraftRequestThreeD extends RestRequest {
    /**
     * The request being saved; OtherRequirements3D takes it from ThreedDataSingleton.
     */
    public Long serviceRequestId;
    /**
     * The step name, for example "other_requirements" as OtherRequirements3D sends it.
     */
    public String serviceTab;
    public Boolean isSrSubmitted;
    public SaveDraftImageUpload plotImage;
    public PlotDimensions plotDimensions;
    public PlotSideDimensions plotSideDimensions;
    public PlotDiagonalDimensions plotDiagonalDimensions;
    public Boolean isPlotShapeEdited;
    public MainRoadDirection mainRoadDirection;
    public FacingSides plotFacing;
    public FacingSides wallShare;
    public FacingSides sideAdditionalSpecificaton;
    public PlotSideWithWindow sideWithWindow;
    public PlotSideImages plotSideImages;
    public SideGapData sideGap;
    public String additionalRequirementGap;
    public Boolean isSetbackStandardSpace;
    public String floorCount;
    public List<String> numberOfFloors;
    public FloorRoomsCount roomCount;
    /**
     * OtherRequirements3D sets only numberOfCars here and only numberOfBikes in bikeParking, with
     * the type null when the count is 0.
     */
    public VehicleParkingData carParking;
    public VehicleParkingData bikeParking;
    public AdditionalRequirementsData additionalRequirements;
    public String stairCaseType;
    /**
     * OtherRequirements3D sends a list of at most one entry, the whole trimmed specification text,
     * and an empty list rather than null when the text is blank.
     */
    public List<String> specialRequirements;
    public Boolean isRent;
    public Integer levelVaastu;
    public String additionalConsiderationVaastu;
    public FamilyDetails familyDetails;
    public BudgetDetails budget;
    public String dateForScheduledCall;
    public String timeSlotForScheduledCall;
    public Integer styleQuizGiven;
    public Boolean isRoughSketchSaved;
    /**
     * These four image lists hold SaveDraftImageUpload entries, like the single plotImage.
     */
    public List<SaveDraftImageUpload> roughSketch;
    public List<SaveDraftImageUpload> sitePictures;
    public List<SaveDraftImageUpload> layoutPlanImage;
    public List<SaveDraftImageUpload> referenceImages;

    /**
     * Empty, so no field combination is rejected before sending.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
