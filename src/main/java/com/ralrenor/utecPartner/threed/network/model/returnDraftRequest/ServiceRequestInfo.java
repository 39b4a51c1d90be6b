/*
 * Describes the full service request of a returned draft, covering plan, plot, road, parking,
 * budget, family and style-quiz answers, each nested in its own type, with Lombok-generated
 * accessors over public fields.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ProjectDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ServiceRequestInfo {

     public String planName;
     public String planDescription;
     public String typeOfRequest;
     public String callerDetails;
     public ColorData color;
     /**
      * PlotSideData is shared by plotSide, plotDiagonal and planHeight, so a change to that type
      * affects all three.
      */
     public PlotSideData plotSide;
     public PlotSideData plotDiagonal;
     public MainRoadDirectionData mainRoadDirection;
     /**
      * PlotSideFacingData is likewise reused for plotSideFacing, wallShareSide and
      * sideAdditionalSpecificaton.
      */
     public PlotSideFacingData plotSideFacing;
     public PlotSideFacingData wallShareSide;
     public SideGapData sideGap;
     public PlotSideFacingData sideAdditionalSpecificaton;
     public VehicleParkingData carParking;
     public VehicleParkingData bikeParking;
     public AdditionalRequirementsData additionalRequirements;
     public BudgetDetails budget;
     public PlotSideData planHeight;
     public PlotDimensionsDetails plotDimensions;
     public ProjectDetails projectDetails;
     public ReturnDraftPlotDetails plotDetails;
     public HouseDetailsData houseDetails;
     public PlotSideWithWindow sideWithWindow;
     public FamilyDetails familyDetails;
     public String planDeliveryEmail;
     public Integer isFreshConstruction;
     public Float stageOfConstruction;
     public String purposeOfHomeBuilding;
     public String rentAnySectionOfProperty = null;
     /**
      * The scheduled call slot and date are kept as plain strings, so no format is checked here.
      */
     public String timeSlotForScheduledCall;
     public String dateForScheduledCall;
     public Integer styleQuizGiven;
     public StyleQuiz3DResponse styleQuiz;
     public String serviceTab;
     public Boolean isRent;
     /**
      * Unlike most fields, isAtypical and reasonForAtypical start with set values, so a new
      * instance reports false for isAtypical rather than null.
      */
     public Boolean isAtypical = false;
     public String reasonForAtypical ="";
     public String additionalSpecifications;
}
