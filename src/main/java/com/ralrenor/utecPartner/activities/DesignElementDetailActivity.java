/*
 * Shows a swipeable pager of style pages and loads style lists from a server fifteen items at a
 * time. For the current page it fetches details, and it lets the user like, save, share or open an
 * about dialog, or start an image search from a camera shot or a picked file. onCreate builds the
 * picker app list, reads the intent extras and calls fetchStylePage. fetchStylePage sends a
 * paginated StylesRequest through fetchStyles, and handleStylesResponse turns a popular-content
 * response into DesignElement entries before fetching details or rebinding the page view. Image
 * results chain through onActivityResult: capture (code 2) or picker (code 1), then the crop
 * screen (2001 or 2003), then StyleSearchImageActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.SingleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.DesignElementAboutDetailAdapter;
import com.ralrenor.utecPartner.adapters.StyleDetailAdapterNew;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.DesignElementDetail;
import com.ralrenor.utecPartner.models.DesignElementDetailAdapterFriendly;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.StyleSuggestionsList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesPopularContentResponse;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects.GetSuggestionForStyleResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomViewPagerNew;
import com.ralrenor.utecPartner.views.UtecLoaderLensView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for clicks on the header buttons, camera icon and menu items itself, while pager pages
 * and picker rows report through the two RecyclerViewClickListener fields. The fields
 * designElements, list, pageNumber and mLastClickTime carry state between the network callbacks
 * and the UI handlers.
 */
public class DesignElementDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used when filtering the picker list fails in onClick.
     */
    public static final String TAG = DesignElementDetailActivity.class.getSimpleName();
    /**
     * Binds and refreshes individual pager pages. Every call passes the page ViewGroup found
     * inside the view tagged "container" by the tag "view_" plus the page index.
     */
    public StyleDetailAdapterNew styleAdapter;
    /**
     * Comes from the DESIGN_ELEMENT_RESOURCE_PATH extra. shareStyle uses it only when
     * designElements holds one element or fewer.
     */
    public String resourcePath;
    /**
     * search_button toggles these two layouts in opposite directions, so exactly one of them is
     * visible after each tap.
     */
    public RelativeLayout searchRelative,backSearchLayout;
    /**
     * The current item index is the position that like, save, share, about and image-tap actions
     * act on. Pages are located inside it by tag rather than by id.
     */
    public CustomViewPagerNew viewPager;
    public TextView titleView;
    public ImageView backButton, shareButton, favouriteIcon, cameraIcon;
    /**
     * Starting element index from the POSITION extra, or 0 when the extra is absent.
     */
    public int position = 0;
    public Boolean enabled = true;
    /**
     * Decides whether toggleFavourite sends a remove or an add. It is refreshed from the element's
     * isFavourite flag unless favouriteOverride is true.
     */
    public Boolean favouriteState = false;
    /**
     * When true, toggleFavourite keeps the current favouriteState instead of reading it from the
     * element.
     */
    public Boolean favouriteOverride = false;
    /**
     * Elements shown in the pager, indexed by pager position. It may arrive through the BUNDLE
     * extra; otherwise fetchStylePage creates it empty, and handleStylesResponse then adds the
     * first element.
     */
    public ArrayList<DesignElement> designElements;
    /**
     * Accumulates every element from all fetched pages in arrival order. handleStylesResponse
     * attaches this same list to the element being shown through setList.
     */
    public List<DesignElement> list = new ArrayList<>();
    /**
     * Popup menu frame. menu_icon opens it, and dispatchTouchEvent closes it when a touch lands
     * outside its bounds.
     */
    public FrameLayout menuFrame;
    public UtecLoaderLensView loaderView;
    public ImageView menuIcon;
    /**
     * A new dialog is built on each about tap, so this holds only the most recent one.
     */
    public Dialog aboutDialog;
    /**
     * Read in onActivityResult for request code 2. When it is null, a camera result is ignored.
     */
    public File capturedImageFile;
    public BottomSheetDialog imagePickerSheet;
    /**
     * Shared one-second debounce timestamp for toggleLike, toggleFavourite and shareStyle. A tap
     * on any one of them blocks the other two for a second as well.
     */
    public long mLastClickTime = 0;
    /**
     * Matched against list1 in onCreate to choose the title. An empty or unmatched value gives the
     * title at index 0.
     */
    public String styleName = "";
    /**
     * Category sent with each style request. shareStyle also reports it as the shared content
     * name.
     */
    public String category;
    public ImageView searchButton;

    /**
     * Style keys, matched by index to the localized titles in list2.
     */
    public final String[] list1 = Constants.STYLE_LIST;
    /**
     * Eleven localized titles filled in onCreate. Only indices 0 to 10 exist, so the title lookup
     * relies on styleName matching an entry of list1 within that range.
     */
    public final String[] list2 = new String[11];

    /**
     * Category from the type extra. fetchStylePage uses it when no element list was passed in.
     */
    public String type;
    /**
     * Apps offered in the image picker sheet. It runs parallel to pickerIntents: the entry at
     * index i launches through the intent at index i, so additions and removals must happen at the
     * same index in both lists.
     */
    public final ArrayList<ImagePdfDb> pickerApps = new ArrayList<>();
    /**
     * Explicit launch intents matching pickerApps entry by entry.
     */
    public final List<Intent> pickerIntents = new ArrayList<>();
    public int pickerCount = 0;
    public int errorRetryCount = 0;

    /**
     * Requests one page of styles for the category of the element at the given position, or for
     * type when no list exists. At most one request is sent per call: the first branch needs a
     * non-empty list, and the second needs a null or empty one. Example: with pageNumber at 1, two
     * calls from onCreate ask for page 1 and then page 2, each with a limit of 15. The position
     * and flag are passed on unchanged to the response handling.
     */
    public final void fetchStylePage(int position, boolean shdOpenDetails) {
        if (designElements != null) {
            category = designElements.get(position).getType();
        } else {
            category = type;
        }
        if (designElements != null && designElements.get(position) != null) {
            if (list == null)
                list = new ArrayList<>();
            StylesRequest stylesRequest = new StylesRequest();
            StylesFilter stylesFilter = new StylesFilter();
            stylesFilter.setCategory(category);
            stylesRequest.setFilters(stylesFilter);
            PlansPagination pagination = new PlansPagination();
            pagination.setLimit(15);

            // Post-increment: this request uses the current page, and the field moves on so the
            // next call asks for the following page. fetchStyles may skip the request when there
            // is no network, but the counter has already advanced.
            pagination.setPage(pageNumber++);
            stylesRequest.setPagination(pagination);

            fetchStyles(stylesRequest, position, true, shdOpenDetails);

        }
        // Runs when no element list was supplied. It starts an empty list so that
        // handleStylesResponse takes its size-zero branch and fills the first slot.
        if (designElements == null || designElements.size() < 1) {
            if (list == null)
                list = new ArrayList<>();
            designElements = new ArrayList<>();
            StylesRequest stylesRequest = new StylesRequest();
            StylesFilter stylesFilter = new StylesFilter();
            stylesFilter.setCategory(category);
            stylesRequest.setFilters(stylesFilter);
            PlansPagination pagination = new PlansPagination();
            pagination.setLimit(15);
            pagination.setPage(pageNumber++);

            stylesRequest.setPagination(pagination);
            fetchStyles(stylesRequest, position, true, shdOpenDetails);
        }
    }

    /**
     * Acts only on a status of "success", compared without case. Each data row becomes its own
     * StyleSuggestionsList holding a single DesignElement. All rows are appended to the shared
     * list, and then the element at currentImagePosition either gets its details fetched or has
     * its page rebound. If designElements is not empty and is no larger than currentImagePosition,
     * the response only grows the shared list.
     */
    public final void handleStylesResponse(RestResponse baseRestResponse, int currentImagePosition, boolean shdOpenDetails, boolean shdSetStyleData) {
        if ("success".equalsIgnoreCase(baseRestResponse.getStatus())) {
            // The cast assumes every successful response passed here is a
            // StylesPopularContentResponse.
            StylesPopularContentResponse stylesPopularContentResponse = (StylesPopularContentResponse) baseRestResponse;
            GetSuggestionForStyleResponse getSuggestionForStyleResponse = new GetSuggestionForStyleResponse();
            if (stylesPopularContentResponse.getPayload() != null) {
                // The result is set only when data is present and non-empty. Otherwise the block
                // below, guarded by getResult(), is skipped.
                if (stylesPopularContentResponse.getPayload().getData() != null &&
                        !stylesPopularContentResponse.getPayload().getData().isEmpty()) {
                    ArrayList<StyleSuggestionsList> styleSuggestionsLists = new ArrayList<>();
                    for (int i = 0; i < stylesPopularContentResponse.getPayload().getData().
                            size(); i++) {
                        // This local list shadows the designElements field, so each row is wrapped
                        // in its own one-item list and the field is untouched here.
                        ArrayList<DesignElement> designElements = new ArrayList<>();
                        DesignElement designElement = new DesignElement();
                        designElement.setUnique_id(stylesPopularContentResponse.getPayload().getData().get(i).getUnique_id());
                        // Only the first comma-separated image is used. Example: imageUrl
                        // "a.jpg,b.jpg" with base path "B/" gives "B/a.jpg" for the image path,
                        // the URL and the preview; a value with no comma is used whole.
                        List<String> imagePath = Arrays.asList(stylesPopularContentResponse.getPayload().getData().get(i).getImageUrl().split(","));
                        designElement.setImagePath(stylesPopularContentResponse.getPayload()
                                .getS3BasePath() + imagePath.get(0));
                        designElement.setImageUrl(stylesPopularContentResponse.getPayload().
                                getS3BasePath() + imagePath.get(0));
                        designElement.setPreviewImage(stylesPopularContentResponse.getPayload()
                                .getS3BasePath() + imagePath.get(0));
                        StyleSuggestionsList styleSuggestionsList = new StyleSuggestionsList();
                        designElements.add(designElement);
                        styleSuggestionsList.setData(designElements);
                        styleSuggestionsLists.add(styleSuggestionsList);
                    }
                    getSuggestionForStyleResponse.setResult(styleSuggestionsLists);
                }
            }
            if (getSuggestionForStyleResponse.getResult() != null) {
                ArrayList<StyleSuggestionsList> styleSuggestionsListArrayList = (ArrayList<StyleSuggestionsList>) getSuggestionForStyleResponse.getResult();

                for (StyleSuggestionsList styleSuggestionsList : getSuggestionForStyleResponse.getResult()) {
                    list.addAll(styleSuggestionsList.getData());
                }

                // An empty pager list means no elements were passed in. The first slot is filled
                // from the accumulated list, so currentImagePosition must be a valid index into
                // list, which it is for position 0 after a non-empty first page.
                if (designElements.size() == 0) {
                    designElements.add(list.get(currentImagePosition));
                    designElements.get(currentImagePosition).setList(list);
                    // This branch fetches details by the uniqueId extra, not by the new element's
                    // own id.
                    if (shdOpenDetails)
                        fetchStyleDetails(uniqueId, currentImagePosition);
                    else {
                        // Rebinds the already created page instead of fetching details.
                        // shdSetStyleData is passed straight to the adapter.
                        ViewGroup container = viewPager.findViewWithTag("container");
                        ViewGroup screen = container.findViewWithTag("view_" + currentImagePosition);
                        styleAdapter.bindElement(screen, currentImagePosition, true, shdSetStyleData);
                    }
                } else if (designElements.size() > currentImagePosition) {
                    designElements.get(currentImagePosition).setList(list);
                    if (shdOpenDetails)
                        fetchStyleDetails(designElements.get(currentImagePosition).getUnique_id(), currentImagePosition);
                    else {
                        ViewGroup container = viewPager.findViewWithTag("container");
                        ViewGroup screen = container.findViewWithTag("view_" + currentImagePosition);
                        styleAdapter.bindElement(screen, currentImagePosition, true, shdSetStyleData);
                    }
                }
            }
        }
    }

    /**
     * Changes the stored like count by one and redraws that page's count. Example: a count of 4
     * becomes 5 when isLiked is true and 3 when it is false. The adapter refresh runs whenever the
     * adapter exists, even if the element list is null.
     */
    public final void updateLikeCount(final Boolean isLiked, int imagePosition) {
        if (designElements != null && designElements.get(imagePosition) != null && styleAdapter != null) {
            int likeCount = designElements.get(imagePosition).getLikeCount();
            if (isLiked) {
                likeCount += 1;
            } else {
                likeCount -= 1;
            }
            designElements.get(imagePosition).setLikeCount(likeCount);
        }
        if (styleAdapter != null) {
            ViewGroup container = viewPager.findViewWithTag("container");
            ViewGroup screen = container.findViewWithTag("view_" + imagePosition);
            styleAdapter.updateLikeCount(screen, imagePosition);
        }
    }

    /**
     * Asks the adapter to redraw the like control for the given page. It then picks the filled or
     * outline like drawable from the current pager item's isLiked flag and sizes it to its
     * intrinsic bounds. Any exception is swallowed, so a missing page or element leaves the UI as
     * it was.
     */
    public final void updateLikeIcon(int currentImagePosition) {

        try {
            if (styleAdapter != null) {
                ViewGroup container = viewPager.findViewWithTag("container");
                ViewGroup screen = container.findViewWithTag("view_" + currentImagePosition);
                styleAdapter.updateLikeIcon(screen, currentImagePosition);
                if (designElements != null && designElements.get(viewPager.getCurrentItem()) != null &&
                        designElements.get(viewPager.getCurrentItem()).getIsLiked() != null &&
                        designElements.get(viewPager.getCurrentItem()).getIsLiked()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_like_icon_filled);
                    int h = drawable.getIntrinsicHeight();
                    int w = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, w, h);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_like_style);
                    int h = drawable.getIntrinsicHeight();
                    int w = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, w, h);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as updateLikeIcon for the bookmark state, but it checks container and screen
     * for null first. Nothing is refreshed while the page view is not built.
     */
    public final void updateFavouriteIcon(int currentImagePosition) {
        try {
            if (styleAdapter != null) {
                ViewGroup container = viewPager.findViewWithTag("container");
                ViewGroup screen = null;
                if (container != null) {
                    screen = container.findViewWithTag("view_" + currentImagePosition);
                }
                if (screen != null) {
                    styleAdapter.updateFavouriteIcon(screen, currentImagePosition);
                    if (designElements != null && viewPager != null && designElements.get(viewPager.getCurrentItem()) != null &&
                            designElements.get(viewPager.getCurrentItem()).getIsFavourite() != null &&
                            designElements.get(viewPager.getCurrentItem()).getIsFavourite()) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_bookmark_filled);
                        int h = drawable.getIntrinsicHeight();
                        int w = drawable.getIntrinsicWidth();
                        drawable.setBounds(0, 0, w, h);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_bookmark_details);
                        int h = drawable.getIntrinsicHeight();
                        int w = drawable.getIntrinsicWidth();
                        drawable.setBounds(0, 0, w, h);
                    }
                }
            }
        } catch (Exception pE) {
            pE.getMessage();
        }
    }

    /**
     * Handles taps from inside pager pages. Every branch acts on the pager's current item rather
     * than on the position argument.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int click_action) {
            switch (view.getId()) {
                case R.id.ll_like_style:
                    toggleLike(viewPager.getCurrentItem());
                    break;
                case R.id.ll_save_style:
                    toggleFavourite(viewPager.getCurrentItem());
                    break;
                case R.id.ll_share_style:
                    shareStyle(viewPager.getCurrentItem());
                    break;
                case R.id.about_linear:
                    String resourcePath = designElements.get(viewPager.getCurrentItem()).getResourcePath();

                    int imagePosition = viewPager.getCurrentItem();
                    // The dialog is not cancelable, so back presses and outside touches leave it
                    // open. Only the cross button, which gets DesignElementDismissClickListener,
                    // is wired to close it.
                    aboutDialog = new Dialog(DesignElementDetailActivity.this);
                    aboutDialog.setContentView(R.layout.style_about_info_dialog);
                    aboutDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    aboutDialog.getWindow().setGravity(Gravity.CENTER);
                    aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    aboutDialog.setCancelable(false);

                    ImageView imgCross = aboutDialog.findViewById(R.id.imgCross);
                    RecyclerView recyclerView = aboutDialog.findViewById(R.id.content_recycle_view);

                    imgCross.setOnClickListener(new DesignElementDismissClickListener(DesignElementDetailActivity.this));
                    DesignElement designElement = designElements.get(imagePosition);
                    // The dialog is shown whenever the element exists. If the element has no data,
                    // it opens with an empty recycler that has no adapter.
                    if (designElement != null) {
                        DesignElementDetailResponse browseElement = designElement.getData();
                        if (browseElement != null) {

                            // Each detail's map is converted to key-value pairs. Details whose
                            // conversion returns null are left out of the list.
                            ArrayList<DesignElementDetail> detailItems = new ArrayList<DesignElementDetail>(browseElement.getDetailData());

                            ArrayList<DesignElementDetailAdapterFriendly> items = new ArrayList<>();
                            for (DesignElementDetail item : detailItems) {
                                List<MyDesignUtils.KeyValuePair> newDetails = Converters.toKeyValuePairs(item.getDetail());
                                if (newDetails != null) {
                                    DesignElementDetailAdapterFriendly friendlyItem = new DesignElementDetailAdapterFriendly(item.getTitle(), newDetails);
                                    items.add(friendlyItem);
                                }
                            }

                            LinearLayoutManager layoutManager = new LinearLayoutManager(DesignElementDetailActivity.this);
                            recyclerView.setLayoutManager(layoutManager);
                            RecyclerView.Adapter<DesignElementAboutDetailAdapter.AboutDetailViewHolder> adapter = new DesignElementAboutDetailAdapter(DesignElementDetailActivity.this, items);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }

                        aboutDialog.show();

                    }
                    break;
                // Taps on the image open VrDesignLibraryImageListActivityNew. This happens only
                // when the element has data and an image string, and it reads the first detail
                // entry, so getDetailData must not be empty.
                case R.id.img_relative:
                case R.id.design_image:
                    int mPosition = viewPager.getCurrentItem();
                    if (designElements != null && designElements.get(mPosition).getData() != null &&
                            designElements.get(mPosition).getData().getImage() != null) {
                        // The "Nomenclature" value of the first detail entry is passed as the type
                        // extra and may be null if that key is absent.
                        String nomenclature = designElements.get(mPosition).getData().getDetailData().get(0).getDetail().
                                get("Nomenclature");
                        Intent intent = new Intent(DesignElementDetailActivity.this, VrDesignLibraryImageListActivityNew.class);
                        intent.putExtra("type", nomenclature);
                        try {

                            String imageUrlStrings = designElements.get(mPosition).getData().getImage();

                            // Passes only the first comma-separated image. If splitting fails, the
                            // catch below passes the whole string instead.
                            String[] strings = imageUrlStrings.split(",");
                            String firstImagePath = strings[0];

                            intent.putExtra("imageUrl", firstImagePath);

                        } catch (Exception e) {
                            intent.putExtra("imageUrl", designElements.get(mPosition).getData().getImage());
                        }
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Requests the details of one element. The value passed in is sent as the request's unique id.
     * The result and the page position go to StyleDetailsResponseListener. Every exit path that
     * sends no request hides the loader.
     */
    public final void fetchStyleDetails(String designElementResourcePath, int currentImagePosition) {
        // Hiding before showing resets any loader left visible by an earlier call.
        setLoaderVisible(false);
        setLoaderVisible(true);
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                StylesDetailsRequest stylesDetailsRequest = new StylesDetailsRequest();
                stylesDetailsRequest.setUnique_id(designElementResourcePath);
                stylesDetailsRequest.setAppId(null);
                DesignManagementStylesCommunicator.initInstance(getApplicationContext()).
                        getDesignElementDetails(stylesDetailsRequest, new StyleDetailsResponseListener(this, currentImagePosition));
            } catch (Exception pE) {
                setLoaderVisible(false);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            setLoaderVisible(false);
        }
    }

    /**
     * Sends a popular-content request when the network is available and hands the request,
     * position and flags to PopularStylesResponseListener. With no network nothing is sent and no
     * message is shown here.
     */
    public final void fetchStyles(StylesRequest stylesRequest, int mPosition, boolean shdNext, boolean shdOpenDetails) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                DesignManagementStylesCommunicator.initInstance(getApplicationContext())
                        .getPopularContent(stylesRequest, new PopularStylesResponseListener(this, stylesRequest, mPosition, shdNext, shdOpenDetails));

            } catch (RestError pE) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Sends a remove request if the element is currently a favourite, otherwise an add request.
     * Both use event type "style", app id 1 and the element data's id as the object id. The loader
     * is shown before the call, and the listener gets the page position for the follow-up UI
     * update. With no network nothing is sent.
     */
    public final void toggleFavourite(int currentImagePosition) {

        String designElementName = designElements.get(viewPager.getCurrentItem()).getResourcePath();

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        // elapsedRealtime is monotonic, so clock changes do not affect the window. Example: taps
        // at 5000 ms and 5600 ms differ by 600, so the second is ignored; a tap at 6100 ms goes
        // through.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (designElements != null && designElements.get(currentImagePosition) != null && !favouriteOverride) {
            favouriteState = designElements.get(currentImagePosition).getIsFavourite();
        }

        if (favouriteState) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();
                // Lower-casing the literal yields "style".
                favouriteLikeRequest.setEvent_for("Style".toLowerCase());
                favouriteLikeRequest.setApp_id(1);
                String objectId = designElements.get(currentImagePosition).getData().getId();
                favouriteLikeRequest.setObject_id(objectId);
                favouriteLikeRequest.setAppId(null);
                loaderView.showUtecLoader(this);

                try {
                    DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                            .removeFavorite(favouriteLikeRequest, new DesignElementFavouriteRemoveListener(this, currentImagePosition));
                } catch (RestError restError) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            }
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Favourites Category", "designElements");
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();
                favouriteLikeRequest.setEvent_for("Style".toLowerCase());
                favouriteLikeRequest.setApp_id(1);
                String objectId = designElements.get(currentImagePosition).getData().getId();
                favouriteLikeRequest.setObject_id(objectId);
                favouriteLikeRequest.setAppId(null);
                loaderView.showUtecLoader(this);
                try {
                    DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                            .addFavorite(favouriteLikeRequest, new FavouriteStyleResponseListener2(this, currentImagePosition));
                } catch (RestError restError) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            }
        }
    }

    /**
     * Unlikes when isLiked is exactly TRUE; a null or false flag sends an add-like. It shares its
     * debounce timestamp with favourite and share, and it does nothing without a network.
     */
    public final void toggleLike(int currentImagePosition) {
        String designElementName = designElements.get(viewPager.getCurrentItem()).getResourcePath();

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (designElements != null) {
            // Boolean.TRUE.equals treats a null flag as not liked without unboxing it.
            if (Boolean.TRUE.equals(designElements.get(currentImagePosition).getIsLiked())) {
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                    FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();
                    favouriteLikeRequest.setEvent_for("Style".toLowerCase());
                    favouriteLikeRequest.setApp_id(1);
                    String objectId = designElements.get(currentImagePosition).getData().getId();
                    favouriteLikeRequest.setObject_id(objectId);
                    favouriteLikeRequest.setAppId(null);
                    loaderView.showUtecLoader(this);
                    try {
                        DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                                .unLike(favouriteLikeRequest, new DesignElementUnlikeListener(this, currentImagePosition));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
            } else {
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                    FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();
                    favouriteLikeRequest.setEvent_for("Style".toLowerCase());
                    favouriteLikeRequest.setApp_id(1);
                    String objectId = designElements.get(currentImagePosition).getData().getId();
                    favouriteLikeRequest.setObject_id(objectId);
                    favouriteLikeRequest.setAppId(null);
                    loaderView.showUtecLoader(this);
                    try {
                        DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                                .addLike(favouriteLikeRequest, new DesignElementLikeListener(this, currentImagePosition));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }


            }
        }
    }

    /**
     * Handles a picker result. A ClipData with exactly one item is used; a clip with several items
     * is ignored, even if getData is also set. Without a clip, the data URI is used. The MIME type
     * is mapped to an extension, and only image extensions go on: the file is copied under a
     * timestamped name, its size is read and the crop screen starts with request code 2001. Any
     * other type shows an error toast.
     */
    public final void handlePickedImage(Intent data) {

        // if selected image is from gallery
        ClipData clipData = data.getClipData();
        Uri returnUri = data.getData();
        if (clipData != null) {
            if (clipData.getItemCount() == 1) {
                Uri uri = clipData.getItemAt(0).getUri();
                ContentResolver cR = this.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String fileExt = mime.getExtensionFromMimeType(cR.getType(uri));
                if (!TextUtils.isEmpty(fileExt) && AppPreferences.hasImageExtension(fileExt)) {
                    Intent intent = new Intent(DesignElementDetailActivity.this, SingleImageCropActivity.class );
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding with inJustDecodeBounds only fills outWidth and outHeight, without
                    // allocating pixels. The two values read on the next lines are placeholders,
                    // overwritten once decodeFile runs.
                    options.inJustDecodeBounds = true;
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    String imageName = "croped_image_old_" + System.currentTimeMillis() + ".jpg";
                    try {
                        File cropedImageFile = FileUtils.copyFile(this,
                                imageName,
                                new File(PathUtil.getFilePathFromUri(this, uri)));
                        BitmapFactory.decodeFile(cropedImageFile.getPath(), options);
                        imageWidth = options.outWidth;
                        imageHeight = options.outHeight;
                        intent.putExtra("default_image", PathUtil.getFilePathFromUri(this, uri));
                        intent.putExtra("image-path", cropedImageFile.getPath());
                        intent.putExtra("scale", true);
                        // Aspect ratio and output size both equal the original dimensions, so the
                        // crop starts at the source's own shape. Example: a 4000 by 3000 image
                        // sends 4000 and 3000 for both pairs.
                        intent.putExtra("aspectX", imageWidth);
                        intent.putExtra("aspectY", imageHeight);
                        intent.putExtra("outputX", imageWidth);
                        intent.putExtra("outputY", imageHeight);
                        intent.putExtra("scaleUpIfNeeded", true);
                        startActivityForResult(intent, 2001);
                    } catch (Exception e) {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else if (returnUri != null) {
            // Single-URI path, with the same extension check and crop launch as the clip branch.
            Uri uri = data.getData();
            ContentResolver cR = this.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String fileExt = mime.getExtensionFromMimeType(cR.getType(uri));
            if (!TextUtils.isEmpty(fileExt) && AppPreferences.hasImageExtension(fileExt)) {
                Intent intent = new Intent(DesignElementDetailActivity.this, SingleImageCropActivity.class );
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                int imageWidth = options.outWidth;
                int imageHeight = options.outHeight;
                String imageName = "croped_image_old_" + System.currentTimeMillis() + ".jpg";
                try {
                    File cropedImageFile = FileUtils.copyFile(this, imageName, new File(PathUtil.getFilePathFromUri(this, uri)));
                    BitmapFactory.decodeFile(cropedImageFile.getPath(), options);
                    imageWidth = options.outWidth;
                    imageHeight = options.outHeight;
                    intent.putExtra("default_image", PathUtil.getFilePathFromUri(this, uri));
                    intent.putExtra("image-path", cropedImageFile.getPath());
                    intent.putExtra("scale", true);
                    intent.putExtra("aspectX", imageWidth);
                    intent.putExtra("aspectY", imageHeight);
                    intent.putExtra("outputX", imageWidth);
                    intent.putExtra("outputY", imageHeight);
                    intent.putExtra("scaleUpIfNeeded", true);
                    startActivityForResult(intent, 2001);
                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Does nothing once the activity is finishing, so late network callbacks do not touch the
     * loader of a closing screen.
     */
    public final void setLoaderVisible(final boolean manageLoaderVisible) {
        if (!isFinishing()) {
            if (manageLoaderVisible) {
                loaderView.showUtecLoader(this);
            } else {
                loaderView.dismissUtecLoader(this);
            }
        }
    }

    /**
     * While the menu is visible, a touch outside it hides the menu and consumes the event, so the
     * touch does not also reach the view beneath. Raw screen coordinates are used because
     * getGlobalVisibleRect gives a rectangle in the same global space. Later events of the same
     * gesture pass through normally because the menu is gone by then.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();


        menuFrame.getGlobalVisibleRect(outRect);
        if (menuFrame.getVisibility() == View.VISIBLE && !outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {

            menuFrame.setVisibility(View.GONE);

            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Next page number to request. It starts at 1 and is advanced by each fetchStylePage request.
     */
    public int pageNumber = 1;

    /**
     * Handles three result sources. Code 2 is a camera capture, passed on to crop with code 2003.
     * Code 1 is a picker result, passed to handlePickedImage. Codes 2001 and 2003 are crop
     * results, which open the style image search. The codes do not overlap, so at most one block
     * runs for a given result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                List<Image> mSelectPictures = new ArrayList<>();
                File imageFile = capturedImageFile;
                if (imageFile != null) {
                    try {
                        // The captured file goes through FileUtils.rotateImageIfRequired before it
                        // is copied, so the copy and its measured size come from the processed
                        // file.
                        FileUtils.rotateImageIfRequired(imageFile);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        Image image = new Image();
                        image.path = imageFile.getPath();
                        mSelectPictures.add(image);
                        Intent intent = new Intent(DesignElementDetailActivity.this, SingleImageCropActivity.class );

                        // Copies the capture under a timestamped name. The copy goes to the crop
                        // screen as image-path, while the original path goes as default_image.
                        File cropedImageFile = FileUtils.copyFile(this,
                                "croped_image_old_" + System.currentTimeMillis() + ".jpg",
                                new File(mSelectPictures.get(0).path));
                        if (cropedImageFile != null) {
                            BitmapFactory.Options cropBoundsOptions = new BitmapFactory.Options();
                            cropBoundsOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(cropedImageFile.getPath(), cropBoundsOptions);
                            int imageWidth = cropBoundsOptions.outWidth;
                            int imageHeight = cropBoundsOptions.outHeight;
                            intent.putExtra("default_image", mSelectPictures.get(0).path);
                            intent.putExtra("image-path", cropedImageFile.getPath());
                            intent.putExtra("scale", true);
                            intent.putExtra("aspectX", imageWidth);
                            intent.putExtra("aspectY", imageHeight);
                            intent.putExtra("outputX", imageWidth);
                            intent.putExtra("outputY", imageHeight);
                            intent.putExtra("scaleUpIfNeeded", true);


                            startActivityForResult(intent, 2003);
                        } else {
                            Toast.makeText(DesignElementDetailActivity.this,
                                    getString(R.string.error_null_cursor),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException ex) {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
        }
        // Both the multi-select and single-select branches go to the same handler, which tells
        // them apart itself.
        if (requestCode == 1  && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null)    // if multiple images are selected
            {
                handlePickedImage(data);

            } else if (data.getData() != null) {
                // if a single image is selected
                handlePickedImage(data);
            }
        }
        // Reads the cropped file path, its dimensions and the original path from the crop result.
        // After FileUtils.prepareFile runs on the file, they are forwarded with the file URI as a
        // string to StyleSearchImageActivity. Any failure there shows the exception text as a
        // toast.
        if ((requestCode == 2003 || requestCode == 2001) && resultCode == RESULT_OK && data != null) {
            // selects image after cropping
            String path = data.getStringExtra("image-path");
            String dimension = data.getStringExtra("dimensions");
            String defaultpath = data.getStringExtra("default_image");

            File croppedFile = new File(path);

            Uri uri = Uri.fromFile(croppedFile);
            try {
                FileUtils.prepareFile(this,croppedFile);
                String imagePath = uri.getPath();
                Intent intent = new Intent(DesignElementDetailActivity.this, StyleSearchImageActivity.class);
                intent.putExtra("defaultPath", defaultpath);
                intent.putExtra("image_pass", String.valueOf(uri));
                intent.putExtra("dimensions", dimension);
                startActivity(intent);
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
            }
        }

    }


    /**
     * Calls finish after the default back handling. The default handling already finishes this
     * activity, so the extra call makes no difference here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Element id from the uniqueId extra. It drives the first detail fetch when no element list
     * was passed in and is used as the share fallback.
     */
    public String uniqueId = "";

    /**
     * Builds the picker list first: one entry for each camera app and each gallery or file app,
     * plus, on Android 11 and newer, a generic "Files" entry. It then binds the views, reads the
     * extras, starts the first style fetches and sets the title from styleName.
     */
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_design_element_detail);
        Uri imgUri = null;
        // The camera output goes to a fixed file in the external cache. When that directory is
        // unavailable, the capture intents carry no output extra.
        File cameraFilePath = getExternalCacheDir();
        if (cameraFilePath != null) {
            File externalFilesDir = new File(cameraFilePath.getPath(), "pickImageResult.jpeg");
            imgUri = Uri.fromFile(externalFilesDir);
        }
        final Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();

        List<ResolveInfo> resInfos = packageManager.queryIntentActivities(imageCaptureIntent, 0);
        // Each camera activity gets a display entry and an explicit intent bound to its package
        // and class, both added at the same index in the two lists. The activity's icon resource
        // and class name are stored in the versionCode and versionName slots as the code has them.
        for (ResolveInfo resolveInfo : resInfos) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            ApplicationInfo applicationInfo = null;
            PackageInfo pInfo = null;
            try {

                pInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
            }

            imagePdfDb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (pInfo != null) {
                imagePdfDb.setIcon(pInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            pickerApps.add(imagePdfDb);
            Intent intent = new Intent(imageCaptureIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (imgUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            }
            pickerIntents.add(intent);
        }

        // The content request asks for images and PDFs through EXTRA_MIME_TYPES and allows
        // multiple selection. If no app handles it, the ACTION_PICK variant below is queried
        // instead.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
        String[] mimetypes = {"image/*", "application/pdf"};
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(galleryIntent, 0);
        if (list == null || list.size() == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            list = getPackageManager().queryIntentActivities(intent, 0);
        }

        for (ResolveInfo resolveInfo : list) {

            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {

                e.getMessage();
            }

            // When the package lookup fails, the package name is used as the label.
            if (applicationInfo != null) {
                imagePdfDb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                imagePdfDb.setAppname(resolveInfo.activityInfo.packageName);
            }
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (pInfo != null) {
                imagePdfDb.setIcon(pInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            pickerApps.add(imagePdfDb);
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            pickerIntents.add(intent);
        }

        // on Android 11+ add a generic "Files" entry backed by the gallery intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imgdb = new ImagePdfDb();
            imgdb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imgdb.setAppname("Files");
            imgdb.setVersionName("1");
            imgdb.setPackageName("com.files");
            Intent intent = new Intent(galleryIntent);
            pickerApps.add(imgdb);
            pickerIntents.add(intent);
        }
        favouriteIcon = findViewById(R.id.favourite_iv);
        shareButton = findViewById(R.id.btn_share_design);
        backButton = findViewById(R.id.back_button);
        TextView frametext = findViewById(R.id.remark_text);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);
        titleView = findViewById(R.id.title);
        menuFrame = findViewById(R.id.frame_menu);
        menuIcon = findViewById(R.id.menu_icon);
        menuFrame.setVisibility(View.GONE);
        cameraIcon = findViewById(R.id.camera_icon);
        cameraIcon.setOnClickListener(this);
        CardView mCardViewDesignElementDetail = findViewById(R.id.design_element_detail_card);
        searchRelative = findViewById(R.id.search_relative);
        searchButton = findViewById(R.id.search_button);
        backSearchLayout = findViewById(R.id.back_search_rv);
        SearchView searchView = findViewById(R.id.search_view);
        loaderView = findViewById(R.id.utec_loader_view);
        searchButton.setOnClickListener(this);
        // The order must match list1 index for index, since the title is found by the index of the
        // matching key.
        list2[0] = getResources().getString(R.string.all);
        list2[1] = getResources().getString(R.string.styles_elevations);
        list2[2] = getResources().getString(R.string.styles_roofs);
        list2[3] = getResources().getString(R.string.styles_doors);
        list2[4] = getResources().getString(R.string.styles_windows);
        list2[5] = getResources().getString(R.string.styles_porchs);
        list2[6] = getResources().getString(R.string.styles_gates);
        list2[7] = getResources().getString(R.string.styles_grills);
        list2[8] = getResources().getString(R.string.styles_columns);
        list2[9] = getResources().getString(R.string.styles_staircases);
        list2[10] = getResources().getString(R.string.styles_walls);

        getIntent().getStringExtra("DESIGN_ELEMENT_NAME");
        resourcePath = getIntent().getStringExtra("DESIGN_ELEMENT_RESOURCE_PATH");
        position = getIntent().getIntExtra("POSITION", 0);
        uniqueId = getIntent().getStringExtra("uniqueId");
        type = getIntent().getStringExtra("type");
        styleName = getIntent().getStringExtra("styleName");
        // With a BUNDLE, pages are requested for the start position and the one after it;
        // otherwise one request is made from position 0 using the type extra. Any exception is
        // swallowed. That includes an index past the end of the list when the start position is
        // the last element, in which case the following request is skipped.
        try{
            if (getIntent().getBundleExtra("BUNDLE") != null) {
                designElements = (ArrayList<DesignElement>) getIntent().getBundleExtra("BUNDLE").
                        getSerializable("ARRAYLIST");
                fetchStylePage(position, true);
                fetchStylePage(position + 1, true);
            } else {
                fetchStylePage(0, true);
            }
        }catch(Exception pE){
        }

        // Defaults to index 0, the "all" title. Example: a styleName equal to list1[3] shows
        // list2[3], the doors title.
        int index = 0;
        for (int i = 0; i < list1.length; i++) {
            if (!TextUtils.isEmpty(styleName) && styleName.equals(list1[i])) {
                index = i;
                break;
            }
        }
        titleView.setText(list2[index]);

        backButton.setOnClickListener(this);
        favouriteIcon.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        menuIcon.setOnClickListener(this);

        viewPager.setOnPageChangeListener(new DesignPageChangeListener(this));
    }

    /**
     * Routes header and menu clicks. The menu items hide the menu before acting, and each acts on
     * the pager's current item.
     */
    @Override
    public void onClick(final View pView) {
        switch (pView.getId()) {
            case R.id.camera_icon:
                // The picker sheet opens only when the helper reports that storage permission is
                // already granted.
                boolean hasPermission = HelperDataBundle.Companion.checkAndRequestStoragePermissions(DesignElementDetailActivity.this);
                if (hasPermission) {
                    imagePickerSheet = new BottomSheetDialog(this,
                            R.style.mydialog);
                    View dialogView = LayoutInflater.from(DesignElementDetailActivity.this)
                            .inflate(R.layout.dialog_box_image_pdf_list,
                                    null);
                    imagePickerSheet.setContentView(dialogView);
                    imagePickerSheet.show();
                    RecyclerView rcPickers = dialogView.findViewById(R.id.lst_selct_file_apps);
                    try {
                        // On Android 11 and newer, entries whose label contains "Manager",
                        // "manager", "files" or "Files" are removed. The loop runs backwards so
                        // removals do not shift entries it has not visited. Each intent is removed
                        // at its app's index before the app itself, which keeps the two lists
                        // aligned. The removals change the fields themselves, so they carry over
                        // to later openings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            for (int i = pickerApps.size() - 1; i >= 0; i--) {
                                ImagePdfDb db = pickerApps.get(i);
                                if (db.getAppname().contains("Manager")
                                        || db.getAppname().contains("manager")
                                        || db.getAppname().contains("files")
                                        || db.getAppname().contains("Files")) {
                                    pickerIntents.remove(pickerApps.indexOf(db));
                                    pickerApps.remove(db);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "CustomImagePdfAdapter: " + e.getMessage());
                    }
                    RecyclerView.Adapter adapter = new CustomImagePdfAdapter(pickerApps, pickerClickListener, this);
                    rcPickers.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    imagePickerSheet.setOnCancelListener(new DesignElementCancelListener(this));

                    imagePickerSheet.setCanceledOnTouchOutside(true);
                }
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.menu_icon:
                // The menu opens only when the network check passes.
                boolean isNetworkAvailable = NetworkHelper.getInstance().isNetworkAvailable(true);
                if (isNetworkAvailable) {
                    menuFrame.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_like_stylee:
                menuFrame.setVisibility(View.GONE);
                toggleLike(viewPager.getCurrentItem());
                break;
            case R.id.ll_save_stylee:
                menuFrame.setVisibility(View.GONE);
                toggleFavourite(viewPager.getCurrentItem());
                break;
            case R.id.ll_share_stylee:
                menuFrame.setVisibility(View.GONE);
                shareStyle(viewPager.getCurrentItem());
                break;
            case R.id.search_button:
                // Swaps which of the two layouts is visible on each tap.
                if (searchRelative.getVisibility() == View.VISIBLE) {
                    searchRelative.setVisibility(View.GONE);
                    backSearchLayout.setVisibility(View.VISIBLE);
                } else {
                    searchRelative.setVisibility(View.VISIBLE);
                    backSearchLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    public final RecyclerViewClickListener pickerClickListener = new DesignElementClickListener(this);

    /**
     * Logs a share event for analytics with content type "style" and the current category, then
     * shares after the one-second debounce. The analytics calls run before the debounce check, so
     * taps that are ignored are still logged. With more than one element, the element's unique id
     * is shared and passed twice. Otherwise the resourcePath and uniqueId extras are used, and
     * nothing is shared if resourcePath is empty.
     */
    public final void shareStyle(int pPosition) {

        HashMap params = new HashMap();
        params.put("ContentType", "style");
        HashMap cleverTapParams = new HashMap();
        cleverTapParams.put("ContentType", "style");
        params.put("ContentName", category);
        cleverTapParams.put("ContentName", category);
        BaseApplication.cleverTapApi.pushEvent("Content Shared", cleverTapParams);
        FacebookUtils.logEvent("Content Shared", params, this);

        String designElementResourcePath = designElements.get(viewPager.getCurrentItem()).getResourcePath();

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (designElements != null && designElements.size()>1) {
            if (!TextUtils.isEmpty(designElements.get(pPosition).getUnique_id())) {
                ShareHelper.getInstance().shareDesignElement(this, designElements.get(pPosition).getUnique_id(),designElements.get(pPosition).getUnique_id());
            }
        } else {
            if (!TextUtils.isEmpty(resourcePath)) {
                ShareHelper.getInstance().shareDesignElement(this, resourcePath,uniqueId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
