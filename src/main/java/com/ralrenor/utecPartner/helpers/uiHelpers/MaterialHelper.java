/*
 * Holds the app-wide state for browsing and searching materials: the fetched list, the
 * search-result list, the active filter and the per-category counts. It also builds paged search
 * requests for the search service. fetchMaterials and searchMaterials both start from
 * buildSearchRequest, which always adds a "material" category term and an approval term, adds
 * location and filter terms when present, and uses the current list size as the offset with a
 * limit of five. A request is sent only when NetworkHelper reports a network; otherwise, or when
 * sending throws RestError, the listener receives a failure with an error type. Replies reach
 * callback objects, and handleSearchResponse merges results into materialSearchResult.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.MaterialFilter;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryMaterial;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialHelper
{
    /**
     * Singleton; the Context given to the first getOrCreateInstance call is kept for its lifetime.
     */
    public static MaterialHelper                    instance            = null;
    public final Context                            context;
    public final SharedPreferencesHelper            preferencesHelper;
    public final LocationHelper                     locationHelper;

    /**
     * Browse list; its size is the offset for the next fetchMaterials page.
     */
    public final List<Material>                     materials           = new ArrayList<>();
    /**
     * Read by buildSearchRequest on every call, so a change to the filter applies to the next
     * request.
     */
    public MaterialFilter materialFilter = new MaterialFilter();


    /**
     * handleSearchResponse clears this list for a new search and appends to it otherwise; its size
     * is the offset for the next search page.
     */
    public final List<Material>                     materialSearchResult = new ArrayList<>();
    public QueryMaterial activeCategory = QueryMaterial.material; // QueryMaterial.material is the default;
    /**
     * Per-category counts; getActiveExpertCount reads the entry for activeCategory.
     */
    public final Map<QueryMaterial, Long>           expertCount = new HashMap<>();


    public MaterialHelper(final Context context)
    {
        this.context = context;
        // Building this helper also creates the LocationHelper singleton if it does not exist yet.
        this.locationHelper = LocationHelper.getOrCreateInstance(context);
        this.preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    public static synchronized MaterialHelper getOrCreateInstance(final Context context)
    {
        if(instance == null)
        {
            instance = new MaterialHelper(context);
        }
        return instance;
    }

    /**
     * Delegates to getOrCreateInstance, so unlike the no-argument getInstance it never throws.
     */
    public static MaterialHelper getInstance(Context context)
    {
        return getOrCreateInstance(context);
    }

    public static synchronized MaterialHelper getInstance()
    {
        if(instance == null)
        {
            throw new IllegalStateException(MaterialHelper.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Requests the page after the materials already held. The callback receives
     * QueryMaterial.material whatever the activeCategory field holds.
     */
    public void fetchMaterials(final DataFetchListener dataFetchListener)
    {
        QueryMaterial activeCategory = QueryMaterial.material;

        GetSearchRequest request =  buildSearchRequest(materials.size());

        // Without a network the listener gets NETWORK_ERROR and nothing is sent.
        if(NetworkHelper.getOrCreateInstance(this.context).isNetworkAvailable(true))
        {
            try
            {
                SearchServiceCommunicator.create(this.context).searchMaterials(request, new MaterialSearchCallback(this, activeCategory, dataFetchListener));
            }
            catch (RestError restError)
            {
                notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
            }
        }
        else
        {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }
    }

    /**
     * Adds a word-split text term for a non-blank query and an isApproved term to the base
     * request, then hands clearExisting to the callback.
     */
    public void searchMaterials(final String query, final DataFetchListener dataFetchListener, final boolean clearExisting)
    {
        GetSearchRequest request =  buildSearchRequest(materialSearchResult.size());

        if(request != null && request.getQuery() != null)
        {
            QueryObject namePartnerQueryObject = null;
            //add the name filter
            if (query != null && !query.trim().isEmpty())
            {
                namePartnerQueryObject = new QueryObject();
                // Collapses whitespace and adds one value per word, e.g. "  red  brick " gives
                // ["red", "brick"].
                setQueryTypeAndValue(QueryTypes.searchAllFields, namePartnerQueryObject, query);
            }

            if(namePartnerQueryObject != null)
            {
                request.getQuery().add(namePartnerQueryObject);
            }

            // A second isApproved term with the value "true" is added on top of the one
            // buildSearchRequest already adds.
            QueryObject isApprovedQueryObject = new QueryObject();
            ArrayList<String> filterListApproved = new ArrayList<>();
            filterListApproved.add("true");

            isApprovedQueryObject.setType("isApproved");
            isApprovedQueryObject.setValue(filterListApproved);

            request.getQuery().add(isApprovedQueryObject);
            // This is the same offset buildSearchRequest already set, the current number of search
            // results.
            request.setOffset((long) materialSearchResult.size());
        }

        if(NetworkHelper.getOrCreateInstance(this.context).isNetworkAvailable(true))
        {
            try
            {
                SearchServiceCommunicator.create(this.context).searchMaterials(request, new MaterialClearCallback(this,clearExisting,dataFetchListener));
            }
            catch (RestError restError)
            {
                notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
            }
        }
        else
        {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }
    }


    // A searchResultFlag of 0 reads from the fetched materials, any other value from the search result.
    public Material getMaterial(int position, int searchResultFlag)
    {
        return searchResultFlag == 0 ? getMaterialAt(position, materials) : getMaterialAt(position, materialSearchResult);
    }


    /**
     * Returns null instead of throwing for a null list or a position outside 0 to size-1.
     */
    public final Material getMaterialAt(int position, List<Material> materials)
    {
        Material material = null;
        if(materials != null && position > -1)
        {
            if(position < materials.size())
            {
                material = materials.get(position);
            }
        }
        return material;
    }


    public List<String> getCategories(Material material)
    {
        List<String> categories = null;
        if(material != null)
        {
            if(material.getCategory() != null)
            {
                categories = material.getCategory();
            }
        }
        return categories;
    }


    /**
     * Null unless both coordinates are set and a distance can be computed. The formatted distance,
     * e.g. "2.50" plus its unit string, replaces the __DISTANCE__ placeholder in the label from
     * AppPreferences.
     */
    public String getDistanceText(Material material)
    {
        String distanceText = null;

        if(material != null && material.getLatitude() != null && material.getLongitude() != null)
        {
            Location location = new Location("Example App");
            location.setLatitude(material.getLatitude());
            location.setLongitude(material.getLongitude());

            distanceText = locationHelper.formatDistance(location);
            if(!TextUtils.isEmpty(distanceText))
            {
                distanceText = AppPreferences.getDistanceLabel(context).replace("__DISTANCE__", distanceText);
            }
        }
        return distanceText;
    }

    public QueryMaterial getActiveCategory()
    {
        return activeCategory;
    }
    
    /**
     * Null when the map holds no entry for the active category or the entry is null.
     */
    public Long getActiveExpertCount()
    {
        Long count = null;
        if(instance.getActiveCategory() != null)
        {
            if(this.expertCount != null && this.expertCount.containsKey(activeCategory) && this.expertCount.get(activeCategory) != null)
            {
                count = this.expertCount.get(activeCategory);
            }
        }
        return count;
    }

    public Map<QueryMaterial, Long> getExpertCount()
    {
        return expertCount;
    }

    public MaterialFilter getMaterialFilter()
    {
        return materialFilter;
    }

    public List<Material> getMaterialSearchResult()
    {
        return materialSearchResult;
    }

    public List<Material> getMaterials()
    {
        return materials;
    }

    /**
     * Returns the singleton's own materials list, so changes made through it change the helper's
     * state.
     */
    public List<Material> getMaterialsForActivity()
    {
        List<Material> experts = new ArrayList<>();
        experts = instance.getMaterials();
        return experts;
    }

    /**
     * Uses the material's coordinates when both are set, otherwise the dealer's. With neither, the
     * null location makes distanceFromSavedLocation return null.
     */
    public Double getDistance(Material material, MaterialDealers materialDealers)
    {
        Location location = null;
        if(material != null && material.getLatitude() != null && material.getLongitude() != null)
        {
            location = new Location("Example App");
            location.setLatitude(material.getLatitude());
            location.setLongitude(material.getLongitude());
        }
        else if(materialDealers != null && materialDealers.getLatitude() != null && materialDealers.getLongitude() != null)
        {
            location = new Location("Example App");
            location.setLatitude(materialDealers.getLatitude());
            location.setLongitude(materialDealers.getLongitude());
        }
        return locationHelper.distanceFromSavedLocation(location);
    }

    /**
     * Terms are added in a fixed order: category "material", then the location, store-type
     * category, value-added-service and non-empty product filters when present, then isApproved
     * "true". Each optional term needs its whole getter chain to be non-null. The limit is fixed
     * at 5 and the offset is the caller's list size, e.g. 10 after two full pages.
     */
    public final GetSearchRequest buildSearchRequest(int offset)
    {
        GetSearchRequest request = new GetSearchRequest();

        ArrayList<QueryObject> query = new ArrayList<>();

        QueryObject category = null;
        category = new QueryObject();

        ArrayList<String> categoryValues = new ArrayList<>();
        categoryValues.add("material");

        category.setType("category");
        category.setValue(categoryValues);

        category.toString();

        if(category != null)
        {
            query.add(category);
        }
        query.toString();


        QueryObject location = null;
        Location currentLocation = preferencesHelper.getCacheSavedLocation();
        if(currentLocation != null)
        {
            location = new QueryObject();
            location.setType(QueryTypes.location.toString());

            // Joined with a bare comma, e.g. 12.9 and 77.6 give "12.9,77.6", the same shape that
            // LocationHelper.parseLocation reads.
            String locationValue = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            ArrayList<String> locationValues = new ArrayList<>();
            locationValues.add(locationValue);

            location.setValue(locationValues);
        }

        if(location != null)
        {
            query.add(location);
        }
        query.toString();


        QueryObject categoryFilter = null;
        if( this.materialFilter != null && this.materialFilter.getMaterialProviderType() != null && this.materialFilter.getMaterialProviderType().getStoreType() != null)
        {
            categoryFilter = new QueryObject();
            // Uses the category type again, so a request with a store-type filter carries two
            // category terms.
            categoryFilter.setType(QueryTypes.category.toString());

            ArrayList<String> categoryFilterValues = new ArrayList<>();
            categoryFilterValues.add(String.valueOf(this.materialFilter.getMaterialProviderType().getStoreType()));
 
            categoryFilter.setValue(categoryFilterValues);
         }

        if(categoryFilter != null) {
            query.add(categoryFilter);
        }

        query.toString();

        QueryObject offeredServiceFilter = null;
        if(this.materialFilter != null && this.materialFilter.getValueAddedServices() != null && this.materialFilter.getValueAddedServices().getStoreType() != null)
        {
            offeredServiceFilter = new QueryObject();
            offeredServiceFilter.setType(QueryTypes.valueAddedServices.toString());

            ArrayList<String> offeredServiceValue = new ArrayList<>();

            offeredServiceValue.add(String.valueOf(this.materialFilter.getValueAddedServices().getStoreType()));

            offeredServiceFilter.setValue(offeredServiceValue);
        }

        if(offeredServiceFilter != null) {
            query.add(offeredServiceFilter);
        }

        query.toString();

        QueryObject productQuery = null;
        if(this.materialFilter != null && this.materialFilter.getProductMaterialTypes() != null && !this.materialFilter.getProductMaterialTypes().isEmpty())
        {
            productQuery = new QueryObject();
            productQuery.setType(QueryTypes.products.toString());
            productQuery.setValue(this.materialFilter.getProductMaterialTypes());
        }

        if(productQuery != null)
        {
            query.add(productQuery);
        }

        QueryObject isApprovedQueryObject = new QueryObject();
        ArrayList<String> filterListApproved = new ArrayList<>();
        filterListApproved.add("true");

        isApprovedQueryObject.setType("isApproved");
        isApprovedQueryObject.setValue(filterListApproved);

        query.add(isApprovedQueryObject);

        query.toString();


        request.setQuery(query);
        request.setOffset((long)offset);
        request.setLimit(5L);
        return request;
    }


    /**
     * A null listener is tolerated here; a failure is reported as onDataFetched(false, type).
     */
    public final void notifyError(final DataFetchListener dataFetchListener, final ErrorTypes errorType)
    {
        if(dataFetchListener != null)
        {
            dataFetchListener.onDataFetched(false, errorType);
        }
    }

    public final void handleSearchResponse(final RestResponse restResponse, final boolean isNewSearch, final DataFetchListener dataFetchListener)
    {
        // Only a status of exactly "success" counts. The response is then cast to
        // GetMaterialSearchResponse, and the listener is called without a null check, so it must
        // be non-null.
        if("success".equals(restResponse.getStatus()))
        {
            GetMaterialSearchResponse materialSearchResponse = (GetMaterialSearchResponse) restResponse;
            if(materialSearchResponse.getResult() != null && materialSearchResponse.getResult().getData() != null)
            {
                // A missing result or data reports DATA_FETCH_ERROR and leaves the list unchanged.
                final List<Material> searchResult = Converters.toMaterials(materialSearchResponse.getResult().getData());
                searchResult.toString();
                if(isNewSearch)
                {
                    // A new search replaces the list; a later page appends to it.
                    materialSearchResult.clear();
                }
                materialSearchResult.addAll(searchResult);

                dataFetchListener.onDataFetched(true, null);
            }
            else
            {
                dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
            }
        }
        else
        {
            dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
        }
    }


    public void setActiveCategory(final QueryMaterial activeCategory)
    {
        this.activeCategory = activeCategory;
    }

    /**
     * For the products or category types, the value becomes the single upper-cased name of
     * QueryMaterial.product, whatever text was passed. Other types collapse whitespace and split
     * the text into words, and blank text leaves the value unset.
     */
    private static void setQueryTypeAndValue(QueryTypes type, QueryObject queryObject, String value)
    {
        if(queryObject != null)
        {
            queryObject.setType(type.toString());
            List<String> tempList = new ArrayList<> ();

            if((type == QueryTypes.products | type == QueryTypes.category) && value != null){
                tempList.add(QueryMaterial.product.toString().toUpperCase());
                queryObject.setValue(tempList);
            } else if(value != null){
                String cleanValue = value.replaceAll("\\s+"," ").trim();

                if(!cleanValue.isEmpty()){

                    String[] splited = cleanValue.split("\\s+");

                    for (String word : splited) {
                        tempList.add(word);
                    }

                    queryObject.setValue(tempList);
                }
            }
        }
    }



}
