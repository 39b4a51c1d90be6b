/*
 * Backs a RecyclerView timeline in which every row inflates one shared layout with sections for
 * plain text, image slides, article, audio, PDF, dealer, video, expert, style, design-library and
 * event content. Binding shows each section only when the matching field of the TimelinePost at
 * that position is non-null. onBindViewHolder fills the first group of sections itself and hands
 * the rest to the bindVideo, bindExpert, bindStyle, bindDesignLibrary and bindEvent helpers, all
 * of which format post times through formatPostedDate. PostViewHolder caches every view once and
 * routes card, bookmark and call taps to the RecyclerViewClickListener with a ClickAction code,
 * and may send dealer favourite requests or start a masked call first. A single MediaPlayer, the
 * Handler and the selected expert are adapter-wide state rewritten on each bind, and the static
 * experts list is shared by every adapter instance.
 */
package com.ralrenor.utecPartner.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DecodeFormat;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.EventTeam;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryResultData;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Raw RecyclerView.Adapter with a single view type: getItemViewType always answers 0 and
 * onCreateViewHolder always builds a PostViewHolder, so onBindViewHolder can cast every holder it
 * receives to PostViewHolder without checking.
 */
public class TimelinePostAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position in binding, click handling, favourite toggles and calls; the
     * constructor keeps the caller's list object rather than a copy, and getItemCount reports its
     * size.
     */
    public ArrayList<TimelinePost> timelinePosts;
    public final Context context;
    public Runnable pendingTask;
    /**
     * Needed only for ActivityCompat.requestPermissions when the dealer call icon is tapped while
     * CALL_PHONE has not been granted.
     */
    public final FragmentActivity activity;
    /**
     * One player for the whole adapter: every onBindViewHolder releases the previous instance and
     * creates a new one, so only the row bound most recently can hold a prepared audio source.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Recreated on every bind and used here only to turn the audio duration in milliseconds into
     * the duration label.
     */
    public TimeUtils timeUtils;
    /**
     * Shared helper obtained through getOrCreateInstance and used here only for the dealer
     * distance text.
     */
    public final MaterialHelper materialHelper;
    /**
     * Overwritten by every bindExpert call with an Expert built from that post, so it holds the
     * last expert row bound, not a row the user tapped.
     */
    public Expert selectedExpert;
    /**
     * Shared helper used here only to produce the distance text for the Expert that bindExpert
     * builds.
     */
    public final ExpertHelper expertHelper;
    /**
     * English "d MMM yyyy" pattern used for article published dates, giving a day number, a short
     * English month name and a four-digit year; bindVideo declares its own local pattern under the
     * same name.
     */
    public final DateFormat dateFormat;
    /**
     * May be null; in that case onClick does nothing at all, including the dealer favourite and
     * call work it would otherwise start.
     */
    public final RecyclerViewClickListener listener;
    /**
     * Used by callDealerRetailer to start the masked call to a dealer's mobile number;
     * PostViewHolder builds its own local helper that is not stored.
     */
    public final CallMaskingHelper callMaskingHelper;

    /**
     * Expert results already recorded by bindExpert; contains() relies on QueryResultData
     * equality, so each expert that compares equal is converted and appended to experts only once
     * per adapter.
     */
    public final List<QueryResultData> queryResults = new ArrayList<>();
    /**
     * Static, so the list outlives this adapter and collects converted experts from every
     * instance; this class only ever adds to it.
     */
    public static final List<Expert> experts = new ArrayList<>();
    /**
     * Replaced with a new Handler in every onBindViewHolder; the no-argument constructor ties each
     * instance to the looper of the thread that creates it.
     */
    public Handler handler = new Handler();
    public int selectedPosition = 0;

    /**
     * Resolves the material and expert helper singletons, the English date pattern and the
     * call-masking helper once per adapter; context must stay usable for the adapter's whole life
     * because every bind loads images and strings through it.
     */
    public TimelinePostAdapter(ArrayList<TimelinePost> timelinePosts, Context context, FragmentActivity activity, RecyclerViewClickListener listener) {
        this.timelinePosts = timelinePosts;
        this.context = context;
        this.activity = activity;
        materialHelper = MaterialHelper.getOrCreateInstance(context);
        expertHelper = ExpertHelper.getOrCreate(context);
        // Locale.ENGLISH keeps the month abbreviations in English whatever language the device
        // uses.
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        this.listener = listener;
        callMaskingHelper = new CallMaskingHelper(context);

    }

    /**
     * Every row uses the same layout, so one type is enough; the sections inside that layout are
     * switched on and off per post instead of choosing different layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Plain base type returned by createViewHolder; the only subclass created in this adapter is
     * PostViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Looks up every section's views once per inflated row and acts as the click listener for the
     * cards, bookmark icons and call icons; the view fields are then rewritten by each bind for
     * whatever post the holder shows.
     */
    public class PostViewHolder extends ViewHolder implements View.OnClickListener {
        public TextView userTypeText, dateTimeText, descriptionPostText;
        public CircleImageView profileImage;
        public DotsIndicator dotsIndicator;
        public ViewPager slideViewPager;
        public RelativeLayout relativeImages, relativePost;

        public TextView audioUserText, audioDateTimeText, audioTimeText;
        public ImageView audioProfileImage, audioPlayImage;
        public SeekBar audioSeekBar;
        public RelativeLayout relativeAudioLayout;

        public TextView pdfUserTypeText, pdfDateTimeText, pdfNameText;
        public ImageView pdfProfileImage;
        public RelativeLayout relativePdfLayout;

        public TextView descriptionUserTypeText, descriptionDateTimeText, descriptionText;
        public ImageView descriptionProfileImage;
        public RelativeLayout relativeDescriptionLayout;

        public TextView dealerRetailerText, dealerRetailerDateTimeText, dealerRetailerNameText, dealerRetailerExperienceText, dealerRetailerPipeText,
                dealerRetailerDistanceText, dealerRetailerOpenStatusText, dealerRetailerTimingsText, dealerRetailerFeatureLabelText, dealerRetailerFeatureOneText,
                dealerRetailerFeatureTwoText, dealerRetailerFeatureMoreText;
        public CircleImageView dealerRetailerProfileImage, dealerRetailerImage;
        public ImageView dealerRetailerBookmarkIcon, dealerRetailerCallIcon;
        public CardView dealerRetailerCard;

        public TextView expertUserText, expertDateTimeText, expertNameText, expertExperienceText, expertDistanceText,
                expertFeatureLabelText, expertFeatureText, expertFeatureNextText, expertFeatureMoreCountText;
        public CircleImageView expertProfileImage, expertAvatarImage;
        public ImageView expertBookmarkIcon, expertCallIcon;
        public RelativeLayout expertDefaultLayout, expertSeeMoreLayout;
        public CardView expertCard;

        public TextView articleText, articleDateTimeText, articleTitleText, articlePublishedOnText, articlePublishedOnLabelText,
                articleContentText, articleAuthorText, articleAuthorTypeText, articleLikesCountText, articleViewsCountText;
        public CircleImageView articleProfileImage;
        public View articleAuthorSeparator;
        public ImageView articleImage;
        public CardView articleCard;

        public TextView videosText, videosDateTimeText, videosTitleText, videosDateText;
        public CircleImageView videosProfileImage;
        public ImageView videosThumbnailImage;
        public RelativeLayout videosDefaultLayout, videosSeeMoreLayout;
        public CardView videosCard;

        public TextView styleText, styleDateTimeText;
        public CircleImageView styleProfileImage;
        public ImageView styleImage;
        public CardView styleCard;


        public TextView designText, designDateTimeText, designLibraryTitleText, designLibraryAreaText, designLibraryPriceText, designLibraryRoomText, designLibraryFloorText;
        public CircleImageView designProfileImage;
        public ImageView designLibraryIcon;
        public CardView designLibraryCard;

        public ImageView eventImage;
        public TextView eventDateTimeText, eventNameText,eventAddressText,eventCityText,eventSubtitleText,eventPostDateTimeText
        ,eventUserText;
        public CircleImageView eventProfileImage;
        public CardView eventCard;

        /**
         * Section containers whose background becomes curved_recycler_white when the poster's name
         * is not "You"; by number they belong to 1 text, 2 article, 3 audio, 4 PDF, 5 dealer, 6
         * video, 7 expert, 8 style and 9 design library.
         */
        public RelativeLayout colorChangingLayout1, colorChangingLayout2, colorChangingLayout3, colorChangingLayout4, colorChangingLayout5, colorChangingLayout6,
        colorChangingLayout7,colorChangingLayout8,colorChangingLayout9;

        public PostViewHolder(View v) {
            super(v);
            CallMaskingHelper callMaskingHelper =  new CallMaskingHelper(context);

            colorChangingLayout1 = v.findViewById(R.id.color_changing_layout_1);
            colorChangingLayout2 = v.findViewById(R.id.color_changing_layout_2);
            colorChangingLayout3 = v.findViewById(R.id.color_changing_layout_3);
            colorChangingLayout4 = v.findViewById(R.id.color_changing_layout_4);
            colorChangingLayout5 = v.findViewById(R.id.color_changing_layout_5);
            colorChangingLayout6 = v.findViewById(R.id.color_changing_layout_6);
            colorChangingLayout7 = v.findViewById(R.id.color_changing_layout_7);
            colorChangingLayout8 = v.findViewById(R.id.color_changing_layout_8);
            colorChangingLayout9 = v.findViewById(R.id.color_changing_layout_9);

            // Views of the generic post section that every non-null post shows: poster name,
            // posted time, caption, avatar, the image pager with its dots and the two containers.
            userTypeText = v.findViewById(R.id.text_user_type);
            dateTimeText = v.findViewById(R.id.text_date_time);
            descriptionPostText = v.findViewById(R.id.text_description_post);
            profileImage = v.findViewById(R.id.image_view_profile);
            slideViewPager = v.findViewById(R.id.slideViewPager);
            dotsIndicator = v.findViewById(R.id.dots_indicator);
            relativeImages = v.findViewById(R.id.relative_images);
            relativePost = v.findViewById(R.id.relative_post);

            // Audio section: poster name, avatar, play icon, posted time, duration label and the
            // seek bar that bind hands to TimelineSeekBarListener.
            audioUserText = v.findViewById(R.id.text_audio_user);
            audioProfileImage = v.findViewById(R.id.image_view_profile_audio);
            audioPlayImage = v.findViewById(R.id.image_view_play_audio);
            audioDateTimeText = v.findViewById(R.id.text_date_time_audio);
            audioTimeText = v.findViewById(R.id.textView_AudioTime);
            audioSeekBar = v.findViewById(R.id.seekbar_audio);
            relativeAudioLayout = v.findViewById(R.id.relative_audio_layout);

            // PDF section: poster name, posted time, avatar, and the file name text that carries
            // the PdfClickListener.
            pdfUserTypeText = v.findViewById(R.id.text_user_type_pdf);
            pdfDateTimeText = v.findViewById(R.id.text_date_time_pdf);
            pdfProfileImage = v.findViewById(R.id.image_view_profile_pdf);
            pdfNameText = v.findViewById(R.id.text_view_pdf_name);
            relativePdfLayout = v.findViewById(R.id.relative_pdf_layout);

            // Text-only section, used when a post carries a caption and none of the attachment
            // fields checked in onBindViewHolder.
            descriptionUserTypeText = v.findViewById(R.id.text_user_type_description);
            descriptionDateTimeText = v.findViewById(R.id.text_date_time_description);
            descriptionText = v.findViewById(R.id.text_description);
            pdfNameText = v.findViewById(R.id.text_view_pdf_name);
            descriptionProfileImage = v.findViewById(R.id.image_view_profile_description);
            relativeDescriptionLayout = v.findViewById(R.id.relative_description_layout);

            // Dealer section views; the rating bar is kept only as a local because its stars are
            // tinted here once per holder, not per bind.
            dealerRetailerText = v.findViewById(R.id.text_dealer_retailer);
            dealerRetailerDateTimeText = v.findViewById(R.id.text_date_time_dealer_retailer);
            dealerRetailerProfileImage = v.findViewById(R.id.image_view_profile_dealer_retailer);
            dealerRetailerImage = v.findViewById(R.id.circular_image__dealer_retailer);
            dealerRetailerNameText = v.findViewById(R.id.name_dealer_retailer);
            dealerRetailerBookmarkIcon = v.findViewById(R.id.bookmark_iv_dealer_retailer);
            dealerRetailerCallIcon = v.findViewById(R.id.call_iv_dealer_retailer);
            dealerRetailerExperienceText = v.findViewById(R.id.experience_dealer_retailer);
            dealerRetailerPipeText = v.findViewById(R.id.pipe_dealer_retailer);
            dealerRetailerDistanceText = v.findViewById(R.id.distance_dealer_retailer);
            dealerRetailerOpenStatusText = v.findViewById(R.id.open_close_status_dealer_retailer);
            dealerRetailerTimingsText = v.findViewById(R.id.timings_dealer_retailer);
            RatingBar ratingBar = v.findViewById(R.id.rating_dealer_retailer);
            dealerRetailerFeatureLabelText = v.findViewById(R.id.feature_label_dealer_retailer);
            dealerRetailerFeatureOneText = v.findViewById(R.id.feature_one_dealer_retailer);
            dealerRetailerFeatureTwoText = v.findViewById(R.id.feature_two_dealer_retailer);
            dealerRetailerFeatureMoreText = v.findViewById(R.id.feature_more_dealer_retailer);
            dealerRetailerCard = v.findViewById(R.id.cv_dealer_retailer_layout);
            // A RatingBar's progress drawable is a LayerDrawable whose layers 0, 1 and 2 are
            // background, secondary progress and progress, so filled stars get star_on and the
            // rest star_off; SRC_ATOP keeps each star's shape while replacing its colour. Only the
            // dealer rating bar is tinted here.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

            List<Expert> experts = TimelinePostAdapter.experts;
            dealerRetailerNameText.toString();


            // Expert section views, including the default and see-more layouts that bindExpert
            // switches between.
            expertUserText = v.findViewById(R.id.text_user_expert_team);
            expertDateTimeText = v.findViewById(R.id.text_date_time_expert_team);
            expertProfileImage = v.findViewById(R.id.image_view_profile_expert_team);
            expertAvatarImage = v.findViewById(R.id.avatar_expert_team);
            expertNameText = v.findViewById(R.id.expert_name_expert_team);
            expertBookmarkIcon = v.findViewById(R.id.icon_bookmark_expert_team);
            expertCallIcon = v.findViewById(R.id.icon_call_expert_team);
            expertExperienceText = v.findViewById(R.id.experience_expert_team);
            expertDistanceText = v.findViewById(R.id.distance_expert_team);
            RatingBar expertRating = v.findViewById(R.id.rating_expert_team);
            expertFeatureLabelText = v.findViewById(R.id.feature_label_expert_team);
            expertFeatureText = v.findViewById(R.id.feature_expert_team);
            expertFeatureNextText = v.findViewById(R.id.feature_next_expert_team);
            expertFeatureMoreCountText = v.findViewById(R.id.feature_more_count_expert_team);
            expertDefaultLayout = v.findViewById(R.id.default_layout_expert_team);
            expertSeeMoreLayout = v.findViewById(R.id.see_more_expert);
            expertCard = v.findViewById(R.id.cv_expert_layout);

            // Article section views; the separator sits between author and author type and is
            // shown or hidden with the author type.
            articleText = v.findViewById(R.id.text_article_team);
            articleDateTimeText = v.findViewById(R.id.text_date_time_article_team);
            articleProfileImage = v.findViewById(R.id.image_view_profile_article_team);
            articleAuthorSeparator = v.findViewById(R.id.author_separator_article_team);
            articleImage = v.findViewById(R.id.image_article_team);
            articleTitleText = v.findViewById(R.id.title_article_team);
            articlePublishedOnText = v.findViewById(R.id.published_on_article_team);
            articlePublishedOnLabelText = v.findViewById(R.id.published_on_label_article_team);
            articleContentText = v.findViewById(R.id.content_article_team);
            articleAuthorText = v.findViewById(R.id.author_article_team);
            articleAuthorTypeText = v.findViewById(R.id.author_type_article_team);
            ImageView articleBookmarkIcon = v.findViewById(R.id.bookmark_iv_article_team);
            articleLikesCountText = v.findViewById(R.id.likes_count_article_team);
            articleViewsCountText = v.findViewById(R.id.views_count_article_team);
            articleCard = v.findViewById(R.id.cv_article_team);

            videosText = v.findViewById(R.id.text_videos_team);
            videosDateTimeText = v.findViewById(R.id.text_date_time_videos_team);
            videosProfileImage = v.findViewById(R.id.image_view_profile_videos_team);
            videosThumbnailImage = v.findViewById(R.id.house_videos_team);
            videosTitleText = v.findViewById(R.id.title_videos_team);
            TextView videosTextView = v.findViewById(R.id.textView_videos_team);
            videosDateText = v.findViewById(R.id.date_videos_team);
            TextView videosExpertNameText = v.findViewById(R.id.expert_name_videos_team);
            TextView videosJobText = v.findViewById(R.id.job_videos_team);
            videosDefaultLayout = v.findViewById(R.id.default_layout_videos_team);
            videosSeeMoreLayout = v.findViewById(R.id.see_more_videos_team);
            ImageView videosBookmarkIcon = v.findViewById(R.id.bookmark_iv_videos_team);
            ToggleButton videoTypeText = v.findViewById(R.id.video_type_text_videos_team);
            TextView videosLikesCountText = v.findViewById(R.id.likes_count_videos_team);
            TextView videosViewsCountText = v.findViewById(R.id.views_count_videos_team);
            videosCard = v.findViewById(R.id.cv_videos_layout);

            // Style section views; the style image receives the bitmap load configured in
            // bindStyle.
            styleText = v.findViewById(R.id.text_style_team);
            styleDateTimeText = v.findViewById(R.id.text_date_time_style_team);
            styleProfileImage = v.findViewById(R.id.image_view_profile_style_team);
            styleImage = v.findViewById(R.id.imgStyle_team);
            CardView rlStyleImage = v.findViewById(R.id.rlStyleImage);
            styleCard = v.findViewById(R.id.cv_style_team);

            // Design-library section views; the library icon receives the cover image and the
            // value texts receive area, price, rooms and floors.
            designText = v.findViewById(R.id.text_design_team);
            designDateTimeText = v.findViewById(R.id.text_date_time_design_team);
            designProfileImage = v.findViewById(R.id.image_view_profile_design_team);
            designLibraryIcon = v.findViewById(R.id.icon_design_library_team);
            ImageView designLibraryImage = v.findViewById(R.id.img2_design_library_team);
            designLibraryTitleText = v.findViewById(R.id.title_design_library_team);
            designLibraryAreaText = v.findViewById(R.id.area_value_design_library_team);
            designLibraryPriceText = v.findViewById(R.id.price_value_design_library_team);
            designLibraryRoomText = v.findViewById(R.id.room_value_design_library_team);
            designLibraryFloorText = v.findViewById(R.id.floor_value_design_library_team);
            designLibraryCard = v.findViewById(R.id.cv_design_library_team);

            // Event section views filled by bindEvent; the card itself carries the event click
            // listener.
            TextView articleTypeText = v.findViewById(R.id.textview_article_type);
            eventImage = v.findViewById(R.id.event_image);
            eventDateTimeText = v.findViewById(R.id.txtview_date_time);
            eventNameText = v.findViewById(R.id.textview_event_name);
            eventAddressText = v.findViewById(R.id.txt_address);
            eventCityText = v.findViewById(R.id.txtview_city);
            eventSubtitleText = v.findViewById(R.id.txt_keyword);
            TextView eventPeopleCountText = v.findViewById(R.id.txtview_number_of_peoples);
            TextView eventFavText = v.findViewById(R.id.txtview_fav);
            eventPostDateTimeText = v.findViewById(R.id.text_date_time_event);
            eventUserText = v.findViewById(R.id.text_event_user);
            eventProfileImage = v.findViewById(R.id.image_view_profile_event);
            eventCard = v.findViewById(R.id.cv_event);


            // The root view and the cards and icons below all report to onClick; bindExpert later
            // replaces the expert bookmark icon's listener with a TimelineFavouriteClickListener
            // whenever it binds an expert, so this holder handles that icon only until then.
            v.setOnClickListener(this);
            expertCard.setOnClickListener(this);
            articleCard.setOnClickListener(this);
            videosCard.setOnClickListener(this);
            dealerRetailerCard.setOnClickListener(this);
            designLibraryCard.setOnClickListener(this);
            dealerRetailerBookmarkIcon.setOnClickListener(this);
            expertBookmarkIcon.setOnClickListener(this);
            dealerRetailerCallIcon.setOnClickListener(this);
            expertCallIcon.setOnClickListener(this);
        }

        /**
         * Every branch sits under the listener check, so with no listener neither the callback nor
         * the favourite request nor the call happens.
         */
        @Override
        public void onClick(View v) {
            if(listener != null) {
                // Stays -1 for any view without a case below, such as the root item view or the
                // expert call icon, and that -1 is still passed to the listener.
                int clickId = -1;
                switch (v.getId()) {
                    // Bookmark taps change the icon at once, before any server reply, and this
                    // method never writes the dealer's isFavourite flag itself. With the flag true
                    // the outline icon is shown and a removeFavourite request goes out; with it
                    // false the filled icon is shown and toggleDealerFavourite sends addFavourite.
                    // A null flag changes nothing but still reports BOOKMARK_CLICK. The post at
                    // this position is expected to carry a dealer.
                    case R.id.bookmark_iv_dealer_retailer:
                        if (timelinePosts != null) {
                            if (timelinePosts.get(getLayoutPosition()) != null) {
                                if (timelinePosts.get(getLayoutPosition()).getDealerRetailer().getIsFavourite() != null) {
                                    if (timelinePosts.get(getLayoutPosition()).getDealerRetailer().getIsFavourite()) {
                                        dealerRetailerBookmarkIcon
                                                .setImageResource(R.drawable.ic_bookmark_details);

                                        // The position is read once and that int goes to the
                                        // response listener, so the reply is tied to the position
                                        // the tap saw.
                                        int layoutPosition = getLayoutPosition();
                                        if (timelinePosts.get(layoutPosition).getDealerRetailer().getIsFavourite() != null) {
                                            if (!timelinePosts.get(layoutPosition).getDealerRetailer().getIsFavourite()) {
                                                toggleDealerFavourite(layoutPosition);
                                            } else if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
                                                if (timelinePosts.get(layoutPosition).getDealerRetailer() != null) {
                                                    if (!TextUtils.isEmpty(timelinePosts.get(layoutPosition).getDealerRetailer()
                                                            .getResourcePath())) {
                                                        //Unfavourite Dealer
                                                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                                                        // Dealers are favourited under
                                                        // QueryCategory.material, the same type
                                                        // toggleDealerFavourite sends when adding.
                                                        unfavouriteRequest
                                                                .setFavouriteResourcePath(timelinePosts.get(layoutPosition)
                                                                        .getDealerRetailer().getResourcePath());
                                                        unfavouriteRequest
                                                                .setFavouriteType(QueryCategory.material.toString());
                                                        try {
                                                            // RemoveFavouriteResponseListener is given this
                                                            // adapter and the captured position, so it can reach
                                                            // the same timelinePosts entry when the reply
                                                            // arrives.
                                                            UserProfileServiceCommunicator
                                                                    .initInstance(context)
                                                                    .removeFavourite(unfavouriteRequest,
                                                                            new RemoveFavouriteResponseListener(TimelinePostAdapter.this, layoutPosition));
                                                        } catch (RestError restError) {
                                                            // The same default error message appears whether
                                                            // building the request raised a RestError or the
                                                            // dealer has no resource path.
                                                            AndroidDesignHelper.showStatusToast(context,
                                                                    context.getString(R.string.common_default_error_message),
                                                                    3);
                                                        }
                                                    } else {
                                                        AndroidDesignHelper.showStatusToast(context,
                                                                context.getString(R.string.common_default_error_message),
                                                                3);
                                                    }
                                                }
                                            } else {
                                                AndroidDesignHelper.showStatusToast(context,
                                                        context.getString(R.string.common_no_internet_message),
                                                        3);
                                            }
                                        } else {
                                            toggleDealerFavourite(layoutPosition);
                                        }

                                    } else {
                                        // The icon is switched to filled here, and the favourite
                                        // request is sent from this path.
                                        dealerRetailerBookmarkIcon
                                                .setImageResource(R.drawable.ic_bookmark_filled);
                                        toggleDealerFavourite(getLayoutPosition());
                                    }
                                }
                            }
                        }
                        clickId = ClickAction.BOOKMARK_CLICK;
                        break;
                    // From API 26 (VERSION_CODES.O) the CALL_PHONE permission is checked at run
                    // time; when it has not been granted the tap only requests it, with request
                    // code 3, and no call is placed by this tap. Earlier versions go straight to
                    // callDealerRetailer.
                    case R.id.call_iv_dealer_retailer:
                        int versionCode = Build.VERSION.SDK_INT;
                        if (versionCode >= Build.VERSION_CODES.O) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
                            } else {
                                callDealerRetailer(getLayoutPosition());
                            }
                        } else {
                            callDealerRetailer(getLayoutPosition());
                        }
                        // The listener is still notified with CALL_CLICK even when this tap only
                        // triggered a permission request.
                        clickId = ClickAction.CALL_CLICK;
                        break;
                    // Card taps do no work here beyond choosing the ClickAction code that is
                    // passed to the listener.
                    case R.id.cv_videos_layout:
                        clickId = ClickAction.VIDEO_POST_CARD_CLICK;
                        break;
                    case R.id.cv_expert_layout:
                        clickId = ClickAction.EXPERT_POST_CARD_CLICK;
                        break;
                    case R.id.cv_article_team:
                        clickId = ClickAction.ARTICLE_POST_CARD_CLICK;
                        break;
                    case R.id.cv_dealer_retailer_layout:
                        clickId = ClickAction.MATERIAL_POST_CARD_CLICK;
                        break;
                    case R.id.cv_design_library_team:
                        clickId = ClickAction.DESIGN_LIBRARY_POST_CARD_CLICK;
                        break;
                }
                // getLayoutPosition() is read again after any handling above, and that position
                // plus the chosen code is what the listener receives.
                listener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }

    /**
     * Counts the backing list directly, so the list passed to the constructor must be a real list,
     * even if empty.
     */
    @Override
    public int getItemCount() {
        return timelinePosts.size();
    }

    /**
     * Logs a call against the dealer's partner profile unless the signed-in user is that dealer,
     * then starts the masked call in every case, even when logging was skipped or could not be
     * sent. Does nothing when the post at the position has no dealer.
     */
    public final void callDealerRetailer(int layoutPosition) {
        String jsonObject = null;
        String userProfileResourcePath = null;
        boolean isTheSameUser = false;
        Material materialDealer =  timelinePosts.get(layoutPosition).getDealerRetailer();
        if (materialDealer != null) {

            //Check user is viewing own profile
            jsonObject = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
            if (!TextUtils.isEmpty(jsonObject)) {
                try {
                    JSONObject userJsonObject = new JSONObject(jsonObject);
                    userProfileResourcePath = String.valueOf(userJsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails").get("resourcePath"));

                    // Only an exact, case-sensitive match between the user's resource path and the
                    // dealer's marks this as the user's own listing.
                    if (userProfileResourcePath.equals(materialDealer.getResourcePath())) {
                        isTheSameUser = true;
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            // Logging is skipped for the user's own listing but the masked call below still
            // starts.
            if(!isTheSameUser) {
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
                    try {
                        PartnerResourcePath partnerResourcePath = new PartnerResourcePath();
                        partnerResourcePath.setPartnerResourcePath(materialDealer.getResourcePath());
                        // The dealer's resource path is wrapped in a PartnerResourcePath and sent
                        // with the shared NoOpResponseListener4 instance; nothing in this method
                        // waits for or reads the reply, and a RestError only shows the default
                        // error toast.
                        PartnerDashboardServiceCommunicator.create(context).fetchProfileVisitOrCallLog(false,
                                partnerResourcePath,
                                com.ralrenor.utecPartner.activities.NoOpResponseListener4.instance);

                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(context,
                                context.getString(R.string.common_default_error_message),
                                3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(context,
                            context.getString(R.string.common_no_internet_message),
                            3);
                }
            }

            // Runs for own listings too, passing the dealer's mobile number, the fixed label
            // "Partner", an empty string and the dealer's resource path.
            callMaskingHelper.startCallMasking(materialDealer.getMobileNumber(),
                    "Partner",
                    "", materialDealer.getResourcePath());
        }
    }

    /**
     * Rebuilds the row for the post at myPosition: each section is switched on when its field is
     * set and off otherwise, so one post can show several sections at once, such as a caption with
     * an image pager. The first sections are bound inline and the rest through the bind helpers
     * called at the end.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int myPosition) {

        // Releasing frees the native resources of the player from the previous bind; the new
        // player starts idle and only the audio branch below gives it a source.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        handler = new Handler();
        timeUtils = new TimeUtils();

        // A null entry in the list leaves the recycled holder exactly as it was last bound,
        // because every step below sits inside the null check.
        final TimelinePost timelinePost = timelinePosts.get(myPosition);
        PostViewHolder postTypeViewHolder = (PostViewHolder) holder;
        if (timelinePost != null) {

            // The text-only section is shown only when the caption is non-empty and every other
            // content field tested here is null; the caption is also written to the generic
            // section's caption view further down for any post that has text.
            if (timelinePost.getText() != null && !TextUtils.isEmpty(timelinePost.getText().toString()) &&
                            timelinePost.getImages() == null && timelinePost.getPdf() == null && timelinePost.getArticle() == null &&
                             timelinePost.getAudio() == null && timelinePost.getDealerRetailer() == null &&
                            timelinePost.getExpert() == null &&  timelinePost.getDesignLibrary() == null
                             && timelinePost.getFile() == null && timelinePost.getStyle() == null && timelinePost.getVideo() == null) {
                postTypeViewHolder.relativeDescriptionLayout.setVisibility(View.VISIBLE);

                // A name other than "You", compared ignoring case, gets the curved_recycler_white
                // background; for "You" the background is left as the layout or an earlier bind of
                // this holder set it. The same rule is used for each section below.
                if (!(timelinePost.getName().equalsIgnoreCase("You"))) {
                    postTypeViewHolder.colorChangingLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                postTypeViewHolder.descriptionText.setText(timelinePost.getText().toString());

                if (!TextUtils.isEmpty(timelinePost.getDateTime())) {
                    // Presence is tested on getDateTime(), but the text shown is formatted from
                    // getPostedDate(), which formatPostedDate expects in a date, 'T', time, '.'
                    // fraction shape.
                    postTypeViewHolder.descriptionDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
                }
                if (!TextUtils.isEmpty(timelinePost.getName())) {
                    postTypeViewHolder.descriptionUserTypeText.setText(timelinePost.getName());
                }
                // Glide's placeholder and error drawables cover a slow or failed load; the catch
                // only handles an exception thrown while building or starting the request, and
                // then loads ic_profile_user into the same view.
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.descriptionProfileImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.descriptionProfileImage);

                }
            } else {
                postTypeViewHolder.relativeDescriptionLayout.setVisibility(View.GONE);
            }



            // The generic section is made visible for every non-null post, whatever else it
            // contains; only its parts are hidden below when their data is absent.
            postTypeViewHolder.relativePost.setVisibility(View.VISIBLE);

            if (!(timelinePost.getName().equalsIgnoreCase("You"))) {
                postTypeViewHolder.relativePost.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }


            if (timelinePost.getName() == null && !timelinePost.getText().equals("")) {
                postTypeViewHolder.userTypeText.setVisibility(View.GONE);
            } else {
                postTypeViewHolder.userTypeText.setText(timelinePost.getName());
            }

            // A caption made only of spaces counts as text, because TextUtils.isEmpty checks only
            // for null or zero length.
            if (timelinePost.getText() != null && !TextUtils.isEmpty(timelinePost.getText().toString()) && !timelinePost.getText().equals("")) {
                postTypeViewHolder.descriptionPostText.setText(timelinePost.getText().toString());
            } else {
                postTypeViewHolder.descriptionPostText.setVisibility(View.GONE);
            }

            if (timelinePost.getDateTime() == null || timelinePost.getDateTime().equals("")) {
                postTypeViewHolder.dateTimeText.setVisibility(View.GONE);
            } else {
                postTypeViewHolder.dateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
            }

            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.profileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.profileImage);

            }

            // Each bind creates a new ImagePagerAdapter over the post's image list and only then
            // attaches the DotsIndicator to the pager, so the indicator reads the new adapter; an
            // empty list still shows the images container with no pages.
            if (timelinePost.getImages() != null) {

                postTypeViewHolder.relativeImages.setVisibility(View.VISIBLE);
                ArrayList<String> images = timelinePost.getImages();
                ViewPager viewPager = postTypeViewHolder.slideViewPager;
                DotsIndicator dotsIndicator = postTypeViewHolder.dotsIndicator;

                if (images != null) {

                    //Create Adapter
                    ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(context, images);


                    //Set adapter to viewpager
                    viewPager.setAdapter(imagePagerAdapter);


                    //Set view pager to DotsIndicator
                    dotsIndicator.setViewPager(viewPager);

                }
            } else {
                postTypeViewHolder.relativeImages.setVisibility(View.GONE);
            }


            // The article card is filled from the post's Article: title, body, author, author
            // type, published date, like and view counts and cover image, with most optional parts
            // hidden when their value is null.
            if (timelinePost.getArticle() != null) {
                postTypeViewHolder.articleCard.setVisibility(View.VISIBLE);
                if ( !(timelinePost.getName().equalsIgnoreCase("You"))) {
                    postTypeViewHolder.colorChangingLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName() == null && !timelinePost.getName().equals("")) {
                    postTypeViewHolder.articleText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.articleText.setText(timelinePost.getName());
                }

                if (timelinePost.getDateTime() == null || timelinePost.getDateTime().equals("")) {
                    postTypeViewHolder.articleDateTimeText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.articleDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
                }

                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.articleProfileImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.articleProfileImage);

                }

                Article postArticle = timelinePost.getArticle();
                String articleTitle = "";
                HashMap<String, String> eventAttributes = new HashMap<>();

                // Align Article Title
                if (postArticle.getTitle() != null) {

                    postTypeViewHolder.articleTitleText.setText(postArticle.getTitle());
                    postTypeViewHolder.articleTitleText.setVisibility(View.VISIBLE);
                    articleTitle = AppPreferences.extractTitleFromResourcePath(postArticle.getResourcePath());
                    eventAttributes.put("ArticleName", articleTitle);

                }

                //  Align Article Content
                if (postArticle.getDescription() != null) {
                    postTypeViewHolder.articleContentText.setText(postArticle.getDescription());
                    postTypeViewHolder.articleContentText.setVisibility(View.VISIBLE);
                } else {
                    postTypeViewHolder.articleContentText.setVisibility(View.GONE);
                }

                // Align Text Article Author
                if (postArticle.getAuthor() != null) {

                    eventAttributes.put("Author", postArticle.getAuthor());

                    postTypeViewHolder.articleAuthorText.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthorText.setText(postArticle.getAuthor());

                } else {
                    postTypeViewHolder.articleAuthorText.setVisibility(View.GONE);
                }

                // Align Text Article Type
                if (postArticle.getAuthorType() != null) {

                    eventAttributes.put("AuthorType", postArticle.getAuthorType());

                    // The separator follows the author type, so it appears only when there is an
                    // author type to separate from the author.
                    postTypeViewHolder.articleAuthorSeparator.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthorTypeText.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthorTypeText.setText(postArticle.getAuthorType());

                } else {
                    postTypeViewHolder.articleAuthorSeparator.setVisibility(View.GONE);
                    postTypeViewHolder.articleAuthorTypeText.setVisibility(View.GONE);
                }

                //Align published on text
                if (postArticle.getPublishedDate() != null) {
                    // Both published-on views are made visible before formatting; if format
                    // throws, they stay visible with whatever text the value view held before.
                    try {
                        postTypeViewHolder.articlePublishedOnText.setVisibility(View.VISIBLE);
                        postTypeViewHolder.articlePublishedOnLabelText.setVisibility(View.VISIBLE);
                        postTypeViewHolder.articlePublishedOnText.setText(dateFormat.format(postArticle.getPublishedDate()));
                        eventAttributes.put("PublishedOn", dateFormat.format(postArticle.getPublishedDate()));
                    } catch (Exception ex) {

                    }
                }


                //Align Article Like count
                if (postArticle.getLikeCount() != null) {
                    postTypeViewHolder.articleLikesCountText.setVisibility(View.VISIBLE);

                    // Exactly one uses the singular like string and every other count, including
                    // 0, the plural, so a count of 0 reads "0 " plus R.string.likes.
                    if (postArticle.getLikeCount() == 1) {
                        postTypeViewHolder.articleLikesCountText.setText(postArticle.getLikeCount() + " " + context.getString(R.string.like));

                    } else {
                        postTypeViewHolder.articleLikesCountText.setText(postArticle.getLikeCount() + " " + context.getString(R.string.likes));

                    }
                }

                // Align View count

                if (postArticle.getViewCount() != null) {
                    postTypeViewHolder.articleViewsCountText.setVisibility(View.VISIBLE);

                    // View counts follow the same rule, with R.string.learn_view as the singular
                    // and R.string.views as the plural.
                    if (postArticle.getViewCount() == 1) {
                        postTypeViewHolder.articleViewsCountText.setText(postArticle.getViewCount() + " " + context.getString(R.string.learn_view));

                    } else {
                        postTypeViewHolder.articleViewsCountText.setText(postArticle.getViewCount() + " " + context.getString(R.string.views));

                    }
                }

                // The cover uses no_image_placeholder while loading, on failure and in the catch
                // fallback, so the article image never shows an empty frame from this path.
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(postArticle.getImageUrl()).placeholder(R.drawable.no_image_placeholder))
                            .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder))
                            .into(postTypeViewHolder.articleImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder))
                            .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder))
                            .into(postTypeViewHolder.articleImage);

                }
            } else {
                postTypeViewHolder.articleCard.setVisibility(View.GONE);
            }


            // Audio rows set up the shared mediaPlayer: a completion listener, the file link as
            // data source, a synchronous prepare, then new seek bar and play button listeners that
            // receive this adapter and the holder.
            if (timelinePost.getAudio() != null) {

                mediaPlayer
                        .setOnCompletionListener(new TimelinePostCompletionListener(this,postTypeViewHolder));

                if(!(timelinePost.getName().equalsIgnoreCase("You"))) {
                    postTypeViewHolder.colorChangingLayout3.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                            }
                postTypeViewHolder.relativeAudioLayout.setVisibility(View.VISIBLE);

                if (timelinePost.getName() != null && !timelinePost.getName().equals("")) {
                    postTypeViewHolder.audioUserText.setText(timelinePost.getName());
                } else {
                    postTypeViewHolder.audioUserText.setVisibility(View.GONE);
                }

                if (timelinePost.getDateTime() != null && !timelinePost.getDateTime().equals("")) {
                    postTypeViewHolder.audioDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
                } else {
                    postTypeViewHolder.audioDateTimeText.setVisibility(View.GONE);
                }


                // Only a non-null file link loads any audio; without one the duration label keeps
                // its previous text and prepare() below fails into its catch.
                if (timelinePost.getAudio().getFileLink() != null) {
                    // MediaPlayer.create builds and prepares a second, temporary player only to
                    // read the duration; it returns null when the source cannot be opened, and
                    // then the duration label is left unchanged.
                    MediaPlayer p = MediaPlayer.create(context, Uri.parse(timelinePost.getAudio().getFileLink()));

                    try {
                        // The adapter-wide player gets the same URI; an IOException is swallowed,
                        // leaving it without a source, so prepare() below throws into its own
                        // catch.
                        mediaPlayer.setDataSource(context, Uri.parse(timelinePost.getAudio().getFileLink()));
                    } catch (IOException e) {
                        e.getMessage();
                    }

                    if (p != null) {
                        // The duration is read in milliseconds and the temporary player is
                        // released before the label is formatted, so it never outlives this bind.
                        int durationmilliSec = p.getDuration();
                        p.release();
                        postTypeViewHolder.audioTimeText.setText(String
                                .valueOf(timeUtils.formatDuration(durationmilliSec)));
                    }
                }

                try {
                    // prepare() is synchronous, so the player is ready, or has failed quietly,
                    // before the listeners below are attached.
                    mediaPlayer.prepare();
                } catch (Exception ex) {
                    ex.getMessage();
                }

                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.audioProfileImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.audioProfileImage);

                }

                // Both listeners are new objects on every bind; the play listener also receives
                // the post so it has this row's audio data.
                postTypeViewHolder.audioSeekBar.setOnSeekBarChangeListener(new TimelineSeekBarListener(this,postTypeViewHolder));
                postTypeViewHolder.audioPlayImage.setOnClickListener(new AudioPlaybackClickListener(this,postTypeViewHolder,timelinePost));
            } else {
                postTypeViewHolder.relativeAudioLayout.setVisibility(View.GONE);
            }


            // The PDF section shows the string from getPdf() as the file name and attaches a
            // PdfClickListener built with this adapter and the post.
            if (timelinePost.getPdf() != null) {
                postTypeViewHolder.relativePdfLayout.setVisibility(View.VISIBLE);

                if (!(timelinePost.getName().equalsIgnoreCase("You") )) {
                    postTypeViewHolder.colorChangingLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName() == null && !timelinePost.getName().equals("")) {
                    postTypeViewHolder.pdfUserTypeText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.pdfUserTypeText.setText(timelinePost.getName());
                }

                if (timelinePost.getDateTime() == null || timelinePost.getDateTime().equals("")) {
                    postTypeViewHolder.pdfDateTimeText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.pdfDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
                }

                // Inside this branch getPdf() is non-null, so the name text is always set from it.
                if (timelinePost.getPdf() == null && !timelinePost.getDateTime().equals("")) {
                    postTypeViewHolder.pdfNameText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.pdfNameText.setText(timelinePost.getPdf());
                }

                // A new listener replaces the one from any earlier bind of this holder, so the tap
                // always refers to the current post.
                postTypeViewHolder.pdfNameText.setOnClickListener(new PdfClickListener(this,timelinePost));

                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.pdfProfileImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.pdfProfileImage);

                }

            } else {
                postTypeViewHolder.relativePdfLayout.setVisibility(View.GONE);
            }

            // Dealer posts fill a card from the Material in getDealerRetailer(): name, bookmark
            // state, call icon, provider type, distance, avatar, today's hours and open status,
            // and up to two product chips with a more-count.
            if (timelinePost.getDealerRetailer() != null ) {
                postTypeViewHolder.dealerRetailerCard.setVisibility(View.VISIBLE);

                if (!(timelinePost.getName().equalsIgnoreCase("You"))) {
                    postTypeViewHolder.colorChangingLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName() == null && !timelinePost.getName().equals("")) {
                    postTypeViewHolder.dealerRetailerText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.dealerRetailerText.setText(timelinePost.getName());
                }

                if (timelinePost.getDateTime() == null || timelinePost.getDateTime().equals("")) {
                    postTypeViewHolder.dealerRetailerDateTimeText.setVisibility(View.GONE);
                } else {
                    postTypeViewHolder.dealerRetailerDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
                }

                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.dealerRetailerProfileImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                            .error(R.drawable.ic_profile_user)).into(postTypeViewHolder.dealerRetailerProfileImage);

                }

                if (timelinePost.getDealerRetailer() != null) {

                    Material partnerDealer = timelinePost.getDealerRetailer();

                    // While this flag is false RecyclerView will not place this holder back in its
                    // pool for reuse at another position.
                    postTypeViewHolder.setIsRecyclable(false);

                    if (partnerDealer != null) {

                        // An empty name writes an empty string rather than skipping, so a recycled
                        // holder does not keep an earlier dealer's name.
                        if (!TextUtils.isEmpty(partnerDealer.getName())) {
                            postTypeViewHolder.dealerRetailerNameText.setText(partnerDealer.getName());
                        } else {
                            postTypeViewHolder.dealerRetailerNameText.setText("");
                        }

                        // A null flag makes the bookmark INVISIBLE, keeping its space in the row;
                        // true shows the filled icon and false the outline icon.
                        if(partnerDealer.getIsFavourite() != null) {
                            if (partnerDealer.getIsFavourite()) {
                                postTypeViewHolder.dealerRetailerBookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            } else {
                                postTypeViewHolder.dealerRetailerBookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                            }
                        } else {
                            postTypeViewHolder.dealerRetailerBookmarkIcon.setVisibility(View.INVISIBLE);
                        }

                        // The call icon is removed from the layout when there is no number, and is
                        // otherwise made visible.
                        if(TextUtils.isEmpty(partnerDealer.getMobileNumber())) {
                            postTypeViewHolder.dealerRetailerCallIcon.setVisibility(View.GONE);
                        } else {
                            postTypeViewHolder.dealerRetailerCallIcon.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(partnerDealer.getMaterialProviderType())) {
                            postTypeViewHolder.dealerRetailerExperienceText.setText(partnerDealer.getMaterialProviderType());
                            postTypeViewHolder.dealerRetailerExperienceText.setVisibility(View.VISIBLE);
                            postTypeViewHolder.dealerRetailerPipeText.setVisibility(View.VISIBLE);
                        } else {
                            postTypeViewHolder.dealerRetailerExperienceText.setVisibility(View.GONE);
                            postTypeViewHolder.dealerRetailerPipeText.setVisibility(View.GONE);
                        }

                        // An empty distance hides the pipe separator and clears the distance text,
                        // even if the provider type made the pipe visible just above.
                        String distance = materialHelper.getDistanceText(partnerDealer);
                        if (!TextUtils.isEmpty(distance)) {
                            postTypeViewHolder.dealerRetailerDistanceText.setText(distance);

                        } else {
                            postTypeViewHolder.dealerRetailerPipeText.setVisibility(View.GONE);
                            postTypeViewHolder.dealerRetailerDistanceText.setText("");
                        }

                        // Dealer avatars are requested at 50 by 50 pixels with
                        // ic_expert_placeholder for loading, failure and the catch fallback; with
                        // no avatar the placeholder is set directly without Glide.
                        if (partnerDealer.getAvatar() != null && !TextUtils.isEmpty(partnerDealer.getAvatar())) {
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                        .load(partnerDealer.getAvatar()).override(50, 50)).placeholder(R.drawable.ic_expert_placeholder))
                                        .error(R.drawable.ic_expert_placeholder)).into(postTypeViewHolder.dealerRetailerImage);

                            } catch (Exception ex) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                        .load(R.drawable.ic_expert_placeholder).override(50, 50)).placeholder(R.drawable.ic_expert_placeholder))
                                        .error(R.drawable.ic_expert_placeholder)).into(postTypeViewHolder.dealerRetailerImage);

                            }
                        } else {
                            postTypeViewHolder.dealerRetailerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_expert_placeholder));
                        }


                        // Opening and closing times are lists of seven "hour:minute" strings
                        // indexed by TimeUtils.getDayIndex(); a list of any other size skips the
                        // timings and shows the closed text.
                        int currentDay = TimeUtils.getDayIndex();

                        if (partnerDealer.getOpeningTime() != null && partnerDealer.getClosingTime() != null &&
                                partnerDealer.getOpeningTime().size() == 7 && partnerDealer.getClosingTime().size() ==7){
                            postTypeViewHolder.dealerRetailerTimingsText.setVisibility(View.VISIBLE);

                            String openingTime = partnerDealer.getOpeningTime().get(currentDay);
                            String closingTime = partnerDealer.getClosingTime().get(currentDay);

                            boolean isOpenStatus = false;

                            if (!TextUtils.isEmpty(openingTime) && !TextUtils.isEmpty(closingTime)) {
                                // Each time is split at its first colon into hour and minute text,
                                // so "09:30" gives hour text "09" and minute text "30", parsed as
                                // 9 and 30.
                                String OpenHoursOfDay  = openingTime.substring(0,openingTime.indexOf(":") );
                                String CloseHoursOfDay = closingTime.substring(0, closingTime.indexOf(":") );
                                String OpenMinOfDay = openingTime.substring(openingTime.indexOf(":")+1);
                                String CloseMinOfDay = closingTime.substring(closingTime.indexOf(":")+1);

                                Long OpenHours = Long.parseLong(OpenHoursOfDay);
                                Long CloseHours = Long.parseLong(CloseHoursOfDay);
                                Long OpenMin = Long.parseLong(OpenMinOfDay);
                                Long CloseMin = Long.parseLong(CloseMinOfDay);

                                // TimeHelper.formatHour gives the hour label; the text before its
                                // first space is kept as the hour and the text after it as the
                                // unit, and the original minute text goes back in between, giving
                                // "<hour>:<minutes> <unit> - <hour>:<minutes> <unit>".
                                String formattedOpeningTime= TimeHelper.formatHour(OpenHours);
                                String formattedClosingTime = TimeHelper.formatHour(CloseHours);

                                String OPunit = formattedOpeningTime.substring(formattedOpeningTime.indexOf(' ') + 1);
                                String CLunit = formattedClosingTime.substring(formattedClosingTime.indexOf(' ') + 1);

                                formattedOpeningTime = formattedOpeningTime.substring(0,formattedOpeningTime.indexOf(' '));
                                formattedClosingTime = formattedClosingTime.substring(0,formattedClosingTime.indexOf(' '));


                                String timings = formattedOpeningTime + ":" + OpenMinOfDay + " " + OPunit;
                                timings = timings + " - " + formattedClosingTime + ":" + CloseMinOfDay;
                                timings = timings + " " + CLunit;


                                postTypeViewHolder.dealerRetailerTimingsText.setText(timings);

                                // The open status compares the current hour and minute with the
                                // parsed values case by case; any exception thrown by the
                                // comparisons leaves the dealer shown as closed.
                                int currentHour = TimeHelper.getCurrentHour();
                                int currentMins = TimeHelper.getCurrentMinutes();

                                try {
                                    // Same-day hours: for opening 9:30 and closing 18:00, 9:15 is
                                    // closed because the hour matches and 15 < 30, 12:40 is open,
                                    // and 18:05 is closed because the hour matches and 5 > 0.
                                    if (OpenHours < CloseHours ) {

                                        if (currentHour >= OpenHours && currentHour <= CloseHours) {

                                            if ((OpenHours == currentHour && currentMins < OpenMin) ||  (CloseHours == currentHour && currentMins > CloseMin))
                                                isOpenStatus = false;
                                            else
                                                isOpenStatus = true;

                                        } else {
                                            isOpenStatus = false;
                                        }

                                    } else if (OpenHours == CloseHours) {

                                        // When both times fall in the same hour the dealer is open
                                        // only inside that hour between the two minutes: for 10:00
                                        // to 10:45, 10:20 is open while 10:50 and 11:10 are
                                        // closed.
                                        if (currentHour != OpenHours)
                                            isOpenStatus = false;
                                        else if (currentMins < OpenMin || currentMins > CloseMin)
                                            isOpenStatus = false;
                                        else
                                            isOpenStatus = true;
                                    } else if ((OpenHours >= 12 && OpenHours <= 23 ) && (CloseHours >= 0 && CloseHours <= 12 )) {

                                        // Reached only when opening is later than closing, with
                                        // opening in 12..23 and closing in 0..12, so the hours run
                                        // past midnight: for 20:00 to 02:30, 23:10 and 01:00 are
                                        // open while 02:40 and 15:00 are closed.
                                        if ((currentHour >= OpenHours && currentHour <= 23)) {

                                            if ((currentHour == OpenHours && currentMins < OpenMin))
                                                isOpenStatus = false;
                                            else
                                                isOpenStatus = true;


                                        } else if (currentHour <= CloseHours && currentHour >= 0) {

                                            if ((currentHour == CloseHours && currentMins > CloseMin))
                                                isOpenStatus = false;
                                            else
                                                isOpenStatus = true;
                                        } else {
                                            isOpenStatus = false;
                                        }
                                    } else if ((OpenHours >= 12 && OpenHours <= 23 ) && (CloseHours >= 12 && CloseHours <= 23 )) {

                                        // Both hours in 12..23 with opening later than closing:
                                        // open from the opening time through midnight until the
                                        // closing time, so for 22:00 to 14:00, 10:00 and 23:00 are
                                        // open and 16:00 is closed.
                                        if ((currentHour >= OpenHours || currentHour <= CloseHours)) {

                                            if ((currentHour == OpenHours && currentMins < OpenMin) ||
                                                    (currentHour == CloseHours && currentMins > CloseMin))
                                                isOpenStatus = false;
                                            else
                                                isOpenStatus = true;

                                        } else {
                                            isOpenStatus = false;
                                        }
                                    } else if ((OpenHours >= 0 && OpenHours <= 12 ) && (CloseHours >= 0 && CloseHours <= 12 )) {

                                        // Both hours in 0..12 with opening later than closing,
                                        // handled the same way: for 11:00 to 03:00, 11:30, 15:00
                                        // and 02:00 are open and 05:00 is closed.
                                        if (currentHour >= OpenHours || currentHour <= CloseHours) {

                                            if (currentHour == OpenHours) {

                                                if (currentMins >= OpenMin) {

                                                    isOpenStatus = true;

                                                } else {

                                                    isOpenStatus = false;
                                                }
                                            } else if (currentHour == CloseHours) {

                                                if (currentMins <= CloseMin) {

                                                    isOpenStatus = true;

                                                } else {

                                                    isOpenStatus = false;
                                                }
                                            } else {
                                                isOpenStatus = true;
                                            }

                                        } else {
                                            isOpenStatus = false;
                                        }
                                    } else {
                                        // Any other combination, such as an hour above 23, counts
                                        // as closed.
                                        isOpenStatus = false;
                                    }
                                }catch (Exception e) {
                                    isOpenStatus = false;
                                }

                            }else {
                                // An empty opening or closing time for today hides the timings and
                                // leaves the status closed.
                                postTypeViewHolder.dealerRetailerTimingsText.setVisibility(View.GONE);
                            }


                            // Only the open case makes the status text visible and sets a fixed
                            // RGB colour; the closed case only sets the mp_close text, leaving
                            // visibility and colour as the view already had them.
                            if (isOpenStatus) {
                                postTypeViewHolder.dealerRetailerOpenStatusText.setVisibility(View.VISIBLE);

                                postTypeViewHolder.dealerRetailerOpenStatusText.setText(context.getString(R.string.navigation_drawer_open));
                                postTypeViewHolder.dealerRetailerOpenStatusText.setTextColor(Color.rgb(41, 141, 8));
                            } else {

                                postTypeViewHolder.dealerRetailerOpenStatusText.setText(context.getString(R.string.mp_close));

                            }
                        } else {
                            // Without seven entries in both lists the status reads mp_close and
                            // the timings are hidden.
                            postTypeViewHolder.dealerRetailerOpenStatusText.setText(context.getString(R.string.mp_close));

                            postTypeViewHolder.dealerRetailerTimingsText.setVisibility(View.GONE);
                        }


                        // Products show as up to two chips after the expertise label, plus the
                        // more-count label with __COUNT__ replaced by the remainder, so four
                        // products show the first two and a count of 2.
                        if (partnerDealer.getProducts() != null && !partnerDealer.getProducts().isEmpty()) {

                            postTypeViewHolder.dealerRetailerFeatureLabelText.setText(context.getString(R.string.expertise));
                            postTypeViewHolder.dealerRetailerFeatureLabelText.setVisibility(View.VISIBLE);

                            postTypeViewHolder.dealerRetailerFeatureOneText.setVisibility(View.VISIBLE);
                            postTypeViewHolder.dealerRetailerFeatureOneText.setText(partnerDealer.getProducts().get(0));
                            if (partnerDealer.getProducts().size() > 1) {
                                postTypeViewHolder.dealerRetailerFeatureTwoText.setVisibility(View.VISIBLE);
                                postTypeViewHolder.dealerRetailerFeatureTwoText.setText(partnerDealer.getProducts().get(1));

                                if (partnerDealer.getProducts().size() > 2) {
                                    postTypeViewHolder.dealerRetailerFeatureMoreText.setVisibility(View.VISIBLE);
                                    String moreFeatures = AppPreferences.getMoreCountLabel(context).replace("__COUNT__",
                                            String.valueOf(partnerDealer.getProducts().size() - 2));
                                    postTypeViewHolder.dealerRetailerFeatureMoreText.setText(moreFeatures);
                                } else {
                                    postTypeViewHolder.dealerRetailerFeatureMoreText.setVisibility(View.GONE);
                                }
                            } else {
                                postTypeViewHolder.dealerRetailerFeatureTwoText.setVisibility(View.GONE);
                                postTypeViewHolder.dealerRetailerFeatureMoreText.setVisibility(View.GONE);
                            }
                        } else {
                            postTypeViewHolder.dealerRetailerFeatureLabelText.setVisibility(View.GONE);
                        }

                    }

                    // This repeats the provider-type check after the distance and hours logic, so
                    // the pipe's final visibility follows the provider type alone and overrides
                    // the hiding done for an empty distance.
                    if (!TextUtils.isEmpty(partnerDealer.getMaterialProviderType())) {
                        postTypeViewHolder.dealerRetailerExperienceText.setText(partnerDealer.getMaterialProviderType());
                        postTypeViewHolder.dealerRetailerExperienceText.setVisibility(View.VISIBLE);
                        postTypeViewHolder.dealerRetailerPipeText.setVisibility(View.VISIBLE);
                    } else {
                        postTypeViewHolder.dealerRetailerExperienceText.setVisibility(View.GONE);
                        postTypeViewHolder.dealerRetailerPipeText.setVisibility(View.GONE);
                    }
                }
            } else {
                postTypeViewHolder.dealerRetailerCard.setVisibility(View.GONE);
            }


            // Each remaining binder shows or hides only its own card and none reads another's
            // result, so the order of these calls does not change which sections appear.
            bindVideo(postTypeViewHolder, timelinePost);
            bindExpert(postTypeViewHolder, timelinePost, myPosition);
            bindStyle(postTypeViewHolder, timelinePost);
            bindDesignLibrary(postTypeViewHolder, timelinePost);
            bindEvent(postTypeViewHolder,timelinePost);
        }
    }

    /**
     * viewType is not used, since getItemViewType always returns 0.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // inflating from the parent's context lets the row take the parent's theme.
        View viewObject = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item_layout, parent, false);
        return new PostViewHolder(viewObject);
    }

    /**
     * Only ever sends an addFavourite request, of type QueryCategory.material, for the dealer at
     * layoutPosition; removal is sent from onClick. Nothing is sent and no message shown when the
     * dealer's isFavourite flag is null, and the no-network case uses R.string.NO_INTERNET, a
     * different resource from common_no_internet_message used elsewhere.
     */
    public final void toggleDealerFavourite(int layoutPosition) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            if (timelinePosts.get(layoutPosition).getDealerRetailer().getIsFavourite() != null) {
                postFavouriteRequest
                        .setFavouriteType(QueryCategory.material
                                .toString());
                postFavouriteRequest
                        .setFavouriteResourcePath(timelinePosts.get(layoutPosition).getDealerRetailer()
                                .getResourcePath());
                try {
                    UserProfileServiceCommunicator
                            .initInstance(context)
                            .addFavourite(postFavouriteRequest,
                                    new AddFavouriteResponseListener(this,layoutPosition));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(context,
                            context.getString(R.string.common_default_error_message),
                            3);
                }
            }

        } else {
            // Show No Internet Status Message Using Toast
            AndroidDesignHelper.showStatusToast(context,
                    context.getString(R.string.NO_INTERNET),
                    3);
        }
    }

    /**
     * Chooses the request from the expert's current isFavourite flag: false sends addFavourite
     * with a TimelineFavouriteResponseListener, true sends removeFavourite with a
     * TimelinePostLikeResponseListener, both of type QueryCategory.expert and both given the
     * position. A null flag or no network sends nothing and shows nothing, and the flag itself is
     * not changed here.
     */
    public final void toggleExpertFavourite(int layoutPosition) {

        if (timelinePosts.get(layoutPosition).getExpert().getIsFavourite() != null) {
            Boolean isFavourited = timelinePosts.get(layoutPosition).getExpert().getIsFavourite();
            if (!isFavourited) {

                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
                    //Favourite Expert
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    favouriteRequest
                            .setFavouriteType(QueryCategory.expert.toString());
                    favouriteRequest
                            .setFavouriteResourcePath(timelinePosts.get(layoutPosition).getExpert()
                                    .getResourcePath());
                    try {
                        UserProfileServiceCommunicator
                                .initInstance(context)
                                .addFavourite(favouriteRequest, new TimelineFavouriteResponseListener(this,layoutPosition));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(context,
                                context.getString(R.string.common_default_error_message),
                                3);
                    }

                }
            } else {

                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
                    //Unfavourite Expert
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                    unfavouriteRequest
                            .setFavouriteType(QueryCategory.expert.toString());
                    unfavouriteRequest
                            .setFavouriteResourcePath(timelinePosts.get(layoutPosition).getExpert()
                                    .getResourcePath());
                    try {
                        UserProfileServiceCommunicator
                                .initInstance(context)
                                .removeFavourite(unfavouriteRequest,
                                        new TimelinePostLikeResponseListener(this, layoutPosition));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(context,
                                context.getString(R.string.common_default_error_message),
                                3);
                    }
                }

            }
        }

    }

    /**
     * Shows the design-library card for posts carrying a HousePlanList, filling title, budget
     * range, area with the square-feet string, rooms, floors and a cover image; posts without one
     * get the card hidden.
     */
    public final void bindDesignLibrary(PostViewHolder timelineViewHolder,
                                   final TimelinePost timelinePostObject) {


        boolean isVisible = false;

        isVisible=timelinePostObject.getDesignLibrary() != null;

        if (isVisible) {
            timelineViewHolder.designLibraryCard.setVisibility(View.VISIBLE);

            if (!(timelinePostObject.getName().equalsIgnoreCase("You"))) {
                timelineViewHolder.colorChangingLayout9.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }


            if (timelinePostObject.getName() == null && !timelinePostObject.getName().equals("")) {
                timelineViewHolder.designText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.designText.setText(timelinePostObject.getName());
            }
            if (timelinePostObject.getDateTime() == null || timelinePostObject.getDateTime().equals("")) {
                timelineViewHolder.designDateTimeText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.designDateTimeText.setText(formatPostedDate(timelinePostObject.getPostedDate()));
            }

            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePostObject.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.designProfileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.designProfileImage);

            }

            if (timelinePostObject.getDesignLibrary() != null) {
                HousePlanList housePlan = timelinePostObject.getDesignLibrary();
                HashMap<String, String> eventAttributes = new HashMap<>();

                // Align Design Library Title
                timelineViewHolder.designLibraryTitleText.setText(housePlan.getTitle());
                eventAttributes.put("Plan Name", housePlan.getTitle());

                // Align Design Library Price
                if (housePlan.getBudgetMin() != null && housePlan.getBudgetMax() != null) {
                    timelineViewHolder.designLibraryPriceText
                            .setText(housePlan.getBudgetMin() + " - "
                                    + housePlan.getBudgetMax());
                }

                //Floor Area Of House
                timelineViewHolder.designLibraryAreaText.setText(housePlan.getArea() + " " + context.getString(R.string.bt_sqft));


                //Number Of Rooms In The House
                timelineViewHolder.designLibraryRoomText.setText(String.valueOf(housePlan.getNumberOfRooms()));

                //Number Of Floors
                timelineViewHolder.designLibraryFloorText.setText(String.valueOf(housePlan.getNumberOfFloors()));

                //Cover Image
                if (housePlan.getImageUrl() != null) {
                    try {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                .load(housePlan.getImageUrl()).override(400, 400)).placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder)).into(timelineViewHolder.designLibraryIcon);


                    } catch (Exception ex) {

                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                .load(R.drawable.no_image_placeholder).override(400, 400)).placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder)).into(timelineViewHolder.designLibraryIcon);
                    }

                }


            }
        } else {
            timelineViewHolder.designLibraryCard.setVisibility(View.GONE);
        }

    }



    /**
     * Shows the expert card: records the expert in queryResults and the static experts list,
     * builds an Expert from the post's QueryResultData into selectedExpert, then fills name,
     * experience, distance, avatar, bookmark and up to two expertise chips, and gives the bookmark
     * icon its own listener for this position.
     */
    public final void bindExpert(PostViewHolder timelineViewHolder,
                            final TimelinePost timelinePostObject,
                            final int position) {

        boolean isVisible = false;

        isVisible=timelinePostObject.getExpert() != null;

        if (isVisible) {
            timelineViewHolder.expertCard.setVisibility(View.VISIBLE);

            if (!(timelinePostObject.getName().equalsIgnoreCase("You") )) {
                timelineViewHolder.colorChangingLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }

            if (timelinePostObject.getName() == null && !timelinePostObject.getName().equals("")) {
                timelineViewHolder.expertUserText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.expertUserText.setText(timelinePostObject.getName());
            }
            if (timelinePostObject.getDateTime() == null || timelinePostObject.getDateTime().equals("")) {
                timelineViewHolder.expertDateTimeText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.expertDateTimeText.setText(formatPostedDate(timelinePostObject.getPostedDate()));
            }

            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePostObject.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.expertProfileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.expertProfileImage);

            }

            // experts is static, so it is shared by every adapter instance. Each expert not yet
            // recorded is appended once to both queryResults and experts.
            QueryResultData boundExpert = timelinePosts.get(position).getExpert();
            if (!queryResults.contains(boundExpert)) {
                queryResults.add(boundExpert);
                // Converters.toExperts receives a one-element list and everything it returns is
                // appended to the shared list.
                experts.addAll(Converters.toExperts(Collections.singletonList(boundExpert)));
            }

            QueryResultData queryResultExpert = timelinePosts.get(position).getExpert();

            // A fresh Expert is built from the post's QueryResultData on every bind. Its favourite
            // flag is not copied; the bookmark icon below reads it from the QueryResultData.
            Expert selectedExpert = new Expert();

            if (queryResultExpert != null) {
                selectedExpert.setId(queryResultExpert.getId());
                selectedExpert.setAvatar(queryResultExpert.getAvatar());
                selectedExpert.setName(queryResultExpert.getName());
                selectedExpert.setRating(queryResultExpert.getRating());
                selectedExpert.setExperience(queryResultExpert.getExperience());
                selectedExpert.setUserId(queryResultExpert.getUserId());
                // Converters.parseLocation turns the result's location into an android Location;
                // when it returns null the latitude and longitude stay at the Expert's defaults.
                Location expertlocation = Converters
                        .parseLocation(queryResultExpert.getLocation());
                if (expertlocation != null) {
                    selectedExpert.setLatitude(expertlocation.getLatitude());
                    selectedExpert.setLongitude(expertlocation.getLongitude());
                }
                selectedExpert.setExpertise(queryResultExpert.getExpertise());
                selectedExpert.setResourcePath(queryResultExpert.getResourcePath());
                selectedExpert.setProjects(queryResultExpert.getProjects());
                selectedExpert.setMobileNumber(queryResultExpert.getMobileNumber());

                // The category is the first entry unless that entry equals the expert category
                // name, in which case the second is used: ["expert", "architect"] gives
                // "architect", ["architect"] gives "architect" and ["expert"] leaves it unset.
                // Entries are cast to String.
                if (queryResultExpert.getCategory() != null &&
                        !queryResultExpert.getCategory().isEmpty()) {
                    if (!QueryCategory.expert.toString().equals(queryResultExpert.getCategory().get(0))) {
                        selectedExpert.setCategory((String) queryResultExpert.getCategory().get(0));

                    } else {
                        if (queryResultExpert.getCategory().size() > 1) {
                            selectedExpert.setCategory((String) queryResultExpert.getCategory().get(1));
                        }
                    }
                }
            }

            // The local Expert is published to the adapter field, and the rest of this method
            // reads it back through this.selectedExpert.
            this.selectedExpert = selectedExpert;

            // Whenever both layouts exist in the inflated row, the default layout is shown and the
            // see-more layout hidden.
            if (timelineViewHolder.expertDefaultLayout != null &&
                    timelineViewHolder.expertSeeMoreLayout != null) {

                timelineViewHolder.expertDefaultLayout.setVisibility(View.VISIBLE);
                timelineViewHolder.expertSeeMoreLayout.setVisibility(View.GONE);
            }


            // The call icon is hidden only for a non-null, empty number; a null number leaves the
            // icon as it was.
            if (this.selectedExpert.getMobileNumber() != null) {
                if (TextUtils.isEmpty(this.selectedExpert.getMobileNumber())) {
                    timelineViewHolder.expertCallIcon
                            .setVisibility(View.GONE);
                }
            }

            // A null flag makes the icon INVISIBLE, keeping its space, while true and false choose
            // the filled or the outline drawable.
            if (queryResultExpert.getIsFavourite() != null) {
                if (queryResultExpert.getIsFavourite()) {
                    timelineViewHolder.expertBookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    timelineViewHolder.expertBookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_details);
                }
            } else {
                timelineViewHolder.expertBookmarkIcon
                        .setVisibility(View.INVISIBLE);
            }


            if (!TextUtils.isEmpty(this.selectedExpert.getName())) {
                timelineViewHolder.expertNameText
                        .setText(this.selectedExpert.getName());
            }

            // The experience value is shown with the year string: 99 becomes "15+ " plus that
            // string and any other value the number itself, so 4 reads "4 " plus the year string,
            // then a space and f_experience.
            if (this.selectedExpert.getExperience() != null) {
                StringBuilder expertExperience = new StringBuilder();

                Long experienceMonths = this.selectedExpert
                        .getExperience();

                String languageCode = SharedPreferencesHelper
                        .getOrCreateInstance(context)
                        .getSelectedLanguageCode();


                String experienceFormatted;

                if (experienceMonths == 99) {
                    experienceFormatted = "15+ " + context.getString(R.string.year);
                } else {
                    experienceFormatted = experienceMonths + " " +
                            context.getString(R.string.year);

                }

                // Only the exact code "en" adds the plural "s", and only for values above 1, so 1
                // stays singular and 99 reads "15+ " plus the year string plus "s".
                if (languageCode.equals("en") && experienceMonths > 1) {
                    experienceFormatted = experienceFormatted + "s";
                }

                expertExperience.append(experienceFormatted);

                expertExperience.append(" ")
                        .append(context
                                .getString(R.string.f_experience));

                String experienceHtmlFormatted = expertExperience.toString();

                // Html.fromHtml interprets any markup carried by the joined string resources
                // before the text is set.
                if (!TextUtils.isEmpty(experienceHtmlFormatted)) {
                    timelineViewHolder.expertExperienceText
                            .setText(Html
                                    .fromHtml(experienceHtmlFormatted));
                }
            }

            // An empty distance from expertHelper leaves the view with the text of an earlier
            // bind.
            String distanceFormatted = expertHelper.getDistanceText(this.selectedExpert);

            if (!TextUtils.isEmpty(distanceFormatted)) {
                timelineViewHolder.expertDistanceText.setText(distanceFormatted);
            }

            // Avatars are requested at 300 by 250 pixels with progress_animation_small while
            // loading; with no avatar the default avatar drawable is set directly.
            if (!TextUtils.isEmpty(this.selectedExpert.getAvatar())) {
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(this.selectedExpert.getAvatar()).override(300, 250)).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.ic_default_expert_avatar)).into(timelineViewHolder.expertAvatarImage);

                } catch (Exception ex) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.ic_default_expert_avatar).override(300, 250)).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.ic_default_expert_avatar)).into(timelineViewHolder.expertAvatarImage);


                }
            } else {
                timelineViewHolder.expertAvatarImage
                        .setImageDrawable(ContextCompat
                                .getDrawable(context, R.drawable.ic_default_expert_avatar));
            }


            // All four expertise views are hidden first, so a recycled holder never keeps chips
            // from an earlier expert; the branches below only turn on what this expert needs.
            timelineViewHolder.expertFeatureLabelText.setVisibility(View.GONE);
            timelineViewHolder.expertFeatureText.setVisibility(View.GONE);
            timelineViewHolder.expertFeatureNextText.setVisibility(View.GONE);
            timelineViewHolder.expertFeatureMoreCountText.setVisibility(View.GONE);

            if (this.selectedExpert.getExpertise() != null &&
                    !this.selectedExpert.getExpertise().isEmpty()) {

                timelineViewHolder.expertFeatureLabelText.setVisibility(View.VISIBLE);

                timelineViewHolder.expertFeatureText.setVisibility(View.VISIBLE);
                timelineViewHolder.expertFeatureText
                        .setText(this.selectedExpert.getExpertise().get(0));

                // One entry shows only the first chip; exactly two show both chips and no count;
                // more than two also show the more-count label with __COUNT__ replaced by the
                // remainder, so five entries give a count of 3.
                if (this.selectedExpert.getExpertise().size() == 2) {
                    timelineViewHolder.expertFeatureMoreCountText.setVisibility(View.GONE);
                    timelineViewHolder.expertFeatureNextText.setVisibility(View.VISIBLE);
                    timelineViewHolder.expertFeatureNextText.
                            setText(this.selectedExpert.getExpertise().get(1));
                }


                if (this.selectedExpert.getExpertise().size() > 2) {
                    timelineViewHolder.expertFeatureNextText.setVisibility(View.VISIBLE);
                    timelineViewHolder.expertFeatureNextText
                            .setText(this.selectedExpert.getExpertise().get(1));

                    timelineViewHolder.expertFeatureMoreCountText.setVisibility(View.VISIBLE);
                    String moreFeatures = AppPreferences.getMoreCountLabel(context)
                            .replace("__COUNT__", String
                                    .valueOf(this.selectedExpert.getExpertise().size() - 2));
                    timelineViewHolder.expertFeatureMoreCountText.setText(moreFeatures);
                }

            } else {
                timelineViewHolder.expertFeatureText.setVisibility(View.GONE);
                timelineViewHolder.expertFeatureMoreCountText.setVisibility(View.GONE);
                timelineViewHolder.expertFeatureLabelText.setVisibility(View.GONE);

            }

            // Replaces the holder's own listener on the bookmark icon for rows that show an
            // expert, passing the position this bind was called with.
            timelineViewHolder.expertBookmarkIcon
                    .setOnClickListener(new TimelineFavouriteClickListener(this,position));

        } else {
            timelineViewHolder.expertCard.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the video card: a video with a resource path fills the thumbnail, title and published
     * date in the default layout, while one without a resource path switches the card to the
     * see-more layout instead.
     */
    public final void bindVideo(PostViewHolder timelineViewHolder,
                           final TimelinePost timelinePostObject) {
        boolean isVisible = false;

        isVisible=timelinePostObject.getVideo() != null;


        if (isVisible) {
            timelineViewHolder.videosCard.setVisibility(View.VISIBLE);

            if (!(timelinePostObject.getName().equalsIgnoreCase("You"))) {
                timelineViewHolder.colorChangingLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }
            if (timelinePostObject.getName() == null && !timelinePostObject.getName().equals("")) {
                timelineViewHolder.videosText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.videosText.setText(timelinePostObject.getName());
            }
            if (timelinePostObject.getDateTime() == null || timelinePostObject.getDateTime().equals("")) {
                timelineViewHolder.videosDateTimeText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.videosDateTimeText.setText(formatPostedDate(timelinePostObject.getPostedDate()));
            }

            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePostObject.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.videosProfileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.videosProfileImage);

            }

            if (timelinePostObject.getVideo() != null) {
                VideoAssistData videoAssistData = timelinePostObject.getVideo();

                // Local English "dd-MM-yyyy" format, shadowing the adapter's dateFormat field,
                // used only for the video's published date.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);


                // A non-empty resource path decides which of the two layouts is shown; the
                // thumbnail, title and date are only written in that case.
                if (!TextUtils.isEmpty(videoAssistData.getResourcePath())) {

                    if (timelineViewHolder.videosDefaultLayout != null &&
                            timelineViewHolder.videosSeeMoreLayout != null) {

                        timelineViewHolder.videosDefaultLayout.setVisibility(View.VISIBLE);
                        timelineViewHolder.videosSeeMoreLayout.setVisibility(View.GONE);

                    }

                    // Thumbnails are requested at 720 by 640 pixels; an empty thumbnail URL leaves
                    // the image view as it was.
                    if (!TextUtils.isEmpty(videoAssistData.getVideoThumbnail())) {
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(videoAssistData.getVideoThumbnail()).placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).override(720, 640))
                                    .into(timelineViewHolder.videosThumbnailImage);

                        } catch (Exception ex) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).override(720, 640))
                                    .into(timelineViewHolder.videosThumbnailImage);
                        }
                    }


                    // An empty title leaves the title view with whatever an earlier bind wrote.
                    if (!TextUtils.isEmpty(videoAssistData.getTitle())) {
                        timelineViewHolder.videosTitleText
                                .setText(videoAssistData.getTitle());
                    }

                    if(videoAssistData.getDate() != null) {
                        if (videoAssistData.getDate() != null) {
                            String datePublished = dateFormat
                                    .format(videoAssistData.getDate());
                            timelineViewHolder.videosDateText.setVisibility(View.VISIBLE);
                            // The label joins the db_publish_on string and the formatted date with
                            // a single space through "%s %s".
                            timelineViewHolder.videosDateText.setText(String
                                    .format("%s %s", context.getResources()
                                            .getString(R.string.db_publish_on), datePublished));
                        }
                    }
                } else {
                    // Without a resource path only the see-more layout is visible, and the video's
                    // other fields are not used.
                    if(timelineViewHolder.videosDefaultLayout != null &&
                            timelineViewHolder.videosSeeMoreLayout != null) {

                        timelineViewHolder.videosDefaultLayout.setVisibility(View.GONE);
                        timelineViewHolder.videosSeeMoreLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            timelineViewHolder.videosCard.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the style card and loads the DesignElement image as a bitmap with a network timeout
     * taken from Constants, disk caching of the source data only, no memory cache, a 300 by 400
     * size and RGB_565 decoding.
     */
    public final void bindStyle(PostViewHolder timelineViewHolder,
                           final TimelinePost timelinePostObject) {

        boolean isVisible = false;

        isVisible=timelinePostObject.getStyle() != null;

        if (isVisible) {
            timelineViewHolder.styleCard.setVisibility(View.VISIBLE);

            if (!(timelinePostObject.getName().equalsIgnoreCase("You") )) {
                timelineViewHolder.colorChangingLayout8.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }
            if (timelinePostObject.getName() == null && !timelinePostObject.getName().equals("")) {
                timelineViewHolder.styleText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.styleText.setText(timelinePostObject.getName());
            }
            if (timelinePostObject.getDateTime() == null || timelinePostObject.getDateTime().equals("")) {
                timelineViewHolder.styleDateTimeText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.styleDateTimeText.setText(formatPostedDate(timelinePostObject.getPostedDate()));
            }


            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePostObject.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.styleProfileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.styleProfileImage);

            }

            if (timelinePostObject.getStyle() != null) {
                DesignElement designElement = timelinePostObject.getStyle();
                if (designElement.getImageUrl() != null) {
                    String imageFile = designElement.getImageUrl();
                    try {
                        // asBitmap() makes the request produce a Bitmap, the output type the later
                        // format() option applies to.
                        com.bumptech.glide.request.BaseRequestOptions requestOptions = com.bumptech.glide.Glide.with(context).asBitmap();
                        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) requestOptions
                                .timeout(Constants.DEFAULT_PREFERRED_TIMEOUT_STYLE);
                        requestBuilder.load(imageFile);
                        com.bumptech.glide.request.BaseRequestOptions sizedRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder
                                .placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).skipMemoryCache(true))
                                .override(300, 400);
                        // PREFER_RGB_565 asks for two bytes per pixel instead of four, so a 300 by
                        // 400 bitmap takes 240,000 bytes rather than 480,000; Glide may still use
                        // four bytes for images with transparency.
                        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
                        ((com.bumptech.glide.RequestBuilder) sizedRequest.format(decodeFormat))
                                .into(timelineViewHolder.styleImage);
                    } catch (Exception ex) {
                        // If building the request throws, a garbage collection is requested and
                        // Glide's memory cache cleared; clearMemory must run on the main thread,
                        // which holds here because binding runs there. The style image is left as
                        // it was.
                        System.gc();
                        com.bumptech.glide.Glide.get(context).clearMemory();
                    }
                }
            }
        }
        else {
            timelineViewHolder.styleCard.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the event card with the event's date and time, title, address, city, subtitle and
     * image, and attaches a TimelineEventClickListener holding this EventTeam to the card.
     */
    public final void bindEvent(PostViewHolder timelineViewHolder,
                           TimelinePost timelinePost) {
        final boolean isVisible = timelinePost.getEvent() != null;

        if (isVisible) {
            timelineViewHolder.eventCard.setVisibility(View.VISIBLE);

            if (timelinePost.getName() == null && !timelinePost.getText().equals("")) {
                timelineViewHolder.eventUserText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.eventUserText.setText(timelinePost.getName());
            }
            if (timelinePost.getDateTime() == null || timelinePost.getDateTime().equals("")) {
                timelineViewHolder.eventPostDateTimeText.setVisibility(View.GONE);
            } else {
                timelineViewHolder.eventPostDateTimeText.setText(formatPostedDate(timelinePost.getPostedDate()));
            }

            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(timelinePost.getProfilePic()).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.eventProfileImage);

            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.ic_profile_user).fitCenter()).placeholder(R.drawable.ic_profile_user))
                        .error(R.drawable.ic_profile_user)).into(timelineViewHolder.eventProfileImage);

            }


            EventTeam eventTeam = timelinePost.getEvent();

            if (eventTeam.getDateTime() != null) {
                final String givenDateTimeString = eventTeam.getDateTime();

                // The event time is read as 24-hour "yyyy-MM-dd HH:mm:ss" and rewritten as
                // "yyyy-MM-dd hh:mm aa", then split on spaces, so a value ending in 18:05:00
                // becomes "<date> at 06:05 PM". Both formats use the device time zone, so no shift
                // is applied.
                final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                final DateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);

                try {
                    String dateTimeWithoutTZ = fmtOut.format(fmt.parse(givenDateTimeString));

                    String[] dateTimeParts = dateTimeWithoutTZ.split(" ");

                    String eventDate = dateTimeParts[0];

                    String eventTime = dateTimeParts[1];

                    String eventTimeUnit = dateTimeParts[2];

                    timelineViewHolder.eventDateTimeText.setVisibility(View.VISIBLE);

                    timelineViewHolder.eventDateTimeText.setText(eventDate
                            + " at " + eventTime +
                            " " + eventTimeUnit);
                } catch (ParseException e) {

                    // A value that the input pattern cannot parse is shown exactly as received.
                    timelineViewHolder.eventDateTimeText.setVisibility(View.VISIBLE);

                    timelineViewHolder.eventDateTimeText.setText(givenDateTimeString);

                    e.getMessage();
                }
            } else {
                timelineViewHolder.eventDateTimeText.setVisibility(View.GONE);
            }


            // Each event text is shown only when non-null; an empty string still makes its view
            // visible.
            if (eventTeam.getTitle() != null) {
                timelineViewHolder.eventNameText.setVisibility(View.VISIBLE);
                timelineViewHolder.eventNameText.setText(eventTeam.getTitle());
            } else {

                timelineViewHolder.eventNameText.setVisibility(View.GONE);
            }


            if (eventTeam.getAddress() != null) {

                timelineViewHolder.eventAddressText.setVisibility(View.VISIBLE);
                timelineViewHolder.eventAddressText.setText(eventTeam.getAddress());
            } else {

                timelineViewHolder.eventAddressText.setVisibility(View.GONE);
            }

            if (eventTeam.getCity() != null) {
                timelineViewHolder.eventCityText.setVisibility(View.VISIBLE);
                timelineViewHolder.eventCityText.setText(eventTeam.getCity());
            } else {

                timelineViewHolder.eventCityText.setVisibility(View.GONE);
            }

            if (eventTeam.getSubtitle() != null) {
                timelineViewHolder.eventSubtitleText.setVisibility(View.VISIBLE);
                timelineViewHolder.eventSubtitleText.setText(eventTeam.getSubtitle());
            } else {

                timelineViewHolder.eventSubtitleText.setVisibility(View.GONE);
            }


            // The event image uses no_image_placeholder while loading, on failure and in the catch
            // fallback.
            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(eventTeam.getImageUrl()).placeholder(R.drawable.no_image_placeholder))
                        .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder))
                        .into(timelineViewHolder.eventImage);
            } catch (Exception ex) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder))
                        .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder))
                        .into(timelineViewHolder.eventImage);
            }

            // A new listener is set on each bind, so a recycled card always refers to this post's
            // EventTeam.
            timelineViewHolder.eventCard.setOnClickListener(new TimelineEventClickListener(this,eventTeam));
        }
        else
        {
            timelineViewHolder.eventCard.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a posted timestamp into "Day, h:mm am" text: the date and the time up to the first '.'
     * are parsed, shifted by the fixed offset below, and read back as an English weekday, a
     * 12-hour clock and a lowercase am or pm.
     */
    public final String formatPostedDate(String postedDateTime) {

        // Starts as the current time, which is what the label shows when the input cannot be
        // parsed, including a null input or one lacking a 'T' or a '.' after it.
        Calendar localCalendar = Calendar.getInstance();

        try {
            // For input shaped as date, 'T', time, '.', fraction and zone, this keeps "date time"
            // and drops the fraction and everything after it.
            postedDateTime = postedDateTime.substring(0, postedDateTime.indexOf('T'))
                    + " " + postedDateTime.substring(postedDateTime.indexOf('T') + 1, postedDateTime.indexOf('.'));
            // kk reads hours as 1..24, and the parse uses the device time zone, so the offset
            // added below is applied to the digits exactly as written.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
            Date postedDate = simpleDateFormat.parse(postedDateTime);
            Calendar calendarUTC = Calendar.getInstance();
            calendarUTC.setTime(postedDate);
            // Shift the parsed time by 5 hours 30 minutes
            calendarUTC.add(Calendar.HOUR_OF_DAY, 5);
            // The additions roll into the next day when needed: a time of 20:40:00 becomes 02:10
            // on the following day and is shown with that next weekday as "2:10 am".
            calendarUTC.add(Calendar.MINUTE, 30);

            // Only a successful parse replaces the current-time calendar.
            localCalendar = calendarUTC;

        } catch (Exception ex) {

            ex.getMessage();
        }

        String postedDate = "";

        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, matching the seven fixed
        // English abbreviations.
        switch (localCalendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                postedDate = "Sun";
                break;
            case 2:
                postedDate = "Mon";
                break;
            case 3:
                postedDate = "Tue";
                break;
            case 4:
                postedDate = "Wed";
                break;
            case 5:
                postedDate = "Thu";
                break;
            case 6:
                postedDate = "Fri";
                break;
            case 7:
                postedDate = "Sat";
                break;
        }
        // Single-digit minutes are padded, so 7 becomes "07"; the hour is left unpadded.
        String minute = String.valueOf(localCalendar.get(Calendar.MINUTE));

        if (!TextUtils.isEmpty(minute) && minute.length() == 1) {
            minute = "0" + minute;
        }


        // Calendar.HOUR is the 12-hour field in the range 0..11, with 0 shown as 12. For example,
        // 16:15 is shown as "4:15 pm" and 12:05 is shown as "12:05 pm".
        postedDate = postedDate + ", "
                + (localCalendar.get(Calendar.HOUR) == 0 ? 12 : localCalendar.get(Calendar.HOUR))
                + ":"
                + minute;

        // AM_PM picks the lowercase suffix, so a calendar at 00:20 reads "12:20 am".
        return postedDate + " " + (localCalendar.get(Calendar.AM_PM) == Calendar.AM ? "am" : "pm");
    }

}
