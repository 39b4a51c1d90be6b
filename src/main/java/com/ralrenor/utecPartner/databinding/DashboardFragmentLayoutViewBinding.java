/*
 * Holds the dashboard fragment layout's views as public final fields, each assigned once by the
 * constructor from the parameter at a fixed position. The constructor receives many more views
 * than it keeps, and most kept fields are renamed from their parameter, so the assignment list is
 * the only place that ties a field to a view. Lists are RecyclerView fields and shimmer effects
 * are ShimmerFrameLayout fields from the shimmer library. Ten trailing parameters feed fields that
 * carry no @NonNull mark.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class DashboardFragmentLayoutViewBinding extends ViewDataBinding {
  /**
   * From articlesRecyclerView; eventsList, materialExpertList, solutionsList, utilitiesList and
   * videosList below are also RecyclerViews renamed from their parameters.
   */
  @NonNull
  public final RecyclerView articlesList;

  /**
   * This and the next three MaterialCardView fields come from cardContactCenter, cardHomeStudio,
   * cardReferHomeBuilder and cardReferPartner, passed consecutively in that order.
   */
  @NonNull
  public final MaterialCardView contactCenterCard;

  @NonNull
  public final MaterialCardView homeStudioCard;

  @NonNull
  public final MaterialCardView referHomeBuilderCard;

  @NonNull
  public final MaterialCardView referPartnerCard;

  /**
   * From contactUsBtn; homeStudioButton below comes from homeStudioCta.
   */
  @NonNull
  public final MaterialButton contactUsButton;

  @NonNull
  public final RecyclerView eventsList;

  /**
   * From eventText, a plain TextView rather than a MaterialTextView.
   */
  @NonNull
  public final TextView eventsText;

  /**
   * From the parameter named header.
   */
  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final MaterialButton homeStudioButton;

  /**
   * From ivRewardLogo, an ImageView, whereas ivStarIcon beside it is an AppCompatImageView.
   */
  @NonNull
  public final ImageView rewardLogoImage;

  /**
   * earnedStarLayout and rewardLoyaltyLayout come from layoutEarnedStar and layoutRewardLoyalty;
   * with many ConstraintLayout parameters in the list, a misplaced one would still compile.
   */
  @NonNull
  public final ConstraintLayout earnedStarLayout;

  @NonNull
  public final ConstraintLayout rewardLoyaltyLayout;

  /**
   * From lvSolutions, a LinearLayout, while solutionsList comes from rvSolutions.
   */
  @NonNull
  public final LinearLayout solutionsListLayout;

  /**
   * From profileCard; the earlier parameter named constraintLayout is also a RelativeLayout, not a
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout profileCardLayout;

  @NonNull
  public final TextView profilePercentageText;

  /**
   * From profilePercentageBar, a CircularProgressBar from the circularprogressbar library;
   * profilePercentageText above comes from profilePercentage.
   */
  @NonNull
  public final CircularProgressBar profileProgressBar;

  @NonNull
  public final RecyclerView materialExpertList;

  @NonNull
  public final RecyclerView solutionsList;

  @NonNull
  public final RecyclerView utilitiesList;

  /**
   * From the parameter scrl.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * This and the next three ShimmerFrameLayout fields come from shimmerLayoutArticle,
   * shimmerLayoutSolutions, shimmerLayoutUtilities and shimmerLayoutVideo; shimmerLayout near the
   * end is a separate fifth one.
   */
  @NonNull
  public final ShimmerFrameLayout articleShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout solutionsShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout utilitiesShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout videoShimmerLayout;

  /**
   * From stageIdentificationCard, which is a LinearLayout rather than a card type.
   */
  @NonNull
  public final LinearLayout stageIdentificationLayout;

  /**
   * From tcProfileVisitCount, whose prefix differs from the tv-prefixed count texts below.
   */
  @NonNull
  public final TextView profileVisitCountText;

  @NonNull
  public final TextView attendedCallsCountText;

  /**
   * The MaterialTextView fields from here on drop their parameters' tv prefix and add Text, e.g.
   * earnedStarText from tvEarnedStar and referralViewAllText from tvReferralViewAll.
   */
  @NonNull
  public final MaterialTextView contactCenterTitleText;

  @NonNull
  public final MaterialTextView earnedStarText;

  @NonNull
  public final MaterialTextView homeStudioSubtitleText;

  /**
   * A plain TextView from tvMissedCallsCount, as attendedCallsCountText is from
   * tvAttendedCallsCount.
   */
  @NonNull
  public final TextView missedCallsCountText;

  @NonNull
  public final MaterialTextView profileRedirectionText;

  @NonNull
  public final MaterialTextView profileStatusText;

  @NonNull
  public final MaterialTextView referAndEarnText;

  @NonNull
  public final MaterialTextView referralViewAllText;

  @NonNull
  public final MaterialTextView rewardAndLoyaltyText;

  /**
   * From videosRecyclerView; the three view-all texts that follow come from viewAllArticles,
   * viewAllEvents and viewAllVideos.
   */
  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final TextView viewAllArticlesText;

  @NonNull
  public final TextView viewAllEventsText;

  @NonNull
  public final TextView viewAllVideosText;

  /** The refer-and-earn block (the constructor's layoutRefer). */
  @NonNull
  public final ConstraintLayout referEarnLayout;

  /** Views of the newer dashboard layout, found by their tags binding_87 to binding_96. */
  public final MaterialButton submitProfileBtn;
  /**
   * Unlike the fields above, these and submitProfileBtn keep their parameter names unchanged, each
   * assigned from the parameter of the same name.
   */
  public final LinearLayout supportSection;
  public final TextView eventSwipeMessage;
  public final LinearLayout profileStrengthLayout;
  public final TextView tvProfileStrength;
  /**
   * profileApprovedView, trackedSectionView and contentLayout are typed only as View, so using
   * layout-specific methods on them needs a cast.
   */
  public final View profileApprovedView;
  public final TextView howToReferText;
  public final View trackedSectionView;
  /**
   * Passed as the next-to-last parameter, just before contentLayout.
   */
  public final ShimmerFrameLayout shimmerLayout;
  public final View contentLayout;

  /**
   * Every argument is matched by position; the ten trailing parameters from submitProfileBtn on
   * come after viewAllVideos, so a caller must supply them last and in this order.
   */
  public DashboardFragmentLayoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesRecyclerView, MaterialCardView cardContactCenter,
      MaterialCardView cardHomeStudio, MaterialCardView cardReferHomeBuilder,
      MaterialCardView cardReferPartner, RelativeLayout constraintLayout, MaterialButton contactUsBtn,
      RecyclerView eventRecyclerView, TextView eventText, MaterialCardView header,
      ImageView homeBuilderIcon, MaterialButton homeStudioCta, ImageView ivRewardLogo,
      AppCompatImageView ivStarIcon, ConstraintLayout layoutEarnedStar, LinearLayout layoutProfile,
      ConstraintLayout layoutRefer, RelativeLayout layoutReferTitle,
      ConstraintLayout layoutRewardLoyalty, LinearLayout lvSolutions,
      ConstraintLayout lvUtilities, MaterialCardView materialExpertCard,
      ConstraintLayout materialExpertLayout, AppCompatImageView partnerIcon,
      RelativeLayout profileCard, TextView profilePercentage,
      CircularProgressBar profilePercentageBar, RelativeLayout profilePicWrapperForProfile,
      TextView quickReadsText, RecyclerView recyclerViewMaterialExpert, ImageView referNextIcon,
      ImageView referPartnerNextIcon, RecyclerView rvSolutions, RecyclerView rvUtilities,
      ScrollView scrl, View selectView, CardView servicesCard,
      ShimmerFrameLayout shimmerLayoutArticle, ShimmerFrameLayout shimmerLayoutSolutions,
      ShimmerFrameLayout shimmerLayoutUtilities, ShimmerFrameLayout shimmerLayoutVideo,
      ConstraintLayout solutionsLayout, LinearLayout stageIdentificationCard,
      TextView tcProfileVisitCount, TextView tvAttendedCallsCount,
      MaterialTextView tvContactCenterTitle, MaterialTextView tvContactCustomerTitle,
      TextView tvDashboardTitle, MaterialTextView tvEarnedStar,
      MaterialTextView tvExploreAllUtilities, MaterialTextView tvExploreOurServices,
      MaterialTextView tvHomeStudioSubTitle, MaterialTextView tvHomeStudioTitle,
      TextView tvMissedCallsCount, TextView tvPast30Days, MaterialTextView tvProfile,
      MaterialTextView tvProfileRedirection, MaterialTextView tvProfileStatus,
      MaterialTextView tvReferAndEarn, MaterialTextView tvReferAndEarnLabel,
      MaterialTextView tvReferHomeBuilders, MaterialTextView tvReferPartner,
      MaterialTextView tvReferralViewAll, MaterialTextView tvRewardAndLoyalty,
      MaterialTextView tvSubExploreAllUtilities, MaterialTextView tvSubtextExploreOurServices,
      MaterialTextView tvViewYourReward, RecyclerView videosRecyclerView, TextView videosText,
      TextView viewAllArticles, TextView viewAllEvents, TextView viewAllVideos,
      MaterialButton submitProfileBtn, LinearLayout supportSection, TextView eventSwipeMessage, LinearLayout profileStrengthLayout, TextView tvProfileStrength,
      View profileApprovedView, TextView howToReferText, View trackedSectionView, ShimmerFrameLayout shimmerLayout, View contentLayout) {
    // Java requires super to run first; every final field below must then be set before the
    // constructor returns or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesList = articlesRecyclerView;
    this.contactCenterCard = cardContactCenter;
    this.homeStudioCard = cardHomeStudio;
    this.referHomeBuilderCard = cardReferHomeBuilder;
    this.referPartnerCard = cardReferPartner;
    this.contactUsButton = contactUsBtn;
    this.eventsList = eventRecyclerView;
    this.eventsText = eventText;
    this.headerCard = header;
    this.homeStudioButton = homeStudioCta;
    this.rewardLogoImage = ivRewardLogo;
    this.earnedStarLayout = layoutEarnedStar;
    this.rewardLoyaltyLayout = layoutRewardLoyalty;
    this.solutionsListLayout = lvSolutions;
    this.profileCardLayout = profileCard;
    this.profilePercentageText = profilePercentage;
    this.profileProgressBar = profilePercentageBar;
    this.materialExpertList = recyclerViewMaterialExpert;
    this.solutionsList = rvSolutions;
    this.utilitiesList = rvUtilities;
    this.scrollView = scrl;
    this.articleShimmerLayout = shimmerLayoutArticle;
    this.solutionsShimmerLayout = shimmerLayoutSolutions;
    this.utilitiesShimmerLayout = shimmerLayoutUtilities;
    this.videoShimmerLayout = shimmerLayoutVideo;
    this.stageIdentificationLayout = stageIdentificationCard;
    this.profileVisitCountText = tcProfileVisitCount;
    this.attendedCallsCountText = tvAttendedCallsCount;
    this.contactCenterTitleText = tvContactCenterTitle;
    this.earnedStarText = tvEarnedStar;
    this.homeStudioSubtitleText = tvHomeStudioSubTitle;
    this.missedCallsCountText = tvMissedCallsCount;
    this.profileRedirectionText = tvProfileRedirection;
    this.profileStatusText = tvProfileStatus;
    this.referAndEarnText = tvReferAndEarn;
    this.referralViewAllText = tvReferralViewAll;
    this.rewardAndLoyaltyText = tvRewardAndLoyalty;
    this.videosList = videosRecyclerView;
    this.viewAllArticlesText = viewAllArticles;
    this.viewAllEventsText = viewAllEvents;
    this.viewAllVideosText = viewAllVideos;
    // Assigned after the view-all texts though declared before the trailing group; the order of
    // these assignments has no effect on behavior.
    this.referEarnLayout = layoutRefer;
    this.submitProfileBtn = submitProfileBtn;
    this.supportSection = supportSection;
    this.eventSwipeMessage = eventSwipeMessage;
    this.profileStrengthLayout = profileStrengthLayout;
    this.tvProfileStrength = tvProfileStrength;
    this.profileApprovedView = profileApprovedView;
    this.howToReferText = howToReferText;
    this.trackedSectionView = trackedSectionView;
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
  }
}
