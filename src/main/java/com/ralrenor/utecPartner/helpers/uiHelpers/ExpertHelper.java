/*
 * Holds the app-wide expert listing state for the architect, engineer and contractor categories,
 * and builds the search requests that fill it. Loads go through loadArchitects, loadEngineers,
 * loadContractors or searchExperts into createSearchRequest. That method turns the active
 * category, the cached saved location and the current ExpertFilter into a list of query objects.
 * sendSearchRequest then checks the network and hands the request, with a per-category fetch
 * listener, to the search service. All lists, counts, the filter, the active category and the
 * referrer live in one shared instance made by getOrCreate. Paging offsets come from the current
 * list sizes, so clearing a list makes its next load start again at offset 0.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.models.Experience;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.ExpertFilter;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertHelper {
    /**
     * Shared instance, set once by getOrCreate. getActiveExpertCount, getActiveExpertViewTitle and
     * getExpertsOfActiveCategory read state through this field rather than through the receiver,
     * so they need it to be set.
     */
    public static ExpertHelper instance;

    public final Context context;

    /**
     * One list per category, changed only in place, so callers holding a list from a getter keep
     * seeing later changes; each list's size is the offset loadMore sends for the next page.
     */
    public final List<Expert> architects = new ArrayList<>();
    public final List<Expert> engineers = new ArrayList<>();
    public final List<Expert> contractors = new ArrayList<>();

    /**
     * Read by createSearchRequest on every request, so changing it affects only later loads; reset
     * swaps in a fresh, empty filter.
     */
    public ExpertFilter expertFilter = new ExpertFilter();

    public ExpertFilter getExpertFilter() {
        return expertFilter;
    }

    /**
     * Count per category; this file never adds to it and only clears it in reset.
     */
    public final Map<QueryCategory, Long> expertCount = new HashMap<>();

    /**
     * Returns null when no category is active, when the map has no entry for it, or when the entry
     * is null; e.g. an active architect category with {architect=42} returns 42, while the generic
     * expert category with no entry returns null.
     */
    public Long getActiveExpertCount() {
        if (instance.getActiveCategory() != null && expertCount.containsKey(activeCategory) && expertCount.get(activeCategory) != null)
            return expertCount.get(activeCategory);
        else return null;
    }

    /**
     * Holds searchExperts results; its size is the offset of the next search made without refresh.
     */
    public final List<Expert> expertSearchResult = new ArrayList<>();

    public List<Expert> getExpertSearchResult() {
        return expertSearchResult;
    }

    public final LocationHelper locationHelper;
    public final SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Fixed English titles; the generic expert category and a null category both give null.
     */
    public String getActiveExpertViewTitle() {
        if (instance.getActiveCategory() != null) {
            switch (instance.getActiveCategory()) {
                case architect:
                    return "Architects";
                case engineer:
                    return "Engineers";
                case contractor:
                    return "Contractors";
                default:
                    return null;
            }
        } else return null;
    }

    public Map<QueryCategory, Long> getExpertCount() {
        return expertCount;
    }

    /**
     * Looks up the location and preferences helpers once; the context is kept for later network
     * checks and string resources.
     */
    public ExpertHelper(Context context) {
        this.context = context;
        locationHelper = LocationHelper.getOrCreateInstance(context);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * Starts on the generic expert category, for which fetchExperts(listener) and loadMore load
     * nothing.
     */
    public QueryCategory activeCategory = QueryCategory.expert;

    /**
     * Same as getOrCreate; the context is used only if no instance exists yet.
     */
    public static ExpertHelper getInstance(Context context) {
        return getOrCreate(context);
    }

    /**
     * Fails fast until one of the context-taking factories has run.
     */
    public static synchronized ExpertHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ExpertHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance; the first caller's
     * context is kept for the app's lifetime and later contexts are ignored.
     */
    public static synchronized ExpertHelper getOrCreate(Context context) {
        if (instance == null) {
            instance = new ExpertHelper(context);
        }
        return instance;
    }

    /**
     * Gets active category
     *
     * @return Active Category
     */
    public QueryCategory getActiveCategory() {
        return activeCategory;
    }

    /**
     * Sets active category
     *
     * @param activeCategory E.g: architect, engineer, contractor
     */
    public void setActiveCategory(QueryCategory activeCategory) {
        this.activeCategory = activeCategory;
    }

    /**
     * Appends new experts to the existing list, clearing it first on refresh
     */
    public final void mergeExperts(List<Expert> existingExpertData, List<Expert> experts, boolean isFromRefresh) {
        // No de-duplication: with existing [C] and new [A,B], a refresh gives [A,B] and a
        // non-refresh gives [C,A,B].
        if (isFromRefresh) existingExpertData.clear();
        existingExpertData.addAll(experts);
    }

    // Selected expert inside a list for referral purpose
    public Pair<QueryCategory, Expert> referrerData;

    /**
     * Makes no network request; it only reorders the cached list and reports success, even when
     * the category is not the active one. QueryCategory.expert has no case, so its listener is
     * never called, and a null category throws in the switch.
     */
    public void loadCategory(DataFetchListener expertDataFetchListener, QueryCategory queryCategory) {
        switch (queryCategory) {

            case architect:
                // The referrer is moved to the top only when its category matches the active
                // category and this parameter.
                if (queryCategory == getActiveCategory()) insertReferrer(architects);
                // Success with no error type, since the data already sits in the cached list.
                if (expertDataFetchListener != null)
                    expertDataFetchListener.onDataFetched(true, null);
                break;
            case engineer:
                if (queryCategory == getActiveCategory()) insertReferrer(engineers);
                if (expertDataFetchListener != null)
                    expertDataFetchListener.onDataFetched(true, null);
                break;
            case contractor:
                if (queryCategory == getActiveCategory()) insertReferrer(contractors);
                if (expertDataFetchListener != null)
                    expertDataFetchListener.onDataFetched(true, null);
                break;
        }
    }

    /**
     * Loads the first page of each category whose listener is given (architects, engineers,
     * contractors); a null listener skips that category.
     */
    public void fetchExperts(DataFetchListener architectListener, DataFetchListener engineerListener, DataFetchListener contractorListener) {
        // Each load starts at offset 0 with the refresh flag set, and that flag is passed on to
        // the fetch listener.
        if (architectListener != null) loadArchitects(0, architectListener, true);
        if (engineerListener != null) loadEngineers(0, engineerListener, true);
        if (contractorListener != null) loadContractors(0, contractorListener, true);
    }

    /**
     * Loads the first page of the active category; the generic expert category loads nothing.
     */
    public void fetchExperts(DataFetchListener listener) {
        // Routes the one listener to the active category only; e.g. engineer becomes (null,
        // listener, null), so only loadEngineers runs.
        fetchExperts(activeCategory == QueryCategory.architect ? listener : null,
                activeCategory == QueryCategory.engineer ? listener : null,
                activeCategory == QueryCategory.contractor ? listener : null);
    }

    /**
     * The three load methods differ only in category; offset is the number of experts already held
     * when paging and 0 on refresh.
     */
    public void loadArchitects(int offset, final DataFetchListener expertDataFetchListener, boolean isFromRefresh) {
        sendSearchRequest(QueryCategory.architect, createSearchRequest(QueryCategory.architect, offset), expertDataFetchListener, isFromRefresh);
    }

    public void loadContractors(int offset, final DataFetchListener expertDataFetchListener, boolean isFromRefresh) {
        sendSearchRequest(QueryCategory.contractor, createSearchRequest(QueryCategory.contractor, offset), expertDataFetchListener, isFromRefresh);
    }

    public void loadEngineers(int offset, final DataFetchListener expertDataFetchListener, boolean isFromRefresh) {
        sendSearchRequest(QueryCategory.engineer, createSearchRequest(QueryCategory.engineer, offset), expertDataFetchListener, isFromRefresh);
    }

    /**
     * Offline, the listener gets NETWORK_ERROR and no request is sent. A RestError thrown while
     * the request is issued becomes REST_ERROR. Otherwise the outcome reaches
     * ExpertCategoryFetchListener, which is built with this helper, the category and the refresh
     * flag. A null listener just gets no callback.
     */
    public final void sendSearchRequest(final QueryCategory queryCategory, GetSearchRequest getSearchRequest, final DataFetchListener expertDataFetchListener, final boolean isFromRefresh) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true))
            try {
                SearchServiceCommunicator.create(context).searchGeneral(getSearchRequest, new ExpertCategoryFetchListener(this, queryCategory, isFromRefresh, expertDataFetchListener));
            } catch (RestError restError) {
                if (expertDataFetchListener != null)
                    expertDataFetchListener.onDataFetched(false, ErrorTypes.REST_ERROR);
            }
        else {
            if (expertDataFetchListener != null)
                expertDataFetchListener.onDataFetched(false, ErrorTypes.NETWORK_ERROR);
        }
    }

    public void searchExperts(String exprtName, final DataFetchListener expertDataFetchListener,
                              boolean isFromRefresh) {

        // The category filter comes from the active category. Results are still keyed as
        // QueryCategory.expert, and the offset is the number of search results already held, or 0
        // on refresh.
        int offset = isFromRefresh ? 0 : expertSearchResult.size();
        // createSearchRequest already adds the category, location, filter and isApproved entries.
        // The code below appends a searchAllFields entry holding the name, and an isApproved entry
        // of its own.
        GetSearchRequest getSearchRequest = createSearchRequest(activeCategory, offset);
        if (getSearchRequest.getQuery() != null) {
            QueryObject queryObject = null;
            if (QueryCategory.expert != null) {
                // The name is sent as the single value as given, including when it is null or
                // empty.
                queryObject = new QueryObject();
                queryObject.setType(QueryTypes.searchAllFields.toString());
                List<String> searchValue = new ArrayList<>();
                searchValue.add(exprtName);
                queryObject.setValue(searchValue);
            }
            if (queryObject != null) getSearchRequest.getQuery().add(queryObject);
            QueryObject activeQuery = new QueryObject();
            List<String> activeValue = new ArrayList<>();
            activeValue.add("true");
            activeQuery.setType("isApproved");
            activeQuery.setValue(activeValue);
            getSearchRequest.getQuery().add(activeQuery);           /* Added field for showing approved records only */
            getSearchRequest.setOffset((long) offset);
        }
        sendSearchRequest(QueryCategory.expert, getSearchRequest, expertDataFetchListener, isFromRefresh);
    }

    /**
     * Leaves activeCategory unchanged; any exception thrown while clearing is ignored, so reset
     * itself never throws.
     */
    public void reset() {
        try {
            architects.clear();
            engineers.clear();
            contractors.clear();
            expertCount.clear();
            expertSearchResult.clear();
            referrerData = null;
            expertFilter = new ExpertFilter();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the live list for the active category, so edits change the helper's state; for the
     * expert category or null it returns a new empty list that is not stored.
     */
    public List<Expert> getExpertsOfActiveCategory() {
        List<Expert> experts = new ArrayList<>();
        if (this.activeCategory != null) {
            switch (this.activeCategory) {
                case architect:
                    experts = instance.getArchitects();
                    break;
                case engineer:
                    experts = instance.getEngineers();
                    break;
                case contractor:
                    experts = instance.getContractors();
                    break;
                default:
                    break;
            }
        }
        return experts;
    }

    /**
     * The expert category reads the search results; a null category, or one without a case, gives
     * null.
     */
    public Expert getExpertAt(QueryCategory queryCategory, int position) {
        if (queryCategory != null) {
            switch (queryCategory) {
                case expert:
                    return getExpertFromList(position, expertSearchResult);
                case architect:
                    return getExpertFromList(position, architects);
                case engineer:
                    return getExpertFromList(position, engineers);
                case contractor:
                    return getExpertFromList(position, contractors);
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Bounds-checked read; e.g. with 3 experts, positions 0 to 2 return an entry, while -1 and 3
     * return null.
     */
    public final Expert getExpertFromList(int position, List<Expert> experts) {
        return experts != null && position > -1 && position < experts.size()
                ? experts.get(position) : null;
    }

    public List<Expert> getArchitects() {
        return architects;
    }

    public List<Expert> getEngineers() {
        return engineers;
    }

    public List<Expert> getContractors() {
        return contractors;
    }

    /**
     * Distance
     */

    public Double getDistance(Expert expert) {
        // Returns 0.0 when the expert or either coordinate is missing, or when the location helper
        // returns null, so 0.0 also stands for an unknown distance.
        Double distance = 0.0;
        if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
            // The provider name is only a label for a Location built by hand.
            Location location = new Location("ExpertLocation");
            location.setLatitude(expert.getLatitude());
            location.setLongitude(expert.getLongitude());
            distance = locationHelper.distanceFromSavedLocation(location);
        }
        return distance != null ? distance : 0.0;
    }

    public String getExperienceText(Long experience) {
        // The language code is read before the null check but only dereferenced when experience is
        // non-null, so it must not be null in that case.
        String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
        if (experience != null) {
            String experienceString = "<b>__EXPERIENCE__</b> ";
            experienceString += context.getString(R.string.f_experience);
            // 99 is shown as "15+" plus the year text; any other value is shown as the number plus
            // the year text.
            String expValue = experience == 99 ? new StringBuilder("15+ ").append(context.getString(R.string.year)).toString() : new StringBuilder().append(experience).append(" ").append(context.getString(R.string.year)).toString();
            // English only: e.g. 5 gives the bold text "5 " + year text + "s", and 1 keeps the
            // singular; 99 also gains the "s", since 99 > 1.
            if (selectedLanguageCode.equals("en") && experience > 1)
                expValue = expValue + "s";
            // The bold placeholder is filled last, so the result is the bold value followed by the
            // f_experience text; a null experience returns null.
            experienceString = experienceString.replace("__EXPERIENCE__", expValue);
            return experienceString;
        }
        return null;
    }

    /**
     * Distance text
     */
    public String getDistanceText(Expert expert) {
        // Returns null when coordinates are missing or the formatted distance is empty; otherwise
        // the formatted distance replaces __DISTANCE__ in the configured label.
        if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
            Location location = new Location("ExpertLocation");
            location.setLatitude(expert.getLatitude());
            location.setLongitude(expert.getLongitude());
            String distance = locationHelper.formatDistance(location);
            if (!TextUtils.isEmpty(distance)) {
                return AppPreferences.getDistanceLabel(context).replace("__DISTANCE__", distance);
            }
        }
        return null;
    }

    /**
     * Adds entries in a fixed order: category, location, experience, project types, expertise,
     * then isApproved. Each optional entry is left out when its source is null or empty. Paging
     * uses DEFAULT_LIMIT.
     */
    public GetSearchRequest createSearchRequest(QueryCategory searchCategory, int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        List<QueryObject> queryList = new ArrayList<>();
        QueryObject queryObjectCategory = null, queryObjectLocation = null,
                queryObjectExperience = null, queryObjectProducts = null, queryExpertises = null;
        // A null category leaves out the category entry, so the search is not limited to one
        // category.
        if (searchCategory != null) {
            queryObjectCategory = new QueryObject();
            queryObjectCategory.setType(QueryTypes.category.toString());
            List<String> categoryValue = new ArrayList<>();
            categoryValue.add(searchCategory.toString());
            queryObjectCategory.setValue(categoryValue);
        }
        if (queryObjectCategory != null) queryList.add(queryObjectCategory);
        // Uses the cached saved location; with none saved, the request has no location entry.
        Location mLocation = sharedPreferencesHelper.getCacheSavedLocation();
        if (mLocation != null) {
            queryObjectLocation = new QueryObject();
            queryObjectLocation.setType(QueryTypes.location.toString());
            // Sent as a single "lat,lng" string; e.g. 12.5 and 77.25 become "12.5,77.25".
            String mLocationWithCommaSeparation = mLocation.getLatitude() + "," + mLocation.getLongitude();
            List<String> locationValue = new ArrayList<>();
            locationValue.add(mLocationWithCommaSeparation);
            queryObjectLocation.setValue(locationValue);
        }
        if (queryObjectLocation != null) queryList.add(queryObjectLocation);
        // Every range is flattened in order, min before max, and null ends are skipped; e.g.
        // ranges 0–5 and 10–null give ["0","5","10"]. If no values remain, the entry is not added.
        if (!(expertFilter == null || expertFilter.getExperience() == null)) {
            queryObjectExperience = new QueryObject();
            List<String> experinceValue = new ArrayList<>();
            queryObjectExperience.setType(QueryTypes.experience.toString());
            for (int i = 0; i < expertFilter.getExperience().size(); i++) {
                Experience experience = expertFilter.getExperience().get(i);
                if (expertFilter.getExperience().get(i).getMin() != null)
                    experinceValue.add(String.valueOf(expertFilter.getExperience().get(i).getMin()));
                if (expertFilter.getExperience().get(i).getMax() != null)
                    experinceValue.add(String.valueOf(expertFilter.getExperience().get(i).getMax()));
            }
            queryObjectExperience.setValue(experinceValue);
            if (!experinceValue.isEmpty())
                queryList.add(queryObjectExperience);
        }
        // Each project type is sent by its toString; a null or empty list adds no entry.
        if (!(expertFilter == null || expertFilter.getProductTypes() == null || expertFilter.getProductTypes().isEmpty())) {
            queryObjectProducts = new QueryObject();
            queryObjectProducts.setType(QueryTypes.typeOfProjects.toString());
            List<ProductType> productTypes = expertFilter.getProductTypes();
            List<String> productValue = new ArrayList<>();
            for (ProductType productType : productTypes)
                productValue.add(productType.toString());
            queryObjectProducts.setValue(productValue);
        }
        if (queryObjectProducts != null) queryList.add(queryObjectProducts);

        if (!(expertFilter == null || expertFilter.getServiceOfferedTypes() == null || expertFilter.getServiceOfferedTypes().isEmpty())) {
            queryExpertises = new QueryObject();
            queryExpertises.setType(QueryTypes.expertise.toString());
            queryExpertises.setValue(expertFilter.getServiceOfferedTypes());
        }
        if (queryExpertises != null) queryList.add(queryExpertises);

        // Always appended last, so only approved records are requested.
        QueryObject queryObjectActive = new QueryObject();
        List<String> activeValue = new ArrayList<>();
        activeValue.add("true");
        queryObjectActive.setType("isApproved");
        queryObjectActive.setValue(activeValue);
        queryList.add(queryObjectActive);
        getSearchRequest.setQuery(queryList);

        // The offset is the caller's paging position; the limit is always DEFAULT_LIMIT.
        getSearchRequest.setOffset((long) offset);
        getSearchRequest.setLimit((long) Constants.DEFAULT_LIMIT);
        return getSearchRequest;
    }

    public void loadMore(DataFetchListener expertDataFetchListener) {
        // Pages from the active list's current size with refresh off; e.g. with 20 architects held
        // the offset is 20. For the expert category or null nothing is sent and the listener is
        // never called.
        if (getActiveCategory() != null)
            switch (getActiveCategory()) {
                case architect:
                    loadArchitects(architects.size(), expertDataFetchListener, false);
                    break;
                case engineer:
                    loadEngineers(engineers.size(), expertDataFetchListener, false);
                    break;
                case contractor:
                    loadContractors(contractors.size(), expertDataFetchListener, false);
                    break;
            }
    }

    /**
     * Clears all categories and reloads them from the first page
     */
    public void refresh(DataFetchListener architectFetchListener, DataFetchListener engineerDataFetchListener,
                        DataFetchListener contractorDataFetchListener) {
        // The lists are emptied before the requests go out, so they stay empty if a request fails.
        // Unlike fetchExperts, a null listener does not skip its category: the request is still
        // sent.
        architects.clear();
        engineers.clear();
        contractors.clear();
        loadArchitects(0, architectFetchListener, true);
        loadEngineers(0, engineerDataFetchListener, true);
        loadContractors(0, contractorDataFetchListener, true);
    }


    public void setReferrerData(Pair<QueryCategory, Expert> referrerData) {
        this.referrerData = referrerData;
    }

    public void setExpertFilter(ExpertFilter expertFilter) {
        this.expertFilter = expertFilter;
    }

    public final void insertReferrer(List<Expert> experts) {
        // Acts only when both parts of the pair are set and the referrer's category equals the
        // active category; otherwise the list is left untouched.
        boolean referrerActive = referrerData != null && referrerData.first != null && referrerData.second != null;
        if (referrerActive && this.referrerData.first == this.getActiveCategory()) {
            // The list is rebuilt in a copy and then written back in place, so the caller's list
            // object, and anyone holding it, sees the new order. E.g. [A, R2, B], where R2 shares
            // the referrer R's mobile number, becomes [R, A, B]. If the referrer has no mobile
            // number, nothing is dropped.
            List<Expert> tempExperts = new ArrayList<>();
            tempExperts.clear();
            for (Expert expert : experts) {
                // Drops every copy of the referrer by mobile number before putting it first.
                // Entries with no mobile number are kept.
                if (expert.getMobileNumber() == null || !expert.getMobileNumber().equals(this.referrerData.second.getMobileNumber()))
                    tempExperts.add(expert);
            }
            tempExperts.add(0, referrerData.second);
            // Clear old data
            experts.clear();
            // Add new data
            experts.addAll(tempExperts);
        }
    }
}
