/*
 * Builds the categorised services list for ExpertProjectServiceOfferedActivity from a filter
 * response. Each result item is converted with the activity's createServiceOffered and sorted into
 * one of ten fixed category groups by a case-insensitive match on its category name. Each
 * non-empty group is then passed, with the names from getNewServiceNames, to addNewServices. The
 * groups that received items are appended to serviceCategories in a fixed order, and then
 * setupRecyclerView is called. A non-success status, or any exception thrown while handling,
 * dismisses the loader and shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedDataList;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedFilterResponse;

import java.util.ArrayList;

public final class ServiceOfferedResponseListener3 implements NetworkManagerListener {
    public final ExpertProjectServiceOfferedActivity activity;

    public ServiceOfferedResponseListener3(ExpertProjectServiceOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {

            // The loader is dismissed before the status is checked, so every path below, including
            // a success with a null result, has it closed.
            activity.loaderView.dismissUtecLoader(activity);
            // The status comparison is case-sensitive. A null response throws here and is handled
            // by the catch below.
            if ("success".equals(response.getStatus())) {
                // A response of another type fails this cast and also ends in the catch block.
                final ServiceOfferedFilterResponse serviceOfferedResponse = (ServiceOfferedFilterResponse) response;

                // A success without a result list skips all grouping, adds nothing, shows no
                // message and never calls setupRecyclerView. An empty result list instead reaches
                // setupRecyclerView with no groups added.
                if (serviceOfferedResponse.getResult() != null) {

                    // Each category is a pair: a ServiceOfferedDataList carrying its display
                    // title, and a separate list that gathers its converted items.
                    final ServiceOfferedDataList serviceApprovals = new ServiceOfferedDataList();
                    serviceApprovals.setCategoryTitle("Approvals & Permissions");
                    final ArrayList<ServiceOfferedData> approvalsList = new ArrayList<>();


                    // Each group title is also the string its items are matched against, apart
                    // from letter case. Changing a title therefore means changing the matching
                    // literal in the loop and the literal passed to getNewServiceNames too.
                    final ServiceOfferedDataList serviceDesign = new ServiceOfferedDataList();
                    serviceDesign.setCategoryTitle("Design & Planning");
                    final ArrayList<ServiceOfferedData> designPlanningList = new ArrayList<>();

                    final ServiceOfferedDataList serviceStructural = new ServiceOfferedDataList();
                    serviceStructural.setCategoryTitle("Civil & Structural Engineering");
                    final ArrayList<ServiceOfferedData> civilStructuralList = new ArrayList<>();

                    final ServiceOfferedDataList serviceConstruction = new ServiceOfferedDataList();
                    serviceConstruction.setCategoryTitle("Civil Construction");
                    final ArrayList<ServiceOfferedData> constructionList = new ArrayList<>();

                    final ServiceOfferedDataList servicePainting = new ServiceOfferedDataList();
                    servicePainting.setCategoryTitle("Painting");
                    final ArrayList<ServiceOfferedData> paintingList = new ArrayList<>();

                    final ServiceOfferedDataList serviceWaterproofing = new ServiceOfferedDataList();
                    serviceWaterproofing.setCategoryTitle("Waterproofing");
                    final ArrayList<ServiceOfferedData> waterproofingList = new ArrayList<>();

                    final ServiceOfferedDataList servicePlumbing = new ServiceOfferedDataList();
                    servicePlumbing.setCategoryTitle("Plumbing");
                    final ArrayList<ServiceOfferedData> plumbingList = new ArrayList<>();

                    final ServiceOfferedDataList serviceElectrical = new ServiceOfferedDataList();
                    serviceElectrical.setCategoryTitle("Electrical");
                    final ArrayList<ServiceOfferedData> electricalList = new ArrayList<>();


                    final ServiceOfferedDataList serviceInteriorDesigning = new ServiceOfferedDataList();
                    serviceInteriorDesigning.setCategoryTitle("Interior Designing");
                    final ArrayList<ServiceOfferedData> interiorDesigningList = new ArrayList<>();

                    final ServiceOfferedDataList serviceSpecialityAndOthers = new ServiceOfferedDataList();
                    serviceSpecialityAndOthers.setCategoryTitle("Speciality Contractors & Others");
                    final ArrayList<ServiceOfferedData> specialityAndOthersList = new ArrayList<>();

                    // Items are visited in response order, so within a group they keep that order.
                    // For a response of Plumbing A, Painting B, plumbing C, paintingList becomes
                    // [B] and plumbingList becomes [A, C].
                    for (int i = 0; i < serviceOfferedResponse.getResult().size(); i++) {
                        // Items with a null category name are skipped, as are names matching none
                        // of the ten titles, so such items never reach the screen.
                        if ((serviceOfferedResponse.getResult().get(i).getCategoryName() != null)) {

                            String categoryName = serviceOfferedResponse.getResult().get(i).getCategoryName();

                            // The ten titles differ from each other even ignoring case, so an item
                            // lands in at most one group, although every check below is still
                            // evaluated.
                            if (categoryName.equalsIgnoreCase("Approvals & Permissions")) {
                                // createServiceOffered is called only for matched items, once per
                                // item, and the converted object is what the group stores.
                                approvalsList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                // The services list is attached only when an item matches, so a
                                // group whose getSevicesList stays null received no items. The
                                // null checks further down rely on this.
                                serviceApprovals.setSevicesList(approvalsList);

                            }

                            if (categoryName.equalsIgnoreCase("Design & Planning")) {
                                designPlanningList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceDesign.setSevicesList(designPlanningList);

                            }
                            if (categoryName.equalsIgnoreCase("Civil & Structural Engineering")) {
                                civilStructuralList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceStructural.setSevicesList(civilStructuralList);

                            }

                            if (categoryName.equalsIgnoreCase("Civil Construction")) {
                                constructionList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceConstruction.setSevicesList(constructionList);
                            }

                            if (categoryName.equalsIgnoreCase("Painting")) {
                                paintingList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                servicePainting.setSevicesList(paintingList);

                            }


                            if (categoryName.equalsIgnoreCase("Waterproofing")) {
                                waterproofingList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceWaterproofing.setSevicesList(waterproofingList);

                            }


                            if (categoryName.equalsIgnoreCase("Plumbing")) {
                                plumbingList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                servicePlumbing.setSevicesList(plumbingList);
                            }

                            if (categoryName.equalsIgnoreCase("Electrical")) {
                                electricalList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceElectrical.setSevicesList(electricalList);
                            }


                            if (categoryName.equalsIgnoreCase("Interior Designing")) {
                                interiorDesigningList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceInteriorDesigning.setSevicesList(interiorDesigningList);

                            }

                            if (categoryName.equalsIgnoreCase("Speciality Contractors & Others")) {
                                specialityAndOthersList.add(activity.createServiceOffered(serviceOfferedResponse.getResult().get(i)));
                                serviceSpecialityAndOthers.setSevicesList(specialityAndOthersList);

                            }

                        }
                    }

                    // A group is enriched only when it is non-empty. getNewServiceNames receives
                    // the group's items and title, and its result is copied into a fresh list
                    // before addNewServices gets that list, the items and the group object.
                    if (approvalsList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(approvalsList, "Approvals & Permissions"));
                        activity.addNewServices(newIndexList, approvalsList, serviceApprovals);
                    }


                    // The same pattern repeats for each group in the fixed title order, so these
                    // calls follow the category order rather than the response order.
                    if (designPlanningList.size() > 0) {

                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(designPlanningList, "Design & Planning"));
                        activity.addNewServices(newIndexList, designPlanningList, serviceDesign);

                    }
                    if (civilStructuralList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(civilStructuralList, "Civil & Structural Engineering"));
                        activity.addNewServices(newIndexList, civilStructuralList, serviceStructural);
                    }

                    if (constructionList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(constructionList, "Civil Construction"));
                        activity.addNewServices(newIndexList, constructionList, serviceConstruction);
                    }

                    if (paintingList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(paintingList, "Painting"));
                        activity.addNewServices(newIndexList, paintingList, servicePainting);
                    }

                    if (waterproofingList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(waterproofingList, "Waterproofing"));
                        activity.addNewServices(newIndexList, waterproofingList, serviceWaterproofing);
                    }


                    if (plumbingList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(plumbingList, "Plumbing"));
                        activity.addNewServices(newIndexList, plumbingList, servicePlumbing);
                    }

                    if (electricalList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(electricalList, "Electrical"));
                        activity.addNewServices(newIndexList, electricalList, serviceElectrical);
                    }


                    if (interiorDesigningList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(interiorDesigningList, "Interior Designing"));
                        activity.addNewServices(newIndexList, interiorDesigningList, serviceInteriorDesigning);
                    }


                    // The last group only gathers items whose name equals its title; it is not a
                    // catch-all for unmatched names.
                    if (specialityAndOthersList.size() > 0) {
                        final ArrayList<String> newIndexList = new ArrayList<>();
                        newIndexList.addAll(activity.getNewServiceNames(specialityAndOthersList, "Speciality Contractors & Others"));
                        activity.addNewServices(newIndexList, specialityAndOthersList, serviceSpecialityAndOthers);
                    }


                    // Groups are added in this fixed order, after whatever serviceCategories
                    // already holds. With the example above, Painting is added before Plumbing
                    // even though Plumbing came first in the response.
                    if (serviceApprovals.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceApprovals);
                    }
                    if (serviceDesign.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceDesign);
                    }

                    if (serviceStructural.getSevicesList() != null) {

                        activity.serviceCategories.add(serviceStructural);

                    }
                    if (serviceConstruction.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceConstruction);
                    }

                    if (servicePainting.getSevicesList() != null) {
                        activity.serviceCategories.add(servicePainting);
                    }
                    if (serviceWaterproofing.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceWaterproofing);
                    }


                    if (servicePlumbing.getSevicesList() != null) {
                        activity.serviceCategories.add(servicePlumbing);
                    }
                    if (serviceElectrical.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceElectrical);
                    }
                    if (serviceInteriorDesigning.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceInteriorDesigning);
                    }
                    if (serviceSpecialityAndOthers.getSevicesList() != null) {
                        activity.serviceCategories.add(serviceSpecialityAndOthers);
                    }
                    // setupRecyclerView runs only after every non-empty group has been added, and
                    // only on the non-null result path.
                    activity.setupRecyclerView();

                }

            } else {

                // On a non-success status, the dismiss is called again after the one at the top,
                // and the status toast uses code 3.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);


            }
        } catch (Exception e) {

            activity.loaderView.dismissUtecLoader(activity);
            // The catch path uses showProjectServiceOfferedMessage instead of the status toast.
            // Both show the default error message with code 3.
            AppHelpers.showProjectServiceOfferedMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);


        }

    }
}
