/*
 * Supports the home dashboard by fetching up to five articles and up to five videos from the
 * search service. It keeps them in shared companion lists and announces them over EventBus as
 * GetArticle and GetVideo events. It also sends favourite, unfavourite and like requests for one
 * article or video. On success it flips the item's local flags and redraws the matching static
 * adapter on DashboardFragment; on failure it posts a GetError event carrying an Intent for
 * ErrorReportingActivity. Each network entry point first checks connectivity and goes no further
 * when the check returns false. The other public methods build fixed lists of UtilitiesModelClass
 * tiles, and a SpannableString with one match of a query styled.
 */
package com.ralrenor.utecPartner.activities.home_page.models_helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.android.tools.r8.AppHelpers
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AllPlansIntroActivity
import com.ralrenor.utecPartner.activities.ErrorReportingActivity
import com.ralrenor.utecPartner.activities.home_page.fragment.DashboardFragment
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetArticle
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetError
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetVideo
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.models.Article
import com.ralrenor.utecPartner.models.Queries
import com.ralrenor.utecPartner.models.VideoAssistData
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResult
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryVideoAssistResult
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest
import com.ralrenor.utecPartner.utils.FacebookUtils
import org.greenrobot.eventbus.EventBus

/**
 * All members live in the companion object, so callers use the class name and the whole process
 * shares one pair of lists; the class itself holds no instance state.
 */
class HomePageHelper {
    companion object {
        /**
         * Shared result of the last article fetch, holding at most five items.
         * processArticlesResponse clears and refills this same list object, so anything holding a
         * reference to it sees the change on the next response.
         */
        var articles: ArrayList<Article> = ArrayList()
        /**
         * Shared result of the last video fetch, holding at most five items. processVideosResponse
         * clears and refills it only when a response reports success.
         */
        var videos: ArrayList<VideoAssistData> = ArrayList()

        /**
         * Callback for getTargetArticle. It walks the returned articles in order and keeps those
         * whose articleUrl is non-blank and passes URLUtil.isValidUrl, adding no more after five.
         * It then posts a GetArticle event. A null result or null data list shows the default
         * error toast instead. Any exception, including a failed cast to ArticlesResponse, is only
         * printed.
         */
        private fun processArticlesResponse(
            response: RestResponse?,
            mContext: Activity
        ) {
            try {
                // The list is cleared before the response is checked, so a null response or a
                // non-success status leaves it empty and posts no event.
                articles.clear()

                if (response != null) {
                    // Only the exact string "success" counts. Any other status, including null,
                    // skips all processing and shows nothing to the user.
                    if ("success" == response.status) {
                        //to filter untracked or invalid url
                        val articlesResponse = response as ArticlesResponse
                        val articlesResult: ArticlesResult? = articlesResponse.result
                        if (articlesResult != null) {
                            val articles1: List<Article?>? = articlesResult.data
                            if (articles1 != null) {
                                var count = 0
                                for (`object` in articles1) {
                                    val url: String? = `object`?.articleUrl
                                    // Null entries and missing or blank URLs are dropped; because
                                    // of trim(), a URL made only of spaces counts as blank.
                                    if (`object` != null && url?.trim()?.isNotEmpty() == true) {
                                        if (URLUtil.isValidUrl(url)) {
                                            // count tallies every valid article, not just the kept
                                            // ones, and the check below keeps the first five. With
                                            // eight valid articles, counts 1 to 5 are added and
                                            // counts 6 to 8 are skipped.
                                            count++
                                            if (count < 6) {
                                                articles.add(`object`)
                                            }
                                        }
                                    }
                                }
                                // The event is posted even when no article passed the filter, so
                                // subscribers can receive an empty list.
                                val event: GetArticle = GetArticle(articles)
                                EventBus.getDefault().post(event)
                            } else {
                                AndroidDesignHelper.showLongToast(
                                    mContext,
                                    mContext.resources
                                        .getString(R.string.common_default_error_message)
                                )
                            }
                        } else {
                            AndroidDesignHelper.showLongToast(
                                mContext,
                                mContext.resources
                                    .getString(R.string.common_default_error_message)
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Exceptions are only printed here, so the user sees no message and the list stays
                // in whatever state it had reached.
                e.printStackTrace()
            }
        }


        /**
         * Callback for getTargetVideos. On success it keeps the first five videos whose
         * resourcePath, videoLink and videoThumbnail are all non-empty, then posts a GetVideo
         * event. A non-success status or missing data shows the default error toast. Any
         * exception, such as the response not being a GetVideoAssistSearchResponse, is reported
         * through AppHelpers.showActivityMessage instead of a toast.
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun processVideosResponse(
            response: RestResponse,
            mContext: Activity
        ) {
            try {
                if ("success" == response.status) {
                    // Unlike the article path, the list is cleared only after success is
                    // confirmed, so a failed response keeps the previous videos.
                    videos.clear()
                    var count = 0
                    val videoAssistSearchResult: GetVideoAssistSearchResponse =
                        response as GetVideoAssistSearchResponse
                    val data: QueryVideoAssistResult? = videoAssistSearchResult.result
                    if (data != null && data.data != null) {
                        // TextUtils.isEmpty treats null and "" as empty but not whitespace, so a
                        // value made only of spaces passes here, unlike the trim-based check for
                        // article URLs.
                        for (videoAssistData1: VideoAssistData in data.data!!) {
                            if (!TextUtils.isEmpty(videoAssistData1.resourcePath) && !TextUtils.isEmpty(
                                    videoAssistData1.videoLink
                                ) && !TextUtils.isEmpty(videoAssistData1.videoThumbnail)
                            ) {
                                // Counting works as for articles: the count rises for every usable
                                // video, and only counts 1 through 5 are stored.
                                count++
                                if (count < 6) {
                                    videos.add(videoAssistData1)
                                }
                            }
                        }
                        // Posted even if every video was filtered out, so the event may carry an
                        // empty list.
                        val event: GetVideo = GetVideo(videos)
                        EventBus.getDefault().post(event)
                    } else {
                        AndroidDesignHelper.showLongToast(
                            mContext,
                            mContext.resources
                                .getString(R.string.common_default_error_message)
                        )
                    }
                } else {
                    AndroidDesignHelper.showLongToast(
                        mContext,
                        mContext.resources
                            .getString(R.string.common_default_error_message)
                    )
                }
            } catch (e: java.lang.Exception) {
                AppHelpers.showActivityMessage(
                    mContext,
                    R.string.common_default_error_message,
                    mContext,
                    3
                )
            }
        }

        /**
         * Builds the category filter tag: type "category" with value ["article"] or ["video"]. For
         * any other QuerySearch value the list stays empty. The return type is nullable, but this
         * method never returns null.
         */
        private fun getDefault(quertype: QuerySearch): QueryObject? {
            val querytags = QueryObject()
            val s = java.util.ArrayList<String>()
            if (quertype === QuerySearch.article) {
                s.add("article")
            } else if (quertype === QuerySearch.video) {
                s.add("video")
            }
            querytags.type = "category"
            querytags.value = s
            return querytags
        }

        /**
         * Builds the sorting tag with an empty value list. Its type is set only for article or
         * video; for any other query type it keeps whatever type a new QueryObject starts with.
         */
        private fun getDefaultSorting(quertype: QuerySearch): QueryObject {
            val querytags = QueryObject()
            val s = java.util.ArrayList<String>()
            if (quertype === QuerySearch.article) {
                querytags.type = "articleSortingTags"
            } else if (quertype === QuerySearch.video) {
                querytags.type = "videoSortingTags"
            }
            querytags.value = s
            return querytags
        }


        /**
         * Builds the search request shared by both feeds: the category tag, then the sorting tag,
         * starting at offset 0 with a limit of 5. That limit matches the five items each response
         * processor keeps.
         */
        private fun getVideoArticleRequest(quertype: QuerySearch): GetSearchRequest {
            val request: GetSearchRequest = GetSearchRequest()
            val queryTags: MutableList<QueryObject> = java.util.ArrayList<QueryObject>()
            val defaults: QueryObject? = getDefault(quertype)
            val sorting: QueryObject? = getDefaultSorting(quertype)
            // Both helpers build and return a new object on every call, so these !! assertions
            // cannot fail as the code stands.
            queryTags.add(defaults!!)
            queryTags.add(sorting!!)
            request.query = queryTags
            request.offset = 0L
            request.limit = 5L
            return request
        }

        /**
         * Shared callback for adding and removing favourites. isArticle picks whether article or
         * data is changed; the other argument is a blank object built by the caller and never
         * read. The flag is flipped rather than set, so one code path serves both requests: a null
         * or false isFavourite becomes true, and true becomes false. A non-success status posts a
         * GetError event and changes nothing.
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun processFavourite(
            response: RestResponse,
            article: Article,
            isArticle: Boolean,
            activity: Activity,
            data: VideoAssistData
        ) {
            if ("success" == response.status) {
                //here make change in UI, i.e. toggle the favourite state
                if (isArticle) {
                    article.isFavourite = (article.isFavourite ?: false).not()
                    // The adapter is reached as a static member of DashboardFragment, and the
                    // whole list is redrawn, which is why the NotifyDataSetChanged lint warning is
                    // suppressed on this method.
                    DashboardFragment.homePageArticleAdapter.notifyDataSetChanged()
                } else {
                    data.isFavourite = (data.isFavourite ?: false).not()
                    DashboardFragment.homePageVideoAdapter.notifyDataSetChanged()
                }
            } else {
                // The Intent is not started here. It is handed to EventBus subscribers inside
                // GetError, together with the failed response.
                val i: Intent = Intent(
                    activity,
                    ErrorReportingActivity::class.java
                )
                if (isArticle) i.putExtra(
                    "problemEventName",
                    "Save Article updated"
                )
                else i.putExtra(
                    "problemEventName",
                    "Save Video updated"
                )
                // The value is the hash code of DashboardFragment's Class object, turned into a
                // string.
                i.putExtra(
                    "faultModuleVersion",
                    DashboardFragment::class.java.hashCode().toString()
                )
                val event: GetError = GetError(i, response)
                EventBus.getDefault().post(event)
            }
        }

        /**
         * Shared callback for article and video likes; isArticle picks the target, and the other
         * object argument is a placeholder. On success it flips isLiked and moves likeCount by
         * one. Only a new like also reports a "Content Liked" event to CleverTap and Facebook with
         * ContentType and ContentName; unliking sends no analytics. A failure posts GetError with
         * an error-report Intent.
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun processLike(
            response: RestResponse,
            article: Article,
            title: String?,
            type: String,
            isArticle: Boolean,
            activity: Activity,
            data: VideoAssistData,
        ) {
            if ("success" == response.status) {
                //here make change in UI , i.e. change icon
                if (isArticle) {
                    // A null isLiked is treated as not liked, so the first successful call sets it
                    // to true. Example: isLiked true with likeCount 12 becomes false with 11.
                    if (article.isLiked != null && article.isLiked!!) {
                        article.isLiked = false
                        if (article.likeCount != null) {
                            article.likeCount = article.likeCount!! - 1
                        }
                    } else {
                        article.isLiked = true
                        if (article.likeCount != null) {
                            // A null likeCount stays null. In that case the analytics calls below
                            // are skipped too, since they sit inside this null check.
                            article.likeCount = article.likeCount!! + 1

                            // The cast to HashMap lets ContentName be added to the same map. This
                            // map is what Facebook receives, while CleverTap receives props3.
                            val hashMap = AppHelpers.singleEntryMap("ContentType", type) as HashMap<String, String?>
                            val props3 = AppHelpers.twoEntryMap(
                                "ContentType",
                                type,
                                "ContentName",
                                title
                            )
                            hashMap["ContentName"] = title
                            // After the put above, hashMap and props3 carry the same two keys,
                            // ContentType and ContentName, with the title possibly null.
                            BaseApplication.cleverTapApi.pushEvent("Content Liked", props3 as Map<String, Any?>)
                            FacebookUtils.logEvent(
                                "Content Liked",
                                hashMap,
                                activity
                            )
                        }
                    }
                    // Runs after both like and unlike outcomes, so the icon and count are redrawn
                    // either way.
                    DashboardFragment.homePageArticleAdapter.notifyDataSetChanged()
                } else {
                    if (data.isLiked != null && data.isLiked!!) {
                        data.isLiked = false
                        // The safe call keeps a null likeCount null. A count of 3 becomes 2 here,
                        // or 4 in the branch below.
                        data.likeCount = data.likeCount?.minus(1)
                    } else {
                        data.isLiked = true
                        data.likeCount = data.likeCount?.plus(1)

                        // In the video branch, the analytics run whatever likeCount holds, unlike
                        // the article branch, where they depend on a non-null count.
                        val hashMap = AppHelpers.singleEntryMap("ContentType", type) as HashMap<String, String?>
                        val props32 = AppHelpers.putPairIntoMap(
                            "ContentType",
                            type,
                            hashMap,
                            "ContentName",
                            title
                        )
                        // ContentName is set again explicitly with the title before props32 is
                        // cast for CleverTap; Facebook still receives hashMap.
                        props32["ContentName"] = title
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", props32 as Map<String, Any?>)
                        FacebookUtils.logEvent(
                            "Content Liked",
                            hashMap,
                            activity
                        )
                    }
                    DashboardFragment.homePageVideoAdapter.notifyDataSetChanged()
                }
            } else {
                val i: Intent = Intent(
                    activity,
                    ErrorReportingActivity::class.java
                )
                // One event name serves both articles and videos. faultModuleVersion here comes
                // from the hash code of AllPlansIntroActivity's class, not DashboardFragment's.
                i.putExtra("problemEventName", "Like updated Article/Video")
                i.putExtra(
                    "faultModuleVersion",
                    AllPlansIntroActivity::class.java.hashCode().toString()
                )
                val event: GetError = GetError(i, response)
                EventBus.getDefault().post(event)
            }
        }

        /**
         * Creating and returning expert search and material search item for Utilities data
         * holder
         */
        fun getMaterialAndExpertSearchItem(mContext: Activity): ArrayList<UtilitiesModelClass> {
            // The two items always come in this order: material search, then expert search. Each
            // call builds new strings and drawables. The drawables must exist, since
            // UtilitiesModelClass takes non-null images.
            val materialAndExpertSearchList: ArrayList<UtilitiesModelClass> = java.util.ArrayList()

            // Material search model object
            val materialTitle: String = mContext.resources.getString(R.string.material_search)
            val materialDescription: String = mContext.resources
                .getString(R.string.find_trust_worthy_vendors_for_quality_construction_materials_for_home)
            val materialIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_material_provider)!!
            val materialbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_green_background
            )!!
            // The first argument is the key that identifies the tile. Title and description come
            // from string resources and can vary by locale, while this key is a fixed literal.
            materialAndExpertSearchList.add(
                UtilitiesModelClass(
                    "material_search",
                    materialTitle,
                    materialDescription,
                    materialIcon,
                    materialbackground
                )
            )

            // Expert search model object
            val expertTitle: String = mContext.resources.getString(R.string.str_expert_search)
            val expertDescription: String = mContext.resources
                .getString(R.string.All_home_construction_related_queries_resolved_via_experts_near_you)
            val expertIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_expert_search)!!
            val expertbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_orange_background
            )!!
            materialAndExpertSearchList.add(
                UtilitiesModelClass(
                    "expert_search",
                    expertTitle,
                    expertDescription,
                    expertIcon,
                    expertbackground
                )
            )
            // A new list is built on each call, so a caller may change the returned list without
            // affecting later calls.
            return materialAndExpertSearchList
        }


        // --------------------Start helper method: Utilities------------------------//
        /**
         * Creating and returning all utilities for utilities data holder
         */
        fun getUtilitiesData(mContext: Activity): java.util.ArrayList<UtilitiesModelClass> {
            // Builds the ten utility tiles in a fixed list order, from the vaastu compass to
            // events. Each tile pairs a literal key with a resource title, a description, an icon
            // and a coloured background; several tiles reuse the same background resource.
            val UtilitiesList: ArrayList<UtilitiesModelClass> = java.util.ArrayList()

            // Vastu Compass model object
            val vastuCompassTitle: String =
                mContext.resources.getString(R.string.str_vaastu_compass)
            // Some descriptions use mContext.getString and others mContext.resources.getString;
            // both resolve the same string resource.
            val vastuCompassDescription: String =
                mContext.getString(R.string.tool_to_check_vaastu_compliance_of_the_home)
            // The !! means a missing drawable throws a NullPointerException and aborts building
            // the whole list, not just this tile.
            val vastuCompassIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_vastu_compass)!!
            val vastuCompassbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_orange_background
            )!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "vaastu_compass",
                    vastuCompassTitle,
                    vastuCompassDescription,
                    vastuCompassIcon,
                    vastuCompassbackground
                )
            )

            // Vastu Report model object
            val vastuReportTitle: String = mContext.resources.getString(R.string.vaastu_score_txt)
            val vastuReportDescription: String =
                mContext.getString(R.string.detailed_report_to_check_vaastu_compliance_of_the_home)
            val vastuReportIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_vaastu_score)!!
            val vastuReportbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_blue_background
            )!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "vaastu_report",
                    vastuReportTitle,
                    vastuReportDescription,
                    vastuReportIcon,
                    vastuReportbackground
                )
            )

            // EMI Calculator model object
            val emiTitle: String = mContext.resources.getString(R.string.fs_emi_calculator)
            val emiDescription: String =
                mContext.getString(R.string.calculate_emi_based_on_the_loan_period_and_interest_rate)
            val emiIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_emi_calculator)!!
            val emibackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_yellow_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "emi_calculator",
                    emiTitle,
                    emiDescription,
                    emiIcon,
                    emibackground
                )
            )

            // Design gallery model object
            val designTitle: String = mContext.resources.getString(R.string.design_library)
            val designDescription: String =
                mContext.resources.getString(R.string.readymade_2d_layouts_to_inspire_home_designs)
            val designIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_design_gallery)!!
            val designbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_green_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "design_gallery",
                    designTitle,
                    designDescription,
                    designIcon,
                    designbackground
                )
            )

            // Solar service calculator model object
            val solarTitle: String = mContext.resources.getString(R.string.str_solar_service_calculator)
            val solarDescription: String = mContext.resources
                .getString(R.string.calculator_to_estimate_solar_potential_and_savings_based_on_address)
            val solarIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_solar_savings)!!
            val solarbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_purple_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "solar_savings_calculator",
                    solarTitle,
                    solarDescription,
                    solarIcon,
                    solarbackground
                )
            )

            // Style model object
            val stylesTitle: String = mContext.resources.getString(R.string.hm_styles)
            val stylesDescription: String =
                mContext.resources.getString(R.string.Browse_through_style_options_for_different_house_elements)
            val stylesIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_styles_icon)!!
            val stylesbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_yellow_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "styles",
                    stylesTitle,
                    stylesDescription,
                    stylesIcon,
                    stylesbackground
                )
            )

            // Permission model object
            val permissionTitle: String = mContext.resources.getString(R.string.hm_permissions)
            val permissionescription: String =
                mContext.resources.getString(R.string.Checklists_of_permissions_required_for_homebuilding)
            val permissionIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_permissions)!!
            val permissionbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_purple_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "permission",
                    permissionTitle,
                    permissionescription,
                    permissionIcon,
                    permissionbackground
                )
            )

            // budgeting model object
            val budgetingTitle: String = mContext.resources.getString(R.string.str_budgeting)
            val budgetingdescription: String =
                mContext.resources.getString(R.string.Tool_to_manage_homebuilding_expenses_better)
            val budgetingIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_budget_calculator)!!
            val budgetingbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_green_background)!!
            // Keys are not uniform: this one is capitalised and "Style Quiz" below contains a
            // space, so any code matching on these keys has to use the exact spelling.
            UtilitiesList.add(
                UtilitiesModelClass(
                    "Budgeting",
                    budgetingTitle,
                    budgetingdescription,
                    budgetingIcon,
                    budgetingbackground
                )
            )

            // Style Quiz model object
            val quizTitle: String = mContext.resources.getString(R.string.str_style_quiz_p)
            val quizdescription: String = mContext.resources
                .getString(R.string.quiz_to_identify_your_design_preference_for_home_exteriors)
            val quizIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_styles)!!
            val quizbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_yellow_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "Style Quiz",
                    quizTitle,
                    quizdescription,
                    quizIcon,
                    quizbackground
                )
            )

            // Events model object
            val eventsTitle: String = mContext.resources.getString(R.string.hm_events)
            val eventsdescription: String = mContext.resources
                .getString(R.string.informational_sessions_by_industry_experts_on_homebuilding_process)
            val eventsIcon: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.ic_events_icon)!!
            val eventbackground: Drawable = ContextCompat.getDrawable(mContext,
                R.drawable.utilities_blue_background)!!
            UtilitiesList.add(
                UtilitiesModelClass(
                    "events",
                    eventsTitle,
                    eventsdescription,
                    eventsIcon,
                    eventbackground
                )
            )

            // A fresh list is returned on each call, so callers can change it without affecting
            // later calls.
            return UtilitiesList
        }
        // --------------------End helper method: Utilities------------------------//

        /**
         * Creates spannable string text and returns spannable string
         */
        fun getString(
            text: SpannableString,
            query: String,
            color: Int
        ): SpannableString {
            // Double quotes are removed before searching, so the returned text can be shorter than
            // the input, and a query that itself contains a quote will not be found.
            val isbn = text.toString().replace("\"", "")
            val word: SpannableString = SpannableString(isbn)
            val bss: StyleSpan = StyleSpan(Typeface.BOLD) // Span to make text bold
            val colorSpan: ForegroundColorSpan = ForegroundColorSpan(color)
            // Only the first occurrence of query is styled. query must occur in the cleaned text:
            // if indexOf returns -1, the span would start at -1 and setSpan throws. Example: the
            // input "Hello world" in quotes with query world gives start 6 and end 11.
            word.setSpan(
                colorSpan,
                word.toString().indexOf(query),
                word.indexOf(query) + query.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The bold style needs its own span object. It covers the same range, computed the
            // same way as for the colour span.
            word.setSpan(
                bss,
                word.toString().indexOf(query),
                word.indexOf(query) + query.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return word
        }

        // Start Helper: Handle response for videos
        fun getTargetVideos(mContext: Activity) {
            // Entry point for the video feed. The request is sent only when the network check
            // passes; the result arrives later in processVideosResponse, which fills videos and
            // posts GetVideo.
            val networkFlag = NetworkHelper.getOrCreateInstance(mContext)
                .isNetworkAvailable(true)

            if (networkFlag) {
                try {
                    // search request
                    val request = getVideoArticleRequest(QuerySearch.video)

                    // getVideo
                    SearchServiceCommunicator
                        .create(mContext)
                        .searchVideoAssist(request) { response: RestResponse ->
                            processVideosResponse(response, mContext)
                        }
                } catch (e: java.lang.Exception) {
                    // This catch covers only exceptions thrown while building or sending the
                    // request. Failures inside the callback are handled in processVideosResponse.
                    AndroidDesignHelper.showLongToast(
                        mContext,
                        mContext.resources.getString(R.string.common_default_error_message)
                    )
                }
            }
        }
        // End Helper: Handle response for videos

        // Start Helper: Handle response for Articles
        fun getTargetArticle(mContext: Activity) {
            // Article counterpart of getTargetVideos. Results reach processArticlesResponse, which
            // fills articles and posts GetArticle.
            val networkFlag: Boolean = NetworkHelper.getOrCreateInstance(mContext)
                .isNetworkAvailable(true)

            if (networkFlag) {
                try {
                    // search request
                    val request: GetSearchRequest =
                        getVideoArticleRequest(QuerySearch.article)
                    SearchServiceCommunicator
                        .create(mContext)
                        .searchArticles(request) { response: RestResponse ->
                            processArticlesResponse(response, mContext)
                        }
                } catch (e: java.lang.Exception) {
                    AndroidDesignHelper.showLongToast(
                        mContext,
                        mContext.getString(R.string.common_default_error_message)
                    )
                }
            }
        }
        // End Helper: Handle response for Articles


        /**
         * 1.Add Article as Favourite
         */
        fun markArticleAsFavourite(mContext: Activity, article: Article) {
            // Sends the add-favourite request keyed by the article's resourcePath. On success
            // processFavourite toggles the article's isFavourite, and the blank VideoAssistData
            // passed with it is never touched.
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostFavouriteRequest = PostFavouriteRequest()
                request.favouriteResourcePath = article.resourcePath
                request.favouriteType = "article"
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .addFavourite(request) { response: RestResponse ->
                            processFavourite(
                                response,
                                article,
                                true,
                                mContext,
                                VideoAssistData()
                            )
                        }
                } catch (e: RestError) {
                    // Only RestError is caught here, so any other exception from starting the call
                    // reaches the caller. The remove and video variants catch any Exception
                    // instead.
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }

        /**
         * 2.Remove Article from Favourite/Save
         */
        fun markArticleAsUnFavourite(mContext: Activity, article: Article) {
            // Sends the remove-favourite request. Because processFavourite flips the flag instead
            // of clearing it, the local state ends as not favourite only when the article was
            // marked favourite before this call.
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostUnfavouriteRequest = PostUnfavouriteRequest()
                request.favouriteResourcePath = article.resourcePath
                request.favouriteType = "article"
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .removeFavourite(request) { response: RestResponse ->
                            processFavourite(
                                response,
                                article,
                                true,
                                mContext,
                                VideoAssistData()
                            )
                        }
                } catch (e: java.lang.Exception) {
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }

        /**
         * 3.Add videos as Favourite/save
         */
        fun markVideosAsFavourite(data: VideoAssistData, mContext: Activity) {
            // Video counterpart of markArticleAsFavourite. The favourite type is "video", and a
            // blank Article fills the unused argument.
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostFavouriteRequest = PostFavouriteRequest()
                request.favouriteResourcePath = data.resourcePath
                request.favouriteType = "video"
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .addFavourite(request) { response: RestResponse ->
                            processFavourite(
                                response,
                                Article(),
                                false,
                                mContext,
                                data
                            )
                        }
                } catch (e: java.lang.Exception) {
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }

        /**
         * 4.Remove Video from Favourite/Save
         */
        fun markVideosAsUnFavourite(data: VideoAssistData, mContext: Activity) {
            // Removes a video favourite. As with articles, success flips data.isFavourite rather
            // than forcing it to false.
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostUnfavouriteRequest = PostUnfavouriteRequest()
                request.favouriteResourcePath = data.resourcePath
                request.favouriteType = "video"
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .removeFavourite(request) { response: RestResponse ->
                            processFavourite(
                                response,
                                Article(),
                                false,
                                mContext,
                                data
                            )
                        }
                } catch (e: java.lang.Exception) {
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }

        /**
         * Sends one like query for the article and lets processLike update the local state. The
         * query carries the wanted state, which is the opposite of the current isLiked with null
         * read as false, so the same method both likes and unlikes. The title is read before the
         * call, so analytics use the title as it was at the time of the click.
         */
        fun onClickLikeArticle(article: Article, mContext: Activity) {
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostLikeRequest = PostLikeRequest()
                val like: MutableList<Queries> = java.util.ArrayList<Queries>()
                val q: Queries = Queries()
                q.resourcePath = article.resourcePath
                q.contentType = "article"
                // userId is read from shared preferences and converted to Long for the query.
                q.userId =
                    SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId().toLong()
                q.isLiked =
                    !(article.isLiked != null && article.isLiked!!)
                like.add(q)
                request.queries = like
                val title: String? = article.title
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .addLike(request) { response: RestResponse ->
                            processLike(
                                response,
                                article,
                                title,
                                "article",
                                true,
                                mContext,
                                VideoAssistData()
                            )
                        }
                } catch (e: RestError) {
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }

        /**
         * Same flow as onClickLikeArticle for a video: contentType is "video", a blank Article is
         * the placeholder, and any Exception from starting the call is caught, not only RestError.
         */
        fun onClickLikeVideo(data: VideoAssistData, mContext: Activity) {
            if (NetworkHelper.getOrCreateInstance(mContext)
                    .isNetworkAvailable(true)
            ) {
                val request: PostLikeRequest = PostLikeRequest()
                val like: MutableList<Queries> = java.util.ArrayList<Queries>()
                val q: Queries = Queries()
                q.resourcePath = data.resourcePath
                q.contentType = "video"
                q.userId =
                    SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId().toLong()
                q.isLiked =
                    !(data.isLiked != null && data.isLiked!!)
                like.add(q)
                request.queries = like
                val title: String? = data.title
                try {
                    UserProfileServiceCommunicator
                        .initInstance(mContext)
                        .addLike(request) { response: RestResponse ->
                            processLike(
                                response,
                                Article(),
                                title,
                                "video",
                                false,
                                mContext,
                                data
                            )
                        }
                } catch (e: java.lang.Exception) {
                    AppHelpers.showActivityMessage(
                        mContext,
                        R.string.common_default_error_message,
                        mContext,
                        3
                    )
                }
            }
        }
    }
}
