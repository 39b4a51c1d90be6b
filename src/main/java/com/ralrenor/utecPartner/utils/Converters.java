/*
 * Static helpers that rebuild service-layer data as the app's own model and request objects:
 * search results, plan details, style lists, content feed items, and place and address records.
 * Two further helpers limit the decimal text typed into input fields. Each mapping method creates
 * fresh result objects and copies fields across with getters and setters, and most of them skip
 * null or empty source values so the target field keeps its default. The class keeps no state: one
 * method reads the selected language code through SharedPreferencesHelper, and one hides the
 * keyboard through UiUtil. parseLocation is shared by the expert and material mappers to split a
 * coordinate string, and no method depends on being called in any particular order.
 */
package com.ralrenor.utecPartner.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.ralrenor.utecPartner.bundling.model.data.UserDetailsNew;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.ArticleAem;
import com.ralrenor.utecPartner.models.ArticleSortingTag;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.models.VideoAem;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.PlotAddress;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansDetailsObjects;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansListObject;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StyleObject;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryMaterialData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryResultData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and one nested InputFilter, so it is used without creating an
 * instance.
 */
public class Converters {



    /**
     * Restricts a numeric input to the given number of digits before and after the decimal point.
     *
     * @return string of restricted digits
     */
    public static String restrictDecimalInput(Context c, String mTextInputDigits, int max_before_point, int max_decimal) {
        // The input must hold at least one character, since charAt(0) is read before any check. A
        // leading point gets a zero in front, so ".5" is handled as "0.5" and that zero counts
        // toward max_before_point.
        if (mTextInputDigits.charAt(0) == '.') {
            mTextInputDigits = "0" + mTextInputDigits;
        }
        // start_dec flips once the first point is seen, and from then on every character is
        // counted as a decimal digit rather than an integer digit.
        char ch;
        boolean start_dec = false;
        int dec_count = 0, no_before_point = 0;

        int len = mTextInputDigits.length();
        String temp = "";
        // Trace with max_before_point 3 and max_decimal 2: ".123" becomes "0.123". '0' is the
        // first integer digit, '.' switches to decimal mode, '1' and '2' bring dec_count to 2, and
        // '3' makes it 3, so "0.12" is returned. The point itself is appended but counted in
        // neither total.
        for (int i = 0; i < len; i++) {
            ch = mTextInputDigits.charAt(i);

            if (ch == '.' || start_dec) {
                if (ch == '.') {
                    start_dec = true;
                } else {
                    dec_count++;
                    // Going past the decimal limit only truncates the text; no keyboard action
                    // happens here, unlike the integer branch below.
                    if (dec_count > max_decimal) {
                        return temp;
                    }
                }
            } else {
                no_before_point++;
                if (no_before_point > max_before_point) {
                    // c must be an Activity, since it is cast without a check. With
                    // max_before_point 3, the input "12345" returns "123" and hides the keyboard
                    // at the same time.
                    UiUtil.hideKeyboard((Activity) c);
                    return temp;
                }
            }
            // Only characters that passed both limits reach this line, so temp is always a prefix
            // of the (possibly zero-padded) input.
            temp += ch;
        }
        return temp;
    }



    /**
     * Wraps each article in a LearnTopic of type "article" whose metadata carries only that
     * article, with the pdf card and video cleared. articles must not be null; an empty list gives
     * an empty list, and the output keeps the input order.
     */
    public  static  List<LearnTopic> articlesToLearnTopics(List<Article> articles) {

        List<LearnTopic> newLearnTopicData = new ArrayList<>();

        for(int i =0; i< articles.size(); i++){
            LearnTopic ln = new LearnTopic();
            ln.setType("article");
            LearnTopicMetaData metadata = new LearnTopicMetaData();
            metadata.setPdfCard(null);
            metadata.setVideo(null);
            metadata.setArticle(articles.get(i));

            ln.setMetadata(metadata);

            newLearnTopicData.add(ln);
        }

        return  newLearnTopicData;
    }


    /**
     * Builds a design element list from similar-item results, turning each result that has at
     * least one image into one DesignElement built from the first image's metadata only. All
     * elements go into a single DesignElementTypeList, which is the only entry of the result list.
     * When getResults() is null, the response is returned with no result set, so callers must
     * handle that case.
     */
    public  static GetDesignElementListResponse toDesignElementResponse(InvizSimilarResponse invizSimilarResponse, Context c) {

        GetDesignElementListResponse getDesignElementListResponse = new GetDesignElementListResponse();
        DesignElementTypeList dtl = new DesignElementTypeList();
        dtl.setFilter("(elevation) AND resourcePath");

        List<DesignElementTypeList> newDesignElementList = new ArrayList<>();


        if(invizSimilarResponse.getResults() !=null){

            List<DesignElement> designElements =  new ArrayList<>();
            for (int i = 0;i < invizSimilarResponse.getResults().size(); i++)
            {
                DesignElement element=new DesignElement();
                DesignElementDetailResponse designData = new DesignElementDetailResponse();

                // Results whose image list is null or empty are skipped entirely and add nothing
                // to the output.
                if (invizSimilarResponse.getResults().get(i).getImages() != null &&
                        invizSimilarResponse.getResults().get(i).getImages().size() > 0) {


                    if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata() !=null &&
                            !TextUtils.isEmpty(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath())){

                        // A "$lang" placeholder in the resource path is replaced with the user's
                        // selected language code from shared preferences, which is why c is
                        // needed. String.replace replaces every occurrence, so "x/$lang/y" with
                        // code "en" becomes "x/en/y".
                        if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath().contains("$lang")){

                            element.setResourcePath( invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath()
                                    .replace("$lang", SharedPreferencesHelper.getOrCreateInstance(c).getSelectedLanguageCode()));
                        }else{
                            element.setResourcePath(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath());
                        }
                    }

                    // The image URL goes both to the element's image path and to a
                    // DesignElementDetailResponse attached as its data. When there is no image
                    // URL, the element's data stays unset.
                    if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata() !=null &&
                            !TextUtils.isEmpty(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl())){

                        element.setImagePath(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl());
                        designData.setImage(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl());
                        element.setData(designData);

                    }




                    // The element is added even when its first image had no metadata; it then
                    // carries neither a resource path nor an image.
                    designElements.add(element);
                }
            }

            // This single type list wraps all collected elements even when none qualified, so a
            // non-null but image-less result still yields one entry with empty data.
            DesignElementTypeList dt = new DesignElementTypeList();
            dt.setData(designElements);

            newDesignElementList.add(dt);

            getDesignElementListResponse.setResult(newDesignElementList);
        }

        return getDesignElementListResponse;
    }


    /**
     * Reformats a timestamp with milliseconds and a trailing 'Z' into day, short month name and
     * year. Null or empty input returns "", while input that fails to parse returns null after the
     * stack trace is printed, so callers can see two different empty results.
     */
    public static String formatDate(String recdDate) {
        if (recdDate != null && !recdDate.isEmpty()) {
            String dateStr;
            // The 'Z' is quoted, so it is matched as a plain character and the time is read in the
            // device's default time zone. Both formats use the default locale, which decides the
            // month name shown.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM, yyyy");
            Date date = null;
            dateStr = null;
            try {
                date = dateFormat.parse(recdDate);
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return  dateStr;
        }
        return "";
    }




    /**
     * Maps plan list entries to HousePlanList items in input order; a null or empty list gives an
     * empty list. The floor count, image path and area are derived from the raw fields as
     * described below.
     */
    public static List<HousePlanList> toHousePlanList(List<PlansListObject> plansLists, String s3BasePath) {

        List<HousePlanList> newHouseDataList = new ArrayList<>();

        if(plansLists != null && plansLists.size() > 0){
            for (int i =0;i<plansLists.size();i++){
                HousePlanList hpl = new HousePlanList();

                hpl.setId(plansLists.get(i).get_id());

                if(plansLists.get(i).getNumberOfFloors() != null){

                    String nf = plansLists.get(i).getNumberOfFloors();
                    int numberOfFloor = 0;

                    // Only "G+1" through "G+5" map to 1 through 5 floors; any other text, such as
                    // "G" or "G+6", gives 0. When the source value is null this block is skipped
                    // and the field keeps its default.
                    switch (nf) {
                        case "G+1":
                        {
                            numberOfFloor = 1;
                            break;
                        }
                        case "G+2":
                        {
                            numberOfFloor = 2;
                            break;
                        }
                        case "G+3":
                        {
                            numberOfFloor = 3;
                            break;
                        }
                        case "G+4":
                        {
                            numberOfFloor = 4;
                            break;
                        }
                        case "G+5":
                        {
                            numberOfFloor = 5;
                            break;
                        }
                        default:
                        {
                            numberOfFloor = 0;
                            break;
                        }
                    }

                    hpl.setNumberOfFloors(numberOfFloor);


                }

                hpl.setNumberOfRooms(plansLists.get(i).getNumberOfRooms());

                hpl.setEntryFacing(plansLists.get(i).getEntryFacing());

                if(!TextUtils.isEmpty(plansLists.get(i).getImageRender2dUrl())){
                    // Arrays.asList gives a fixed-size list backed by the split array, so set() is
                    // allowed here while add() would throw. Each comma-separated name is prefixed
                    // with s3BasePath and only the first is kept, so "a.png,b.png" with base "B/"
                    // yields "B/a.png".
                    List<String> imageList = Arrays.asList(plansLists.get(i).getImageRender2dUrl().split(","));

                    for(int j =0; j < imageList.size(); j++){
                        imageList.set(j, s3BasePath + imageList.get(j));
                    }

                    hpl.setImageRender2dUrl(imageList.get(0));
                }

                if(plansLists.get(i).getSuitablePlotArea() == null){
                    hpl.setArea(0);
                }else{
                    // A missing area is stored as 0; if the value has a fractional part,
                    // intValue() drops it, so 1200.75 would be stored as 1200.
                    hpl.setArea(plansLists.get(i).getSuitablePlotArea().intValue());
                }

                hpl.setTitle(plansLists.get(i).getTitle());
                hpl.setUniqueId(plansLists.get(i).getUnique_id());
                // The unique id serves as both the unique id and the resource path.
                hpl.setResourcePath(plansLists.get(i).getUnique_id());



                newHouseDataList.add(hpl);
            }

        }
        return newHouseDataList;
    }


    /**
     * Turns style objects into DesignElements and always returns a one-entry list whose single
     * DesignElementTypeList holds them all. styleObjects must not be null, while null entries
     * inside it are skipped. Image fields come from two sources, and the plain image files take
     * precedence over the 3D front image.
     */
    public  static List<DesignElementTypeList> toDesignElementList(List<StyleObject> styleObjects,
                                                                   String s3BasePath, String s3BasePathThumbnail) {
        List<DesignElementTypeList> newDesignElementList = new ArrayList<>();
        DesignElementTypeList dt = new DesignElementTypeList();


        List<DesignElement> newDesignElementDataList = new ArrayList<>();
        for(StyleObject style: styleObjects) {

            if(style !=null) {

                DesignElement de = new DesignElement();



                // The first name in the 3D design's front list gives the thumbnail, prefixed with
                // s3BasePathThumbnail. It also gives the full image URL, path and preview, each
                // prefixed with s3BasePath.
                if (style.getFiles() !=null && style.getFiles().getThree_d_design_id() != null
                        && !TextUtils.isEmpty(style.getFiles().getThree_d_design_id().getFront())) {

                    String threeDFileName = style.getFiles().getThree_d_design_id().getFront();

                    try{
                        threeDFileName =  style.getFiles().getThree_d_design_id().getFront().split(",")[0];
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    de.setThumbnailImageUrl(s3BasePathThumbnail + threeDFileName);
                    de.setImageUrl(s3BasePath + threeDFileName);
                    de.setImagePath(s3BasePath + threeDFileName);
                    de.setPreviewImage(s3BasePath + threeDFileName);
                }


                // When image files are present they overwrite the image URL, path and preview set
                // from the 3D front image, but the thumbnail set above is kept. Only the first
                // comma-separated name is used, so "p.jpg,q.jpg" with base "B/" gives "B/p.jpg"
                // for all three fields.
                if(!TextUtils.isEmpty(style.getImage_files())){

                    if (style.getImage_files().contains(",")) {

                        List<String> imageList = Arrays.asList(style.getImage_files().split(","));
                        for (int j = 0; j < imageList.size(); j++) {
                            imageList.set(j, s3BasePath + imageList.get(j));
                        }

                        de.setImageUrl(imageList.get(0));
                        de.setImagePath(imageList.get(0));
                        de.setPreviewImage(imageList.get(0));

                    }else{
                        de.setImageUrl(s3BasePath + style.getImage_files());
                        de.setImagePath(s3BasePath + style.getImage_files());
                        de.setPreviewImage(s3BasePath + style.getImage_files());

                    }



                }


                // As in toHousePlanList, the unique id doubles as the resource path, and the
                // element type goes to the type field.
                de.setUnique_id(style.getUnique_id());
                de.setType(style.getElement_type());
                de.setResourcePath(style.getUnique_id());


                newDesignElementDataList.add(de);
            }

        }

        // Set even when no style qualified, so the returned list always has exactly one type list,
        // possibly with empty data.
        dt.setData(newDesignElementDataList);
        newDesignElementList.add(dt);



        return newDesignElementList;
    }

    /**
     * Copies a plan's detail record into a VRDesignLibraryDetailResult wrapped in a response. Each
     * field is copied only when the source has a value, so missing values leave the target unset
     * instead of storing null or "". Numeric sources are turned into text with String.valueOf, and
     * file names are prefixed with the plan's own S3 base path.
     */
    public static GetVRDesignLibraryDetailResponse toVRDesignLibraryDetailResponse(PlansDetailsObjects plansDetailsObjects) {

        GetVRDesignLibraryDetailResponse getVRDesignLibraryDetailResponse = new GetVRDesignLibraryDetailResponse();
        VRDesignLibraryDetailResult datum = new VRDesignLibraryDetailResult();

        List<String> twoDimensionalImages = new ArrayList<>();

        // Text fields are checked with TextUtils.isEmpty, which skips both null and "", while
        // boxed numeric fields are checked only for null.
        if (!TextUtils.isEmpty(plansDetailsObjects.get_id())) {
            datum.setId(plansDetailsObjects.get_id());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getEstimatedCost())) {
            datum.setEstimatedCost(plansDetailsObjects.getEstimatedCost());
        }

        if (plansDetailsObjects.getTotalArea() != null) {
            datum.setTotalArea(String.valueOf(plansDetailsObjects.getTotalArea()));
        }


        if (!TextUtils.isEmpty(plansDetailsObjects.getPlanName())) {
            datum.setPlanName(plansDetailsObjects.getPlanName());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getStyle())) {
            datum.setStyle(plansDetailsObjects.getStyle());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getNumberOfFloors())) {
            datum.setNumberOfFloors(plansDetailsObjects.getNumberOfFloors());
        }

        // Runs after the number-of-floors copy, so a non-empty floors value overwrites it; the
        // number-of-floors value survives only when floors is empty.
        if (!TextUtils.isEmpty(plansDetailsObjects.getFloors())) {
            datum.setNumberOfFloors(plansDetailsObjects.getFloors());
        }


        if (plansDetailsObjects.getNumberOfBedrooms() != null) {
            datum.setNumberOfBedrooms(String.valueOf(plansDetailsObjects.getNumberOfBedrooms()));
        }

        if (plansDetailsObjects.getSpecialFeature() != null) {
            datum.setSpecialFeature(plansDetailsObjects.getSpecialFeature());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getPlanType())) {
            datum.setPlanType(plansDetailsObjects.getPlanType());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getSizeOfTheBuilding())) {
            datum.setSizeOfTheBuilding(plansDetailsObjects.getSizeOfTheBuilding());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getPlanPDFLink())) {
            // The PDF link is stored as the plan's S3 base path followed by the file name.
            datum.setPlanPDFLink(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getPlanPDFLink());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getTypeOfTheBuilding())) {
            datum.setTypeOfTheBuilding(plansDetailsObjects.getTypeOfTheBuilding());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getFacingEntry())) {
            datum.setFacingEntry(plansDetailsObjects.getFacingEntry());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getDesignNumber())) {
            datum.setDesignNumber(plansDetailsObjects.getDesignNumber());
        }


        if (plansDetailsObjects.getTotalBuildUpArea() != null) {
            datum.setTotalBuildUpArea(String.valueOf(plansDetailsObjects.getTotalBuildUpArea()));
        }


        // The suitable plot size first gets the numeric plot area as text; the later copy of the
        // text plot size overwrites it when that value is non-empty.
        if (plansDetailsObjects.getSuitablePlotArea() != null) {
            datum.setSuitablePlotSize(String.valueOf(plansDetailsObjects.getSuitablePlotArea()));
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getRecommendedPlotSize())) {
            datum.setRecommendedPlotSize(plansDetailsObjects.getRecommendedPlotSize());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getGuideLines())) {
            datum.setGuideLines(plansDetailsObjects.getGuideLines());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getStates())) {
            datum.setStates(plansDetailsObjects.getStates());
        }


        if (plansDetailsObjects.getBathroom() != null) {
            datum.setBathroom(String.valueOf(plansDetailsObjects.getBathroom()));
        }

        if (plansDetailsObjects.getAttachedBathroom() != null) {
            datum.setAttachedBathroom(String.valueOf(plansDetailsObjects.getAttachedBathroom()));
        }

        if (plansDetailsObjects.getCommonToilet() != null) {
            datum.setCommonToilet(String.valueOf(plansDetailsObjects.getCommonToilet()));
        }


        if (plansDetailsObjects.getCommonBathroom() != null) {
            datum.setCommonBathroom(String.valueOf(plansDetailsObjects.getCommonBathroom()));
        }

        if (plansDetailsObjects.getKitchen() != null) {
            datum.setKitchen(String.valueOf(plansDetailsObjects.getKitchen()));
        }

        if (plansDetailsObjects.getDiningRoom() != null) {
            datum.setDiningRoom(String.valueOf(plansDetailsObjects.getDiningRoom()));
        }


        if (!TextUtils.isEmpty(plansDetailsObjects.getStudyRoom())) {
            datum.setStudyRoom(plansDetailsObjects.getStudyRoom());
        }

        if (plansDetailsObjects.getStoreRooms() != null) {
            datum.setStoreRooms(String.valueOf(plansDetailsObjects.getStoreRooms()));
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getTerraceBalcony())) {
            datum.setTerraceBalcony(plansDetailsObjects.getTerraceBalcony());
        }

        // The source's puja room count is stored through setPoojaRoom.
        if (plansDetailsObjects.getPujaRoom() != null) {
            datum.setPoojaRoom(String.valueOf(plansDetailsObjects.getPujaRoom()));
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getGardenCourtyard())) {
            datum.setGardenCourtyard(plansDetailsObjects.getGardenCourtyard());
        }


        // The 3D image list is set only when the source object exists. It holds the non-empty
        // views in the fixed order front, right, left, rear, internal, each prefixed with the S3
        // base path, and it may be empty.
        if(plansDetailsObjects.getThreeDimensionalImages() != null){

            List<String> threeDimensionalImages = new ArrayList<>();

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getFront())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getFront());
            }
            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getRight_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getRight_side());
            }
            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getLeft_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getLeft_side());
            }
            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getRear_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getRear_side());
            }
            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getInternal())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getInternal());
            }

            datum.setThreeDimensionalImages(threeDimensionalImages);
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getView3DModelLink())) {
            datum.setView3DModelLink(plansDetailsObjects.getView3DModelLink());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getMakeYourHomeLink())) {
            datum.setMakeYourHomeLink(plansDetailsObjects.getMakeYourHomeLink());
        }

        // The rounded plot area is preferred; when it is null the unrounded area is used instead,
        // and when both are null the field stays unset.
        if(plansDetailsObjects.getSuitablePlotAreaRounded() !=null){
            datum.setSuitablePlotAreaRounded(String.valueOf(plansDetailsObjects.getSuitablePlotAreaRounded()));
        }else if(plansDetailsObjects.getSuitablePlotArea() != null){
            datum.setSuitablePlotAreaRounded(String.valueOf(plansDetailsObjects.getSuitablePlotArea()));
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getSuitablePlotAreaUnit())) {
            datum.setSuitablePlotAreaUnit(plansDetailsObjects.getSuitablePlotAreaUnit());
        }

        // Overrides the value set earlier from the numeric suitable plot area, because this copy
        // comes later.
        if (!TextUtils.isEmpty(plansDetailsObjects.getSuitablePlotSize())) {
            datum.setSuitablePlotSize(plansDetailsObjects.getSuitablePlotSize());
        }

        // Same fallback as the plot area: the rounded build-up area if present, otherwise the raw
        // build-up area.
        if(plansDetailsObjects.getBuildUpAreaRounded() !=null){
            datum.setBuildUpAreaRounded(String.valueOf(plansDetailsObjects.getBuildUpAreaRounded()));
        }else if(plansDetailsObjects.getBuildUpArea() != null){
            datum.setBuildUpAreaRounded(String.valueOf(plansDetailsObjects.getBuildUpArea()));
        }


        if (!TextUtils.isEmpty(plansDetailsObjects.getBuildUpAreaUnit())) {
            datum.setBuildUpAreaUnit(plansDetailsObjects.getBuildUpAreaUnit());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getTypology())) {
            datum.setTypology(plansDetailsObjects.getTypology());
        }

        if (plansDetailsObjects.getLivingRoom() != null) {
            datum.setLivingRoom(String.valueOf(plansDetailsObjects.getLivingRoom()));
        }

        if (plansDetailsObjects.getFamilyRoom() != null) {
            datum.setFamilyRoom(String.valueOf(plansDetailsObjects.getFamilyRoom()));
        }

        if (plansDetailsObjects.getShops() != null) {
            datum.setShops(String.valueOf(plansDetailsObjects.getShops()));
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getBalcony())) {
            datum.setBalcony(plansDetailsObjects.getBalcony());
        }


        if (!TextUtils.isEmpty(plansDetailsObjects.getPorch())) {
            datum.setPorch(plansDetailsObjects.getPorch());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getVerandah())) {
            datum.setVerandah(plansDetailsObjects.getVerandah());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getGarden())) {
            datum.setGarden(plansDetailsObjects.getGarden());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getCourtyard())) {
            datum.setCourtyard(plansDetailsObjects.getCourtyard());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getFrontYard())) {
            datum.setFrontYard(plansDetailsObjects.getFrontYard());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getBackYard())) {
            datum.setBackYard(plansDetailsObjects.getBackYard());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getTerrace())) {
            datum.setTerrace(plansDetailsObjects.getTerrace());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getLibrary())) {
            datum.setLibrary(plansDetailsObjects.getLibrary());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getHomeTheatre())) {
            datum.setHomeTheatre(plansDetailsObjects.getHomeTheatre());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getPool())) {
            datum.setPool(plansDetailsObjects.getPool());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getGym())) {
            datum.setGym(plansDetailsObjects.getGym());
        }

        if (!TextUtils.isEmpty(plansDetailsObjects.getGameRoom())) {
            datum.setGameRoom(plansDetailsObjects.getGameRoom());
        }


        // Only the first image of each comma-separated list is used
        if(plansDetailsObjects.getRenderImages2d() != null){

            // Rendered images are added in floor order: ground, one to four floors up, above four,
            // then others. Each is the S3 base path plus the first name, so "r1.png,r2.png" with
            // base "B/" adds only "B/r1.png".
            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_one())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_one().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_two())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_two().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_three())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_three().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_four())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_four().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getAbove_ground_plus_four())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getAbove_ground_plus_four().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getOthers())) {

                List<String> imgList = Arrays.asList(plansDetailsObjects.getRenderImages2d().getOthers().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath()+ imgList.get(0));
            }
        }


        // Line drawings are appended after all rendered images and follow the same floor order and
        // first-name rule, so the list reads renders first and drawings second.
        if(plansDetailsObjects.getLineDrawingImages2d() != null) {


            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_one())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_one().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_two())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_two().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_three())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_three().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_four())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_four().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getAbove_ground_plus_four())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getAbove_ground_plus_four().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

            if (!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getOthers())) {

                List<String> imgList =  Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getOthers().split(","));

                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() + imgList.get(0));

            }

        }


        // This raw value is appended last and, unlike the entries above, without the S3 base path.
        if(!TextUtils.isEmpty(plansDetailsObjects.getTwoDimensionalImages())){
            twoDimensionalImages.add(plansDetailsObjects.getTwoDimensionalImages());
        }



        // Unlike the 3D list, the 2D list is always set, even when it is empty.
        datum.setTwoDimensionalImages(twoDimensionalImages);

        getVRDesignLibraryDetailResponse.setResult(datum);
        return getVRDesignLibraryDetailResponse;

    }



    /**
     * Builds one KeyValuePair per map entry in the map's iteration order, which a HashMap does not
     * define. An empty map returns null rather than an empty list, so callers must check for null,
     * and a null map throws at entrySet().
     */
    public  static List<MyDesignUtils.KeyValuePair> toKeyValuePairs(HashMap<String, String> hashMapPlansFilter) {

        List<MyDesignUtils.KeyValuePair> newKeyValue = new ArrayList<>();

        for (Map.Entry<String, String> entry : hashMapPlansFilter.entrySet()){

            MyDesignUtils.KeyValuePair pair = new MyDesignUtils.KeyValuePair(entry.getKey(), entry.getValue());
            newKeyValue.add(pair);
        }

        if(!newKeyValue.isEmpty()){
            return newKeyValue;
        }

        return null;
    }



    /**
     * Builds an Address from a picked place, or returns null for null input. The place name fills
     * both the street address and the name.
     */
    public  static Address placeToAddress(PlaceModel place){

        Address newAddress = null;

        if(place != null){


            newAddress = new Address();

            newAddress.setLatitude(place.getLatitude());
            newAddress.setLongitude(place.getLongitude());


            ArrayList<String> localities = new ArrayList<>();

            if(!TextUtils.isEmpty(place.getLocality())){
                localities.add(place.getLocality());
            }

            if(!TextUtils.isEmpty(place.getSubAdmin())){
                localities.add(place.getSubAdmin());
            }

            if(!TextUtils.isEmpty(place.getAdmin())){
                localities.add(place.getAdmin());
            }

            // The city is the non-empty locality, sub-admin area and admin area joined with ", "
            // in that order. With locality "A", no sub-admin and admin "C" it is "A, C", and with
            // none of them it is "".
            String joinedLocalities = TextUtils.join(", ", localities);

            newAddress.setCity(joinedLocalities);

            newAddress.setStreetAddress(place.getName());
            newAddress.setName(place.getName());
            newAddress.setPinCode(place.getPincode());
        }

        return newAddress;
    }

    /**
     * Builds an Address from a stored plot address, or returns null for null input. Numeric text
     * is parsed with Double.valueOf and Long.valueOf, which throw NumberFormatException on
     * non-numeric text, so a malformed stored value ends the conversion with an exception.
     */
    public  static Address plotAddressToAddress(PlotAddress plotAddress){

        Address newAddress = null;

        if(plotAddress != null){

            newAddress = new Address();

            // Plot area and width are stored as "<value> <unit>"
            if(!TextUtils.isEmpty(plotAddress.getPlotArea()) ) {

                // The value is split on a single space, so "1200 sqft" gives area 1200.0 and unit
                // "sqft". A value with no space yields one token and leaves both area and unit
                // unset, and any tokens after the unit are ignored.
                String[] plotArea = plotAddress.getPlotArea().split(" ");

                if(plotArea.length>1) {

                    newAddress.setPlotArea(Double.valueOf(plotArea[0]));
                    newAddress.setPlotAreaDimension(plotArea[1]);
                }
            }

            if(!TextUtils.isEmpty(plotAddress.getPlotWidth())) {

                String[] plotWidth = plotAddress.getPlotWidth().split(" ");

                if(plotWidth.length>1) {
                    newAddress.setPlotWidth(Double.valueOf(plotWidth[0]));
                    newAddress.setPlotWidthDimension(plotWidth[1]);
                }
            }

            // A plot number stored as the literal text "null" is treated as absent, just like an
            // empty one.
            if(!TextUtils.isEmpty(plotAddress.getPlotNumber())  && !plotAddress.getPlotNumber().equals("null")) {
                newAddress.setPlotNumber(plotAddress.getPlotNumber());
            }
            newAddress.setStreetAddress(plotAddress.getStreetAddress());
            newAddress.setCity(plotAddress.getCity());
            // The pin is parsed only when non-empty, and it must then be all digits for
            // Long.valueOf to succeed.
            if (!TextUtils.isEmpty(plotAddress.getPin()))
                newAddress.setPinCode(Long.valueOf(plotAddress.getPin()));

            newAddress.setLandMark(plotAddress.getLandmark());
            if (!TextUtils.isEmpty(plotAddress.getPlotLatitude()))
                newAddress.setLatitude(Double.valueOf(plotAddress.getPlotLatitude()));

            if (!TextUtils.isEmpty(plotAddress.getPlotLongitude()))
                newAddress.setLongitude(Double.valueOf(plotAddress.getPlotLongitude()));

        }

        return newAddress;
    }

    /**
     * Follows the same pattern as plotAddressToAddress for a residential address. The entity
     * number becomes the flat number and is skipped when empty or the literal text "null"; the pin
     * and coordinates are parsed only when non-empty, and null input returns null.
     */
    public  static Address residentialAddressToAddress(ResidentialAddress residentialAddressData){

        Address newAddress =  null;

        if(residentialAddressData!=null){

            newAddress =  new Address();

            if(!TextUtils.isEmpty(residentialAddressData.getEntityNumber()) && !residentialAddressData.getEntityNumber().equals("null")) {
                newAddress.setFlatNumber(residentialAddressData.getEntityNumber());
            }
            newAddress.setStreetAddress(residentialAddressData.getStreetAddress());
            newAddress.setCity(residentialAddressData.getCity());
            if (!TextUtils.isEmpty(residentialAddressData.getPin()))
                newAddress.setPinCode(Long.valueOf(residentialAddressData.getPin()));

            newAddress.setLandMark(residentialAddressData.getLandmark());
            if (!TextUtils.isEmpty(residentialAddressData.getLatitude()))
                newAddress.setLatitude(Double.valueOf(residentialAddressData.getLatitude()));

            if (!TextUtils.isEmpty(residentialAddressData.getLongitude()))
                newAddress.setLongitude(Double.valueOf(residentialAddressData.getLongitude()));

        }

        return newAddress;
    }


    /**
     * Maps customer details to call log rows, dropping null entries; null or empty input gives an
     * empty list. The mobile number is turned into text with String.valueOf.
     */
    public  static List<CallLogData> toCallLogData(List<UserDetailsNew> customerdata) {
        List<CallLogData> newCallLogData = new ArrayList<>();

        if(customerdata !=null &&  !customerdata.isEmpty()){
            for(UserDetailsNew udn : customerdata){

                if(udn !=null){

                    CallLogData cld = new CallLogData();
                    cld.setMobile(String.valueOf(udn.getCustomerMobile()));
                    cld.setName(udn.getCustomerName());
                    cld.setId(udn.getCustomerId());

                    newCallLogData.add(cld);
                }
            }
        }
        return newCallLogData;
    }

    /**
     * Input filter for decimal fields that rejects any edit whose resulting text would not match
     * mPattern, so the field keeps its previous text.
     */
    public static class DecimalDigitsInput implements InputFilter {
        /**
         * Public and not final, so it can be replaced after construction; filter reads it on every
         * edit.
         */
        public Pattern mPattern;


        public DecimalDigitsInput() {
            // Accepts an optional run of digits, optionally followed by a point and at most one
            // digit. So "", "12", "12.", ".5" and "12.5" pass, while "1.2.3" does not.
            mPattern = Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?");

        }


        /**
         * The pattern is matched against the text the edit would produce. Returning "" drops the
         * inserted characters and returning null accepts them unchanged. For example, with "12.5"
         * in the field another digit or a letter is dropped, since "12.55" or "12.5a" does not
         * match.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The candidate text is dest before dstart, then the inserted slice of source, then
            // dest from dend onward. For example, typing "3" at the end of "12." gives "12." + "3"
            // + "" = "12.3", which is accepted.
            Matcher matcher = mPattern.matcher(dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()));
            if (!matcher.matches())
                return "";
            return null;
        }

    }


    /**
     * Maps search result rows to Expert models in input order, dropping null rows; null or empty
     * input gives an empty list. Coordinates come from parseLocation.
     */
    public  static List<Expert> toExperts(List<QueryResultData> queryResultData) {

        List<Expert> modifiedList = new ArrayList<>();

        if (queryResultData != null && !queryResultData.isEmpty()) {

            for (QueryResultData qrd : queryResultData) {
                if (qrd != null) {

                    Expert expert = new Expert();

                    expert.setId(qrd.getId());
                    expert.setAvatar(qrd.getAvatar());
                    expert.setName(qrd.getName());
                    expert.setRating(qrd.getRating());
                    expert.setExperience(qrd.getExperience());
                    expert.setMobileNumber(qrd.getMobileNumber());
                    expert.setUserId(qrd.getUserId());


                    // An eKYC value of "F" in any letter case means not verified, any other
                    // non-null value means verified, and null means not verified.
                    if(qrd.getIsEkycVerified() !=null){

                        if(qrd.getIsEkycVerified().equalsIgnoreCase("F")){
                            expert.setEkycVerified(false);
                        }else{
                            expert.setEkycVerified(true);
                        }

                    }else{

                        expert.setEkycVerified(false);
                    }

                    // A missing or malformed location leaves latitude and longitude unset, but a
                    // location string with non-numeric parts throws from parseLocation.
                    Location location = parseLocation(qrd.getLocation());
                    if (location != null) {
                        expert.setLatitude(location.getLatitude());
                        expert.setLongitude(location.getLongitude());
                    }
                    expert.setExpertise(qrd.getExpertise());
                    expert.setResourcePath(qrd.getResourcePath());
                    expert.setProjects(qrd.getProjects());
                    expert.setIsFavourite(qrd.getIsFavourite());

                    // The list holds this same object, so setting the category after adding it
                    // still shows in the result.
                    modifiedList.add(expert);

                    // Use the first category that is not the generic expert category
                    if(qrd.getCategory() !=null){
                        if(!qrd.getCategory().isEmpty()){
                            // If the categories are E followed by "mason", where E equals
                            // QueryCategory.expert's text, the category becomes "mason"; a list
                            // holding only E leaves it unset. The chosen entry is cast to String,
                            // so it must be one.
                            if(!QueryCategory.expert.toString().equals(qrd.getCategory().get(0))){
                                expert.setCategory((String) qrd.getCategory().get(0));
                            }else{
                                if(qrd.getCategory().size()>1) {
                                    expert.setCategory((String) qrd.getCategory().get(1));
                                }
                            }
                        }
                    }
                }
            }
        }
        return modifiedList;
    }

    /**
     * Builds an article LearnTopic from a content-service article. Null input returns an empty
     * LearnTopic with no type or metadata, not null.
     */
    public  static    LearnTopic articleAemToLearnTopic(ArticleAem articleAemData) {

        LearnTopic newLearnTopicData = new LearnTopic();

        if(articleAemData !=null) {
            newLearnTopicData.setType("article");

            LearnTopicMetaData metadata = new LearnTopicMetaData();

            Article article = new Article();

            article.setTitle(articleAemData.getTitle());
            article.setSubtitle(articleAemData.getSubtitle());
            article.setSynopsis(articleAemData.getSynopsis());
            article.setPublishedOn(articleAemData.getPublishedOn());
            article.setContentBlocks(articleAemData.getContentBlocks());
            article.setCtaText(articleAemData.getCtaText());
            article.setCtaButtonText(articleAemData.getCtaButtonText());
            article.setCtaLink(articleAemData.getCtaLink());
            article.setRelatedTags(articleAemData.getRelatedTags());
            article.setPersona(articleAemData.getPersona());
            article.setArticleUrl(articleAemData.getArticleUrl());
            article.setImageUrl(articleAemData.getImageUrl());
            article.setDescription(articleAemData.getDescription());
            article.setArticleContent(articleAemData.getArticleContent());
            article.setTopContent(articleAemData.getTopContent());
            article.setBottomContent(articleAemData.getBottomContent());
            article.setImageCarousel(articleAemData.getImageCarousel());
            article.setImagePosition(articleAemData.getImagePosition());

             // Sorting tag objects are reduced to their tag text in the same order; a null tag
             // list leaves the article's list unset.
             ArrayList<ArticleSortingTag> articleSortingTags =  articleAemData.getArticleSortingTags();

            if(articleSortingTags != null){

                ArrayList<String> articleSortingTagForArticle = new ArrayList<>();

                for(int i = 0; i< articleAemData.getArticleSortingTags().size(); i++){

                    articleSortingTagForArticle.add(articleAemData.getArticleSortingTags().get(i).getArticleTag());
                }

                article.setArticleSortingTags(articleSortingTagForArticle);
            }

            // Solution tags are reduced to their tag text the same way, and a null list likewise
            // leaves the target unset.
            if(articleAemData.getSolutionTag() != null){
                ArrayList<String> articleSolutionTags = new ArrayList<>();

                for(int i = 0; i< articleAemData.getSolutionTag().size(); i++){
                    articleSolutionTags.add(articleAemData.getSolutionTag().get(i).getArticleTag());
                }

                article.setSolutionTag(articleSolutionTags);
            }

            article.setAuthor(articleAemData.getAuthor());
            article.setAuthorType(articleAemData.getAuthorType());
            article.setLikeCount(articleAemData.getLikeCount());
            article.setViewCount(articleAemData.getViewCount());

            article.setIsFavourite(articleAemData.getIsFavourite());
            article.setIsLiked(articleAemData.getIsLiked());
            article.setResourcePath(articleAemData.getResourcePath());
            article.setRating(articleAemData.getRating());

            metadata.setVideo(null);
            metadata.setArticle(article);
            metadata.setPdfCard(null);

            newLearnTopicData.setMetadata(metadata);
        }

        return newLearnTopicData;
    }

    /**
     * Builds a video LearnTopic from a content-service video; null input returns an empty
     * LearnTopic. The video title fills both the title and the name.
     */
    public  static LearnTopic videoAemToLearnTopic(VideoAem videoAemData) {

        LearnTopic newLearnTopicData = new LearnTopic();

        if(videoAemData !=null) {

            newLearnTopicData.setType("video");
            LearnTopicMetaData metadata = new LearnTopicMetaData();
            Video  newVideoData = new Video();

            newVideoData.setTitle(videoAemData.getVideoTitle());
            newVideoData.setName(videoAemData.getVideoTitle());
            newVideoData.setVideoThumbnail(videoAemData.getVideoThumbnail());
            newVideoData.setVideoLink(videoAemData.getVideoLink());
            newVideoData.setVideoUrl(videoAemData.getVideoUrl());

            // Sorting tags and general tags are each reduced to their tag text in order; a null
            // list leaves the matching target unset.
            if(videoAemData.getVideoSortingTags() != null){

                ArrayList<String> videoSortingTagForArticle = new ArrayList<>();

                for(int i = 0; i< videoAemData.getVideoSortingTags().size(); i++){
                    videoSortingTagForArticle.add(videoAemData.getVideoSortingTags().get(i).getVideoTag());
                }

                newVideoData.setVideoSortingTags(videoSortingTagForArticle);
            }

            if(videoAemData.getVideoTags() != null){
                ArrayList<String> videoTags = new ArrayList<>();

                for(int i = 0; i< videoAemData.getVideoTags().size(); i++){
                    videoTags.add(videoAemData.getVideoTags().get(i).getVideoTag());
                }

                newVideoData.setVideoTags(videoTags);
            }
            // Only the first description entry is kept; any later entries are dropped.
            if(videoAemData.getVideoDescription() != null  && videoAemData.getVideoDescription().size() > 0){
                newVideoData.setVideoDescription(videoAemData.getVideoDescription().get(0));
            }

            newVideoData.setVideoType(videoAemData.getVideoType());
            newVideoData.setViewCount(videoAemData.getViewCount());
            newVideoData.setLikeCount(videoAemData.getLikeCount());

            newVideoData.setIsFavourite(videoAemData.getIsFavourite());
            newVideoData.setIsLiked(videoAemData.getIsLiked());
            newVideoData.setResourcePath(videoAemData.getResourcePath());


            if(videoAemData.getDate() !=null){

                // An exception while setting the date is caught, so the rest of the mapping still
                // completes and the date stays unset.
                try{
                    newVideoData.setDate(videoAemData.getDate());
                }catch (Exception e){
                    e.toString();
                }
            }


            metadata.setVideo(newVideoData);
            metadata.setArticle(null);
            metadata.setPdfCard(null);

            newLearnTopicData.setMetadata(metadata);
        }

        return newLearnTopicData;
    }

    /**
     * Parses a "latitude,longitude" string into a Location, or returns null.
     */
    public static Location parseLocation(String location) {
        // Needs exactly two comma-separated parts: "1.5,2.5" gives latitude 1.5 and longitude 2.5,
        // while "1.5" or "1,2,3" return null. Each part is parsed with Double.valueOf, which trims
        // surrounding spaces but throws NumberFormatException on text such as "a,b" instead of
        // returning null.
        if (!TextUtils.isEmpty(location)) {
            String[] latlong = location.split(",");
            if (2 == latlong.length) {
                Location loc = new Location("Builder App");
                loc.setLatitude(Double.valueOf(latlong[0]));
                loc.setLongitude(Double.valueOf(latlong[1]));
                return  loc;
            }
        }
        return null;
    }

    /**
     * Maps material search rows to Material models the same way toExperts maps experts, dropping
     * null rows and taking coordinates from parseLocation; null or empty input gives an empty
     * list.
     */
    public  static List<Material> toMaterials(List<QueryMaterialData> queryResultData) {


        List<Material> modifiedList = new ArrayList<>();

        if (queryResultData != null && !queryResultData.isEmpty()) {

            for (QueryMaterialData qrd : queryResultData) {
                if (qrd != null) {

                    Material material = new Material();

                    material.setId(qrd.getId());
                    material.setAvatar(qrd.getAvatar());
                    material.setName(qrd.getName());
                    material.setRating(qrd.getRating());
                    material.setIsUBSStore(qrd.getIsUBSStore());
                    Location location = parseLocation(qrd.getLocation());
                    if (location != null) {
                        material.setLatitude(location.getLatitude());
                        material.setLongitude(location.getLongitude());
                    }
                    material.setResourcePath(qrd.getResourcePath());
                    material.setCategory(qrd.getCategory());
                    material.setFirmType(qrd.getFirmType());
                    material.setProducts(qrd.getProducts());
                    material.setMobileNumber(qrd.getMobileNumber());
                    material.setOpeningTime(qrd.getOpeningTime());
                    material.setClosingTime(qrd.getClosingTime());
                    material.setMaterialProviderType(qrd.getMaterialProviderType());
                    material.setIsFavourite(qrd.getIsFavourite());

                    modifiedList.add(material);
                }
            }
        }
        return modifiedList;
    }


    /**
     * Creates a new SearchHistory for each non-null entry, setting its type, value, term and
     * payload; null entries are dropped and null or empty input gives an empty list. Both the list
     * and its items are new, so reassigning a field on a returned item or changing the returned
     * list leaves the input untouched.
     */
    public  static List<SearchHistory> copySearchHistory(List<SearchHistory> querySearchHistory) {
        List<SearchHistory> newSearchHistory = new ArrayList<>();

        if(querySearchHistory != null && !querySearchHistory.isEmpty()){

            for(SearchHistory qsh : querySearchHistory){

                if(qsh !=null){
                    SearchHistory newSearchHistoryItem =  new SearchHistory();

                    newSearchHistoryItem.setType(qsh.getType());
                    newSearchHistoryItem.setValue(qsh.getValue());
                    newSearchHistoryItem.setTerm(qsh.getTerm());
                    newSearchHistoryItem.setPayload(qsh.getPayload());

                    newSearchHistory.add(newSearchHistoryItem);
                }
            }
        }
        return newSearchHistory;
    }

    /**
     * Unlike placeToAddress, the city here is only the locality, or "" when that is empty, and the
     * coordinates and pin are stored as text via String.valueOf. A null place returns null.
     */
    public  static ResidentialAddress placeToResidentialAddress(PlaceModel place){

        ResidentialAddress newAddress = null;

        if(place != null){

            newAddress =  new ResidentialAddress();

            newAddress.setLatitude(String.valueOf(place.getLatitude()));
            newAddress.setLongitude(String.valueOf(place.getLongitude()));


            ArrayList<String> localities = new ArrayList<>();

            if(!TextUtils.isEmpty(place.getLocality())){
                localities.add(place.getLocality());
            }

            String joinedLocalities = TextUtils.join(", ", localities);
            newAddress.setCity(joinedLocalities);

            newAddress.setStreetAddress(place.getName());
            newAddress.setName(place.getName());
            newAddress.setPin(String.valueOf(place.getPincode()));
        }

        return newAddress;
    }

    /**
     * Builds an address update request, or returns null for null input. Text fields are copied
     * only when non-null, and the landmark is trimmed and dropped when blank, so "  Gate 2  "
     * becomes "Gate 2" and "   " is left out. Latitude and longitude are always written as text
     * via String.valueOf.
     */
    public  static UpdateResidentialAddressRequestNew toUpdateResidentialAddressRequest(Address residentialAddress) {

        UpdateResidentialAddressRequestNew newAddress = null;

        if(residentialAddress != null){

            newAddress = new UpdateResidentialAddressRequestNew();

            if(residentialAddress.getFlatNumber() !=null){
                newAddress.setEntityNumber(residentialAddress.getFlatNumber());
            }

            if(residentialAddress.getStreetAddress() !=null){
                newAddress.setStreetAddress(residentialAddress.getStreetAddress());
            }

           if(residentialAddress.getCity() !=null){
                newAddress.setCity(residentialAddress.getCity());
            }

           if(residentialAddress.getPinCode() !=null){
                newAddress.setPin(String.valueOf(residentialAddress.getPinCode()));
            }

           if(residentialAddress.getLandMark()!=null && !TextUtils.isEmpty(residentialAddress.getLandMark().trim())){
                newAddress.setLandmark(residentialAddress.getLandMark().trim());
            }

            newAddress.setLatitude(String.valueOf(residentialAddress.getLatitude()));
            newAddress.setLongitude(String.valueOf(residentialAddress.getLongitude()));
        }

        return newAddress;
    }

    /**
     * Creates a new ServicesResult for each non-null entry, copying the requested services,
     * request id, both attachment URL lists and the description. Null or empty input gives an
     * empty list.
     */
    public  static List<ServicesResult> copyServicesResults(List<ServicesResult> upcomingServices) {

        List<ServicesResult>  modifiedList = new ArrayList<>();

        if(upcomingServices != null && !upcomingServices.isEmpty()){

            for (ServicesResult ups : upcomingServices){

                if(ups !=null){

                    ServicesResult newItem = new ServicesResult();

                    newItem.setServicesRequested(ups.getServicesRequested());
                    newItem.setRequestId(ups.getRequestId());
                    newItem.setUserAttachmentUrls(ups.getUserAttachmentUrls());
                    newItem.setUtechAttachmentUrls(ups.getUtechAttachmentUrls());
                    newItem.setRequestDescription(ups.getRequestDescription());


                    modifiedList.add(newItem);
                }
            }
        }

        return modifiedList;
    }

    /**
     * Wraps each video assist item in a LearnTopic of type "video" whose metadata holds only a new
     * Video. The input list must not be null, and an empty list gives an empty list.
     */
    public  static  List<LearnTopic> videoAssistsToLearnTopics(List<VideoAssistData> videoAssistsList) {

        List<LearnTopic> newLearnTopicData = new ArrayList<>();

        // Entries are read by index with no null check, so each entry must be non-null, unlike the
        // mappers above that drop null rows.
        for(int i =0; i< videoAssistsList.size(); i++){
            LearnTopic ln = new LearnTopic();

            ln.setType("video");


            LearnTopicMetaData lm = new LearnTopicMetaData();

            lm.setPdfCard(null);
            lm.setArticle(null);

            Video v = new Video();

            v.setResourcePath(videoAssistsList.get(i).getResourcePath());
            v.setDate(videoAssistsList.get(i).getDate());

            // Favourite, liked and the two counters are set only when non-null, so a missing value
            // keeps the Video's default instead of being overwritten with null.
            if(videoAssistsList.get(i).getIsFavourite() !=null){
                v.setIsFavourite(videoAssistsList.get(i).getIsFavourite());
            }

            if(videoAssistsList.get(i).getIsLiked() !=null){
                v.setIsLiked(videoAssistsList.get(i).getIsLiked());
            }

            if(videoAssistsList.get(i).getLikeCount() !=null){
                v.setLikeCount(videoAssistsList.get(i).getLikeCount());
            }

            if(videoAssistsList.get(i).getViewCount() !=null){
                v.setViewCount(videoAssistsList.get(i).getViewCount());
            }
            v.setVideoLink(videoAssistsList.get(i).getVideoLink());
            v.setVideoThumbnail(videoAssistsList.get(i).getVideoThumbnail());
            v.setTitle(videoAssistsList.get(i).getTitle());
            v.setSubTitle(videoAssistsList.get(i).getSubTitle());
            v.setVideoThumbnail(videoAssistsList.get(i).getVideoThumbnail());
            v.setVideoTags(videoAssistsList.get(i).getVideoTags());
            v.setVideoType(videoAssistsList.get(i).getVideoType());


            lm.setVideo(v);

            ln.setMetadata(lm);

            newLearnTopicData.add(ln);
        }


        return newLearnTopicData;
    }

    /**
     * Builds a share result from a Video, keyed by its title and resource path; video must not be
     * null. The first sorting tag, if there is one, becomes the video type.
     */
    public  static ShareVideoAssistsResult toShareVideoAssistsResult(Video video) {

        ShareVideoAssistsResult newItem = new ShareVideoAssistsResult(video.getTitle(), video.getResourcePath());

        if(video.getVideoSortingTags() != null && video.getVideoSortingTags().size()>0  ){

            newItem.setVideoType(video.getVideoSortingTags().get(0));
        }

        new ShareVideoAssistsResult(video.getTitle(), video.getResourcePath());

        if(video.getVideoSortingTags() != null && video.getVideoSortingTags().size()>0  ){

            newItem.setVideoType(video.getVideoSortingTags().get(0));
        }

        newItem.setVideoSubtitle(video.getVideoSubtitle());
        newItem.setVideoThumbnail(video.getVideoThumbnail());

        // The single description is wrapped in a one-element list, which holds null when the video
        // has no description.
        List<String> videoDis = new ArrayList<>();
        videoDis.add(video.getVideoDescription());
        newItem.setVideoDescription(videoDis);
        newItem.setVideoLink(video.getVideoLink());
        newItem.setDate(video.getDate());
        newItem.setIsFavourite(video.getIsFavourite());
        newItem.setVideoTags(video.getVideoTags());

        return newItem;
    }
}
