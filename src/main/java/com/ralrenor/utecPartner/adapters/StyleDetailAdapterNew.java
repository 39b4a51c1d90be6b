/*
 * Builds the pages of a ViewPager, one per DesignElement, each showing the element's image,
 * like/save/share controls and a two-column grid of related styles. instantiateItem inflates a
 * page and hands it to bindElement, which wires the click targets, loads the image and sets up the
 * grid. Page-level taps go through onClick to the shared RecyclerViewClickListener, with the page
 * index read from the tapped view's tag. On "elevation" pages a lens button toggles cropping on a
 * CropImageView; each toggle derives a numeric code from the image URL and calls
 * loadSimilarImages, which either sends a similar-image request or asks for more grid items. The
 * cropEnabled and offset fields are shared by all pages, so a lens toggle on one page changes what
 * the next toggle on any page does.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.StaggeredImageSearchDataFetchListener;
import com.ralrenor.utecPartner.listeners.StaggeredRecyclerViewDataFetchListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utecPartner.utils.ImageCache;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

@SuppressWarnings("ALL")
@Instrumented
public class StyleDetailAdapterNew extends PagerAdapter implements View.OnClickListener {

    public final String TAG = StyleDetailAdapterNew.class.getName();
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public final String resourcePath;
    /**
     * Crop state shared across every page. The lens click flips it, and its current value is
     * passed to each new grid adapter at bind time.
     */
    public boolean cropEnabled = false;
    /**
     * Start offset for similar-image requests. Each lens click resets it to 0 before requesting.
     */
    public int offset = 0;
    public final ArrayList<DesignElement> elements;
    public final StaggeredRecyclerViewDataFetchListener recyclerDataFetchListener;
    public final StaggeredImageSearchDataFetchListener imageSearchListener;
    public final com.isseiaoki.simplecropview.callback.LoadCallback cropCallback = new com.isseiaoki.simplecropview.callback.LoadCallback() {
    };

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and every later bind see
     * changes made to it. The activity is stored as the Context and cast back to Activity in
     * bindElement.
     */
    public StyleDetailAdapterNew(ArrayList<DesignElement> designElementArrayList, DesignElementDetailActivity mContext, String designElementResourcePath, RecyclerViewClickListener styleName, StaggeredRecyclerViewDataFetchListener recyclerViewClickListener, StaggeredImageSearchDataFetchListener dataFetchListener) {
        this.elements = designElementArrayList;
        this.context = mContext;
        this.clickListener = styleName;
        this.resourcePath = designElementResourcePath;
        this.recyclerDataFetchListener = recyclerViewClickListener;
        this.imageSearchListener = dataFetchListener;
    }

    /**
     * Remove a page for the given position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.setTag("container");
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the layout's own layout_ attributes are not applied
        // against the pager; the page is added to the container by hand below.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.styles_element_recycler_view_new, null);
        // Tags the page with its index, e.g. view_3 for the fourth page.
        view.setTag("view_" + position);
        // firstTime is true here, so the grid's delayed scroll and animation run on every freshly
        // created page. isLensSizeChanged is false, so the crop view is not loaded from the
        // network at this point.
        bindElement(view, position, false, true);
        container.addView(view);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem removes the object as a view.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_relative:
            case R.id.design_image:
            case R.id.about_linear:
            case R.id.ll_like_style:
            case R.id.ll_save_style:
            case R.id.ll_share_style:
                // Each of these views got its page index as an Integer tag in bindElement; -1 is
                // passed as the third argument for every one of them.
                int pos = (int) view.getTag();
                clickListener.onRecyclerItemClick(view, pos, -1);
                break;
        }
    }

    public static final int initialImageIndex = 0;
    /**
     * With cropEnabled, this asks for 15 similar images starting at startOffset, matched by
     * catalogue code and crop box. Otherwise it only tells the list listener to load more for
     * this page. The parameter hides the field of the same name.
     */
    public final void loadSimilarImages(boolean cropEnabled, String bbox, int currentImagePosition, long productCode, int startOffset){
        if(cropEnabled) {
            InvizSimilarRequest invizSimilarRequest = new InvizSimilarRequest();
            invizSimilarRequest.setLimit(15);
            invizSimilarRequest.setOffset(startOffset);
            invizSimilarRequest.setQuery_type("catalogue");
            invizSimilarRequest.setQuery(String.valueOf(productCode));
            ContextObj contextObj = new ContextObj();
            contextObj.setBbox(bbox);
            contextObj.setColor_weight(0);
            contextObj.setFeature_weight(0);
            invizSimilarRequest.setContext(contextObj);
            imageSearchListener.onSimilarImagesFetched(invizSimilarRequest, currentImagePosition);
        }
        else{
            recyclerDataFetchListener.onItemsLoaded(currentImagePosition);
        }
    }
    /**
     * Hashes the string's bytes in the platform default charset and renders the 20-byte digest as
     * lowercase hex. Signum 1 keeps the BigInteger positive, and toString(16) drops leading zero
     * digits, so a digest whose first byte is 0x0a gives 39 characters and the loop below restores
     * the leading 0 to reach 40.
     */
    public final String sha1Hex(String toHash){
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest(toHash.getBytes());
            BigInteger bigInt = new BigInteger(1,hash);
            String hex = bigInt.toString(16);

            // Zero-pad the hex string to at least 40 characters.
            while(hex.length() < 40 ){
                hex = "0"+hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            throw new RuntimeException(e);
        }
    }
    /**
     * Shows the filled or empty favourite icon from the element's isFavourite flag. A negative or
     * out-of-range position leaves the icon as it is, and any exception thrown while updating is
     * caught and dropped.
     */
    public void updateFavouriteIcon(ViewGroup view, int currentImagePosition) {
        try {

            if (currentImagePosition >= 0) {
                ImageView imgSave = view.findViewById(R.id.img_save);
                if (elements != null && elements.size() > currentImagePosition && elements.get(currentImagePosition).getIsFavourite()) {
                    imgSave.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_fill));
                } else {
                    imgSave.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_unfill));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same rule as updateFavouriteIcon, driven by isLiked, and it also skips a null view.
     */
    public void updateLikeIcon(ViewGroup view, int currentImagePosition) {
        try {
            if (view != null && currentImagePosition >= 0) {
                ImageView imgLike = view.findViewById(R.id.img_like);
                if (elements != null && elements.size() > currentImagePosition && elements.get(currentImagePosition).getIsLiked()) {
                    imgLike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_thumb));
                } else {
                    imgLike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unlike_thumb));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes the element's like count as text; concatenating with "" passes the count's string
     * form to setText. Out-of-range positions leave the text unchanged.
     */
    public void updateLikeCount(ViewGroup view, int currentImagePosition) {
        try {

            if (view != null && currentImagePosition >= 0) {
                TextView likeCount = view.findViewById(R.id.like_count);
                if (elements != null && elements.size() > currentImagePosition) {
                    likeCount.setText(elements.get(currentImagePosition).getLikeCount() + "");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Fills a page view for the element at position. isLensSizeChanged asks for the image to be
     * fetched into the crop view, and firstTime forces the delayed grid scroll and animation.
     * Returns without touching the view when the view is null, the position is negative or past
     * the list end, or the element or its data is null.
     */
    public void bindElement(ViewGroup view, int position, boolean isLensSizeChanged, boolean firstTime) {
        if (view == null || position < 0 || elements == null || elements.size() <= position || elements.get(position) == null || elements.get(position).getData() == null){return;}

        final DesignElement styleData = elements.get(position);
        // Created on the calling thread's looper and handed to the touch listener for this page.
        final Handler handler = new Handler();
        // A one-slot array so the lens click handler and the touch listener can both read and
        // change the same flag; true means the next lens tap turns cropping on.
        final Boolean[] isLenseZooming = {true};

        RelativeLayout llLikeShare = view.findViewById(R.id.rl_like_share);
        LinearLayout likeStyle = view.findViewById(R.id.ll_like_style);
        LinearLayout saveStyle = view.findViewById(R.id.ll_save_style);
        LinearLayout shareStyle = view.findViewById(R.id.ll_share_style);
        TextView tempTxt = view.findViewById(R.id.temp_txt);
        NestedScrollView rvScrollView = view.findViewById(R.id.scroll_view);
        LinearLayout aboutLinear = view.findViewById(R.id.about_linear);
        LinearLayout lenseLinear = view.findViewById(R.id.lense_linear);
        CropImageView cropImageView = view.findViewById(R.id.cropImageView);
        RelativeLayout imageRelative = view.findViewById(R.id.img_relative);
        ImageView imageEffect = view.findViewById(R.id.design_image);
        ImageView utecProgressLoader = view.findViewById(R.id.utec_loader);
        utecProgressLoader.setVisibility(View.GONE);
        // Each clickable view carries the page index as its tag, which onClick reads back.
        shareStyle.setTag(position);
        shareStyle.setOnClickListener(this);
        saveStyle.setTag(position);
        saveStyle.setOnClickListener(this);
        likeStyle.setTag(position);
        likeStyle.setOnClickListener(this);
        aboutLinear.setTag(position);
        aboutLinear.setOnClickListener(this);
        imageRelative.setTag(position);
        imageRelative.setOnClickListener(this);
        imageEffect.setTag(position);
        imageEffect.setOnClickListener(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(context);

        if (styleData != null) {
            DesignElementDetailResponse designElementDetail = styleData.getData();
            if (designElementDetail != null) {
                if (designElementDetail.getImage() != null) {
                    {
                        // Only elevation pages get the crop view and lens button; every other
                        // resource path shows a plain image and hides the lens.
                        if(!TextUtils.isEmpty(resourcePath) && resourcePath.equals("elevation")){
                            if (isLensSizeChanged) {
                                try{
                                    tempTxt.setHeight(800);
                                    cropImageView.setVisibility(View.VISIBLE);
                                    imageEffect.setVisibility(View.GONE);
                                    // The image is fetched and decoded on the calling thread, then
                                    // written to the image cache so the crop view can load it from
                                    // a Uri.
                                    URL imageUrl = new URL(designElementDetail.getImage());
                                    Bitmap bitmap = null;
                                    try (InputStream imageStream = imageUrl.openStream()) {
                                        bitmap = BitmapFactoryInstrumentation.decodeStream(imageStream);
                                    }

                                    ImageCache imageCache = new ImageCache(context);
                                    Uri uri = imageCache.saveBitmapToCache(bitmap);
                                    // Load the cached image into the crop view asynchronously
                                    cropImageView.setInitialFrameScale(0.0F);
                                    cropImageView.loadAsync(uri, null, true, cropCallback);
                                    cropImageView.setInitialFrameScale(0.5F);
                                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                                }
                                catch (Exception e){
                                    // Any failure in fetching, decoding or caching hides the crop
                                    // view and falls back to Glide loading the full image string
                                    // into the plain image view.
                                    e.getMessage();
                                    cropImageView.setVisibility(View.GONE);
                                    imageEffect.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(designElementDetail.getImage())
                                            .placeholder(R.drawable.progress_animation_small)
                                            .error(R.drawable.no_image_placeholder)
                                            .into(imageEffect);
                                }
                            }
                            final String[] showLens = new String[1];
                            // The stored value is null before any elevation page has been bound;
                            // null or "no" plays the highlight animation on the lens button.
                            showLens[0] = preferences.preferences.getString("ishighlightshownlense", null);
                            if (showLens[0] == null || showLens[0].equals("no")) {
                                final Animation highlightAnimation = AnimationUtils.loadAnimation(context, R.anim.highlight_view_animation);
                                highlightAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }
                                });
                                lenseLinear.startAnimation(highlightAnimation);
                            }
                            // Written after every elevation bind, so the highlight plays only
                            // while the stored value is absent or "no".
                            preferences.preferences.edit().putString("ishighlightshownlense", "yes").apply();
                        }
                        else{
                            // Non-elevation pages use a shorter spacer, 700 against 800 on the
                            // elevation crop path.
                            tempTxt.setHeight(700);
                            cropImageView.setVisibility(View.GONE);
                            imageEffect.setVisibility(View.VISIBLE);
                            lenseLinear.setVisibility(View.GONE);
                            try {
                                // Only the first comma-separated entry is shown: "a.jpg,b.jpg"
                                // loads a.jpg, and a string without commas loads as is. If Glide
                                // throws, the placeholder drawable is loaded instead, and the
                                // outer catch retries with the whole string.
                                String[] parts = designElementDetail.getImage().split(",");
                                try {
                                    Glide.with(context)
                                            .load(parts[0] )
                                            .placeholder(R.drawable.progress_animation_small)
                                            .error(R.drawable.no_image_placeholder)
                                            .into(imageEffect);
                                } catch (Exception x) {
                                    Glide.with(context)
                                            .load(R.drawable.no_image_placeholder)
                                            .placeholder(R.drawable.progress_animation_small)
                                            .error(R.drawable.no_image_placeholder)
                                            .into(imageEffect);
                                }
                            } catch (Exception e) {
                                try {
                                    Glide.with(context)
                                            .load(designElementDetail.getImage() )
                                            .placeholder(R.drawable.progress_animation_small)
                                            .error(R.drawable.no_image_placeholder)
                                            .into(imageEffect);
                                } catch (Exception ex) {
                                    Glide.with(context)
                                            .load(R.drawable.no_image_placeholder)
                                            .placeholder(R.drawable.progress_animation_small)
                                            .error(R.drawable.no_image_placeholder)
                                            .into(imageEffect);
                                }
                            }
                        }
                    }
                }

                // Taps alternate cropping on and off. Cropping turns on only when this page's flag
                // is true and the shared cropEnabled is false; otherwise both go to the off state.
                // Because cropEnabled is shared, a page whose flag is true still turns cropping
                // off if another page left it on.
                lenseLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isLenseZooming[0] && !cropEnabled) {
                            cropImageView.setCropEnabled(true);
                            isLenseZooming[0] = false;
                            cropEnabled = true;
                        } else {
                            cropImageView.setCropEnabled(false);
                            isLenseZooming[0] = true;
                            cropEnabled = false;
                        }
                        // Numeric id from the last 8 decimal digits of the image URL's SHA-1
                        String digest = sha1Hex(designElementDetail.getImage());
                        // The 40-digit hex is read as an unsigned number and printed in decimal,
                        // up to 49 digits. The long that results lies between 0 and 99,999,999,
                        // and leading zeros drop out, so digits ending in 00012345 give 12345.
                        BigInteger productCode = new BigInteger(digest, 16);
                        String productCodeText = productCode.toString();
                        String lastDigits = productCodeText.substring(productCodeText.length() - 8);
                        long productIdToFetchSimilarFor = Long.parseLong(lastDigits);
                        // Resetting to 0 makes each lens toggle request results from the start.
                        offset = 0;
                        // The crop box is the static CropImageView.bbox text, trimmed;
                        // loadSimilarImages uses it only when cropping was just turned on.
                        loadSimilarImages(cropEnabled, CropImageView.bbox.trim(), position, productIdToFetchSimilarFor, offset);
                    }
                });

                // The touch listener gets the same shared flag array, handler, element data and
                // loader as the lens button.
                cropImageView.setOnTouchListener(new StyleDetailTouchListener(this, isLenseZooming, handler, designElementDetail, position, utecProgressLoader));
                if (elements.get(position).getList() != null) {
                    // Two vertical columns of related styles for this element.
                    StaggeredGridLayoutManager gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    RecyclerView recyclerView = view.findViewById(R.id.rvStyles);

                    recyclerView.setLayoutManager(gaggeredGridLayoutManager);

                    // The grid adapter receives cropEnabled as a value at bind time; later lens
                    // taps do not change what it was given here.
                    RecyclerView.Adapter adapter = new StaggeredViewStyleAdapter(context, resourcePath, elements.get(position).getList(),cropEnabled);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // With 15 or fewer grid items, or on a page's first bind, waits 200 ms and
                    // then scrolls the grid to the item one before the page's index and plays the
                    // item animation.
                    if ((elements.get(position)!=null && elements.get(position).getList() != null && elements.get(position).getList().size() <= 15)|| firstTime) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.scrollToPosition(position - 1);
                                final Animation animation = AnimationUtils.loadAnimation(context,R.anim.style_item_animation);
                                recyclerView.startAnimation(animation);
                                recyclerView.scheduleLayoutAnimation();
                            }
                        }, 200);
                    }

                    // The image string, or null, is given to the scroll listener along with the
                    // page index, loader and spacer view.
                    final String[] value = {null};
                    if (designElementDetail != null) {
                        value[0] = designElementDetail.getImage();
                    }
                    rvScrollView.setOnScrollChangeListener(new StyleDetailScrollListener(this, value[0], position, utecProgressLoader, tempTxt));
                }
                // The like/share bar is shown and its three indicators refreshed from the model on
                // each bind, including rebinds with isLensSizeChanged.
                llLikeShare.setVisibility(View.VISIBLE);

                updateFavouriteIcon(view, position);
                updateLikeIcon(view, position);
                updateLikeCount(view, position);
            }
        }
    }
}
