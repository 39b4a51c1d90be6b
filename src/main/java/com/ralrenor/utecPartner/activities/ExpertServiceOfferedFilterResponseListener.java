/*
 * Sorts the service list returned by the server into ten fixed categories and hands the grouped
 * result to ExpertServiceOfferedActivityNew's list. Each returned item is matched
 * case-insensitively against the ten category titles, converted by the activity's toServiceOffered
 * and added to that category's local list. Items with a null or unmatched category name are
 * dropped. For every category that got items, the activity's computeNewServiceNames and
 * addNewServices are called. Categories whose service list is set are then appended to
 * categoryList in a fixed order, and setupNewRecyclerView redraws the screen; any failure,
 * including a wrong reply type, ends in the generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedDataList;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedFilterResponse;

import java.util.ArrayList;

public final class ExpertServiceOfferedFilterResponseListener implements NetworkManagerListener {

    /**
     * The activity whose loader, helper methods and categoryList this listener uses; it is held
     * for the listener's lifetime.
     */
    public final ExpertServiceOfferedActivityNew activity;

    public ExpertServiceOfferedFilterResponseListener(final ExpertServiceOfferedActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        try {
            // The loader is dismissed before the status check, so it also closes on success; the
            // else and catch branches call it again.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            // The literal comes first, so a null status falls to the else branch instead of
            // throwing; the comparison is case-sensitive.
            if ("success".equals(restResponse.getStatus())) {

                // A success reply of any other type throws ClassCastException here, which the
                // catch turns into the generic error toast.
                ServiceOfferedFilterResponse response = (ServiceOfferedFilterResponse) restResponse;
                // With a null result nothing is grouped and setupNewRecyclerView is not called, so
                // the screen keeps its current list.
                if (response.getResult() != null) {
                    // Each category pairs a ServiceOfferedDataList holding the display title with
                    // a local ArrayList that collects its converted services. The title strings
                    // must match the names tested in the loop and the ones passed to
                    // computeNewServiceNames below.
                    ServiceOfferedDataList CatApprovalsPermessions = new ServiceOfferedDataList();
                    CatApprovalsPermessions.setCategoryTitle("Approvals & Permissions");
                    ArrayList<ServiceOfferedData> CatApprovalsServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatPlanningDesign = new ServiceOfferedDataList();
                    CatPlanningDesign.setCategoryTitle("Design & Planning");
                    ArrayList<ServiceOfferedData> CatPlaningDesignServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatCivilStructualEngineering = new ServiceOfferedDataList();
                    CatCivilStructualEngineering.setCategoryTitle("Civil & Structural Engineering");
                    ArrayList<ServiceOfferedData> CatCivilStructuralEngineeringServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatCivilConstruction = new ServiceOfferedDataList();
                    CatCivilConstruction.setCategoryTitle("Civil Construction");
                    ArrayList<ServiceOfferedData> CatCivilConstructionServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatPainting = new ServiceOfferedDataList();
                    CatPainting.setCategoryTitle("Painting");
                    ArrayList<ServiceOfferedData> CatPaintingServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatWaterProofing = new ServiceOfferedDataList();
                    CatWaterProofing.setCategoryTitle("Waterproofing");
                    ArrayList<ServiceOfferedData> CatWaterProofingServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatPlummbing = new ServiceOfferedDataList();
                    CatPlummbing.setCategoryTitle("Plumbing");
                    ArrayList<ServiceOfferedData> CatPlummbingServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatElectricalServices = new ServiceOfferedDataList();
                    CatElectricalServices.setCategoryTitle("Electrical");
                    ArrayList<ServiceOfferedData> CatElectricalServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatInteriorDesigning = new ServiceOfferedDataList();
                    CatInteriorDesigning.setCategoryTitle("Interior Designing");
                    ArrayList<ServiceOfferedData> CatInteriorDesigningServicesLocal = new ArrayList<>();

                    ServiceOfferedDataList CatSpecialityContractorsOthers = new ServiceOfferedDataList();
                    CatSpecialityContractorsOthers.setCategoryTitle("Speciality Contractors & Others");
                    ArrayList<ServiceOfferedData> CatSpecialityContractorsOthersServicesLocal = new ArrayList<>();

                    // A single pass over the result; items keep the server's order within each
                    // local list.
                    for (int i = 0; i < response.getResult().size(); i++) {
                        // Items with a null category name are skipped, so one malformed item does
                        // not abort the grouping.
                        if (response.getResult().get(i).getCategoryName() != null) {
                            String categoryName = response.getResult().get(i).getCategoryName();

                            // Because of equalsIgnoreCase, "painting" and "PAINTING" both land in
                            // Painting; a name with extra spaces or other wording, such as
                            // "Roofing", matches none of the ten checks and is dropped.
                            if (categoryName.equalsIgnoreCase("Approvals & Permissions")) {
                                // toServiceOffered runs per item at the moment of matching, so an
                                // exception from it stops grouping partway and falls to the catch.
                                CatApprovalsServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                // setSevicesList is reached only on a match, so a category with no
                                // matching item never has its list set here; the getSevicesList
                                // checks further down rely on that to leave such categories out.
                                CatApprovalsPermessions.setSevicesList(CatApprovalsServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Design & Planning")) {
                                CatPlaningDesignServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                // The ten titles differ even ignoring case, so each item lands in
                                // at most one category.
                                CatPlanningDesign.setSevicesList(CatPlaningDesignServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Civil & Structural Engineering")) {
                                CatCivilStructuralEngineeringServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatCivilStructualEngineering.setSevicesList(CatCivilStructuralEngineeringServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Civil Construction")) {
                                CatCivilConstructionServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatCivilConstruction.setSevicesList(CatCivilConstructionServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Painting")) {
                                CatPaintingServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatPainting.setSevicesList(CatPaintingServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Waterproofing")) {
                                CatWaterProofingServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatWaterProofing.setSevicesList(CatWaterProofingServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Plumbing")) {
                                CatPlummbingServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatPlummbing.setSevicesList(CatPlummbingServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Electrical")) {
                                CatElectricalServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatElectricalServices.setSevicesList(CatElectricalServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Interior Designing")) {
                                CatInteriorDesigningServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatInteriorDesigning.setSevicesList(CatInteriorDesigningServicesLocal);
                            }
                            if (categoryName.equalsIgnoreCase("Speciality Contractors & Others")) {
                                CatSpecialityContractorsOthersServicesLocal.add(this.activity.toServiceOffered(response.getResult().get(i)));
                                CatSpecialityContractorsOthers.setSevicesList(CatSpecialityContractorsOthersServicesLocal);
                            }
                        }
                    }
                    // Approvals & Permissions
                    if (CatApprovalsServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        // addAll copies the returned names into a fresh list before it is passed
                        // on.
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatApprovalsServicesLocal, "Approvals & Permissions"));
                        // This runs before the appending block, so any change addNewServices makes
                        // to these objects is in place when they are added to categoryList.
                        this.activity.addNewServices(categoryLocal, CatApprovalsServicesLocal, CatApprovalsPermessions);
                    }
                    // Design & Planning
                    if (CatPlaningDesignServicesLocal.size() > 0) {
                        // The remaining nine blocks repeat the Approvals step, each with its own
                        // local list, title string and category object; they are independent, so
                        // one empty category does not affect the others.
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatPlaningDesignServicesLocal, "Design & Planning"));
                        this.activity.addNewServices(categoryLocal, CatPlaningDesignServicesLocal, CatPlanningDesign);
                    }
                    // Civil & Structural Engineering
                    if (CatCivilStructuralEngineeringServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatCivilStructuralEngineeringServicesLocal, "Civil & Structural Engineering"));
                        this.activity.addNewServices(categoryLocal, CatCivilStructuralEngineeringServicesLocal, CatCivilStructualEngineering);
                    }

                    // Civil Construction
                    if (CatCivilConstructionServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatCivilConstructionServicesLocal, "Civil Construction"));
                        this.activity.addNewServices(categoryLocal, CatCivilConstructionServicesLocal, CatCivilConstruction);
                    }
                    // Painting
                    if (CatPaintingServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatPaintingServicesLocal, "Painting"));
                        this.activity.addNewServices(categoryLocal, CatPaintingServicesLocal, CatPainting);
                    }
                    // Waterproofing
                    if (CatWaterProofingServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatWaterProofingServicesLocal, "Waterproofing"));
                        this.activity.addNewServices(categoryLocal, CatWaterProofingServicesLocal, CatWaterProofing);
                    }
                    // Plumbing
                    if (CatPlummbingServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatPlummbingServicesLocal, "Plumbing"));
                        this.activity.addNewServices(categoryLocal, CatPlummbingServicesLocal, CatPlummbing);
                    }

                    // Electrical
                    if (CatElectricalServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatElectricalServicesLocal, "Electrical"));
                        this.activity.addNewServices(categoryLocal, CatElectricalServicesLocal, CatElectricalServices);
                    }

                    // Interior Designing
                    if (CatInteriorDesigningServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatInteriorDesigningServicesLocal, "Interior Designing"));
                        this.activity.addNewServices(categoryLocal, CatInteriorDesigningServicesLocal, CatInteriorDesigning);
                    }

                    // Speciality Contractors & Others
                    if (CatSpecialityContractorsOthersServicesLocal.size() > 0) {
                        ArrayList<String> categoryLocal = new ArrayList<>();
                        categoryLocal.addAll(this.activity.computeNewServiceNames(CatSpecialityContractorsOthersServicesLocal, "Speciality Contractors & Others"));
                        this.activity.addNewServices(categoryLocal, CatSpecialityContractorsOthersServicesLocal, CatSpecialityContractorsOthers);
                    }


                    // Appending follows this fixed order, not the server's order; for example, a
                    // reply with Plumbing, then painting, then Roofing items yields Painting
                    // before Plumbing, with Roofing absent.
                    if (CatApprovalsPermessions.getSevicesList() != null) {
                        // categoryList is not cleared here, so each successful reply appends to
                        // whatever the activity already holds.
                        this.activity.categoryList.add(CatApprovalsPermessions);
                    }
                    if (CatPlanningDesign.getSevicesList() != null) {
                        this.activity.categoryList.add(CatPlanningDesign);
                    }
                    if (CatCivilStructualEngineering.getSevicesList() != null) {
                        this.activity.categoryList.add(CatCivilStructualEngineering);
                    }
                    if (CatCivilConstruction.getSevicesList() != null) {
                        this.activity.categoryList.add(CatCivilConstruction);
                    }
                    if (CatPainting.getSevicesList() != null) {
                        this.activity.categoryList.add(CatPainting);
                    }
                    // Waterproofing is included by this check, after its new-service step
                    // above.
                    if (CatWaterProofing.getSevicesList() != null) {
                        this.activity.categoryList.add(CatWaterProofing);
                    }
                    if (CatPlummbing.getSevicesList() != null) {
                        this.activity.categoryList.add(CatPlummbing);
                    }

                    if (CatElectricalServices.getSevicesList() != null) {
                        this.activity.categoryList.add(CatElectricalServices);
                    }
                    if (CatInteriorDesigning.getSevicesList() != null) {
                        this.activity.categoryList.add(CatInteriorDesigning);
                    }
                    if (CatSpecialityContractorsOthers.getSevicesList() != null) {
                        this.activity.categoryList.add(CatSpecialityContractorsOthers);
                    }
                    // Called once after all categories are appended, so the view is built from the
                    // complete grouped list.
                    this.activity.setupNewRecyclerView();
                }
            } else {
                // A non-success status shows only the generic error message; the reply's own error
                // text is not read.
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Reached for a null reply, a wrong reply type or any exception thrown during
            // grouping; categories already appended stay in categoryList.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
