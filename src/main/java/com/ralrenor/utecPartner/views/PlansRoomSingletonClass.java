/*
 * A single holder is created on first use and handed to every caller until clearData replaces it.
 * Lombok's @Getter and @Setter generate an accessor for each field, so screens read and write the
 * request's parts through the same shared object. Because clearData swaps the static reference
 * rather than emptying the object, a screen that kept the old reference still sees the old values.
 */
package com.ralrenor.utecPartner.views;

import com.ralrenor.utecPartner.models.AdditionPlansDetails;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.models.PlotShapeCoordinateList;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Shared holder for the 2D plan request the data-collection screens fill step by step (plot,
 * floors and rooms, family, vaastu, parking, budget, call schedule) and restore from a draft.
 * Every field starts null or false.
 */
@Getter
@Setter
public class PlansRoomSingletonClass {

    /**
     * The one shared holder; getInstance creates it, and clearData replaces it.
     */
    private static PlansRoomSingletonClass instance;

    /**
     * These public fields can be used directly as well as through the generated accessors.
     */
    public TwodObjectMain twodObjectMain;
    public Long serviceRequestId;
    private Long serviceRequestConfigId;
    private Long vendorId;
    private String pinCode;
    private String planName;
    private String location;
    private String plotAddress;
    private String plotShape;
    /**
     * Boxed Booleans can hold null besides true and false; unboxing a null one into a boolean
     * throws NullPointerException.
     */
    private Boolean plotShapeEdited;
    private ArrayList<PlotShapeCoordinateList> plotShapeCoordinateList;
    private Double plotArea;
    private String plotUnit;
    private Double plotWidth;
    private String plotWidthUnit;
    private String floorCount;
    private String stageOfConstruction;
    private String purposeOfHomeBuilding;
    public Boolean atypical;
    private String reasonForAtypical;
    public Boolean plansAllTypes;
    public Boolean fillFourQuestions = false;
    private FamilyDetails familyDetails;
    private AdditionPlansDetails additionPlansDetails;
    private String levelVaastu;
    private String additionalConsiderationVaastu;
    private String carParking;
    private String carParkingType;
    private String bikeParking;
    private String bikeParkingType;
    private String stairCaseType;
    private Boolean isRent;
    private Integer rentAnySectionOfProperty;
    private List<String> additionalRequirement;
    private String additionalRequirements;
    private String additionalRequirementsGround;
    private String additionalRequirementsFloorOne;
    private String additionalRequirementsFloorTwo;
    private String additionalRequirementsFloorThree;
    private String additionalRequirementsFloorFour;
    private String additionalRequirementsFloorFive;
    private String budgetAmount;
    private String budgetUnit;
    private String callDate;
    private String callTime;
    /**
     * One map per floor, from ground to fifth, each keyed and valued by strings.
     */
    private HashMap<String, String> groundFloorList;
    private HashMap<String, String> floorOneList;
    private HashMap<String, String> floorTwoList;
    private HashMap<String, String> floorThreeList;
    private HashMap<String, String> floorFourList;
    private HashMap<String, String> floorFiveList;
    private List<PlansRoomRequirementModel> floorFirstList;
    private List<PlansRoomRequirementModel> floorSecondList;
    private List<PlansRoomRequirementModel> floorThirdList;
    private List<PlansRoomRequirementModel> floorFourthList;
    /**
     * floorSecondCheckBox and floorThreeCheckBox are primitives that default to false, whereas
     * floorFourCheckBox is boxed and can be null.
     */
    private boolean floorSecondCheckBox;
    private boolean floorThreeCheckBox;
    private Boolean floorFourCheckBox;
    /**
     * The six draft room-count lists start as empty lists rather than null, so they can be added
     * to right away unless a setter replaces them.
     */
    private List<DraftRoomCount> list_for_ground_floor = new ArrayList<>();
    private List<DraftRoomCount> list_for_first_floor = new ArrayList<>();
    private List<DraftRoomCount> list_for_second_floor = new ArrayList<>();
    private List<DraftRoomCount> list_for_third_floor = new ArrayList<>();
    private List<DraftRoomCount> list_for_fourth_floor = new ArrayList<>();
    private List<DraftRoomCount> list_for_fifth_floor = new ArrayList<>();
    private ArrayList<String> roughSketchImageList;
    private ArrayList<String> siteDiagramImageList;
    private SaveDraftImageUpload roughConvertedDocsS3DataUpload;
    private FacingSides imageInfo;
    private FacingSides wallShare;
    private FacingSides additionalSpecsForSides;
    private PlotSideImages plotSideImages;

    /**
     * On the first call this creates the holder; every later call returns that same object until
     * clearData replaces it.
     */
    public static PlansRoomSingletonClass getInstance() {
        if (instance == null) {
            instance = new PlansRoomSingletonClass();
        }
        return instance;
    }

    /**
     * This sets isRent under the name setRent; Lombok names its generated setter after the full
     * field name, isRent.
     */
    public void setRent(Boolean isRent) {
        this.isRent = isRent;
    }

    /**
     * Starts a new request: the next getInstance returns an empty holder.
     */
    public void clearData() {
        // Objects already handed out are left unchanged; only calls made after this receive the
        // new, empty holder.
        instance = new PlansRoomSingletonClass();
    }
}
