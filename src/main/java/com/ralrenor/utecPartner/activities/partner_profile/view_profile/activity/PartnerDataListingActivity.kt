/*
 * Lists a partner's projects or awards on a paged screen. The DATA_TYPE intent extra picks which
 * kind, and PARTNER_VIEW_TYPE picks how the results are laid out. onCreate shows shimmer
 * placeholders and sends one request through PartnerProfileCommunicator, passing this activity
 * along with the request. Results arrive through onProjectsLoaded or onAwardsLoaded, and failures
 * arrive as ApiFail events on EventBus; each of these stops the shimmer. EXPERT-VIEW gets a single
 * page with no tabs and swiping off, while SELF-VIEW gets approved, pending and rejected tabs
 * attached with TabLayoutMediator.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerDataListingAdapter
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.PartnerProfileCommunicator
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.AddAwardRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.GetProjectsRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerAwardResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProjectList
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Project
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ProjectListResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.notify.ApiFail
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityPartnerDataListingBinding
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both result interfaces, so the same instance handles whichever request onCreate sent.
 */
class PartnerDataListingActivity : AppCompatActivity(),
    PartnerProfileCommunicator.PartnerProjectInterface,
    PartnerProfileCommunicator.PartnerAwardInterface {
    /**
     * Assigned in onCreate and then dereferenced with !! everywhere, so no member may touch it
     * before onCreate runs.
     */
    var binding: ActivityPartnerDataListingBinding? = null
    /**
     * Set in onCreate before any request goes out, so the result callbacks always read it
     * initialized.
     */
    lateinit var partnerViewType : String

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerDataListingBinding.inflate(layoutInflater)

        binding!!.toolBar.backButton.setOnClickListener(BackButtonListener(this@PartnerDataListingActivity))

        // If this extra is neither PROJECT nor AWARD, no request is sent, no shimmer is started
        // and the screen stays on the inflated layout.
        val dataType = intent.getStringExtra("DATA_TYPE")
        // Calling toString on a null extra yields the text "null", so a missing extra matches
        // neither view type and no request is sent.
        partnerViewType = intent.getStringExtra("PARTNER_VIEW_TYPE").toString()
        // Tabs are hidden and shimmer is shown until a response or an ApiFail arrives; the
        // callbacks decide whether the tabs come back.
        if(dataType == "PROJECT"){
            binding!!.toolBar.toolbarTitle.text = resources.getText(R.string.ex_projects)

            binding!!.shimmerLayoutTabs.visibility = View.VISIBLE
            binding!!.shimmerLayoutTabs.startShimmer()
            binding!!.shimmerLayoutViewPager.startShimmer()
            binding!!.shimmerLayoutViewPager.visibility = View.VISIBLE
            binding!!.tabLayout.visibility = View.GONE
            // Both view types send the same request for the current user; the view type only
            // changes how onProjectsLoaded arranges the results.
            if (partnerViewType == "EXPERT-VIEW") {
                // The constant PARTNER_PROJECT must match the one onApiFail checks, or a failure
                // of this call leaves the shimmer running.
                PartnerProfileCommunicator.sendRequest(
                    this@PartnerDataListingActivity, GetProjectsRequest(HelperDataBundle.userId),"PARTNER_PROJECT", null
                )
            } else if (partnerViewType == "SELF-VIEW") {
                PartnerProfileCommunicator.sendRequest(
                    this@PartnerDataListingActivity, GetProjectsRequest(HelperDataBundle.userId),"PARTNER_PROJECT", null
                )
            }
        }else if(dataType == "AWARD"){
            binding!!.toolBar.toolbarTitle.text = resources.getText(R.string.awards_and_certificates)
            binding!!.shimmerLayoutTabs.visibility = View.VISIBLE
            binding!!.shimmerLayoutTabs.startShimmer()
            binding!!.shimmerLayoutViewPager.startShimmer()
            binding!!.shimmerLayoutViewPager.visibility = View.VISIBLE
            binding!!.tabLayout.visibility = View.GONE
            if (partnerViewType == "EXPERT-VIEW") {
                // AWARD_LIST is likewise matched in onApiFail.
                PartnerProfileCommunicator.sendRequest(
                    this@PartnerDataListingActivity, AddAwardRequest(HelperDataBundle.userId),"AWARD_LIST", null
                )
            } else if (partnerViewType == "SELF-VIEW") {
                PartnerProfileCommunicator.sendRequest(
                    this@PartnerDataListingActivity, AddAwardRequest(HelperDataBundle.userId),"AWARD_LIST", null
                )
            }
        }
        // The content view is set only after all bindings and listeners are configured.
        setContentView(binding!!.root)
    }

    /**
     * Subscribed only between onStart and onStop. An ApiFail posted outside that window is not
     * handled here.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    /**
     * Unregistering pairs with the register in onStart; EventBus rejects registering a subscriber
     * that is already registered, so the two calls must stay balanced.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the view changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(fail: ApiFail) {
        // Only failures of the two requests this screen sends are handled; any other ApiFail is
        // ignored.
        if (fail.apiConstant == "PARTNER_PROJECT" || fail.apiConstant == "AWARD_LIST") {
            binding!!.shimmerLayoutTabs.visibility = View.GONE
            binding!!.shimmerLayoutTabs.stopShimmer()
            binding!!.shimmerLayoutViewPager.stopShimmer()
            binding!!.shimmerLayoutViewPager.visibility = View.GONE
            // An empty message falls back to a generic popup; otherwise the server's text is shown
            // as an error.
            if (fail.failMessage.isEmpty()) CommonUtils.showHomeCenterPopUp(
                this@PartnerDataListingActivity, false
            )
            else ServiceCommunicator.showError(this@PartnerDataListingActivity, fail.failMessage)
        }
    }

    /**
     * Runs when the project request succeeds. It hides the shimmer first, then builds the pager
     * for the current view type; for any other view type the shimmer is hidden and no adapter is
     * set.
     */
    override fun onProjectsLoaded(response: ProjectListResponse) {
        binding!!.shimmerLayoutTabs.visibility = View.GONE
        binding!!.shimmerLayoutTabs.stopShimmer()
        binding!!.shimmerLayoutViewPager.stopShimmer()
        binding!!.shimmerLayoutViewPager.visibility = View.GONE

        if (partnerViewType == "EXPERT-VIEW") {
            // Experts only see approved projects, without tabs
            val approved = ArrayList<Project>()
            for (i in response.result.projects) {
                // This is a case-sensitive substring match, so any status text containing Approved
                // counts as approved.
                if (i.isProjectVerified.contains("Approved")) {
                    approved.add(i)
                }
            }
            // The pending and rejected slots get empty lists, so the adapter still receives three
            // lists.
            val projectListData = PartnerProjectList(
                approved, ArrayList(), ArrayList()
            )
            val adapter = PartnerDataListingAdapter(
                supportFragmentManager, lifecycle, projectListData,"PROJECT",
                partnerViewType,""
            )
            binding!!.vpProject.adapter = adapter
            // Swiping is turned off because this view shows no tabs to page between.
            binding!!.vpProject.isUserInputEnabled = false
            binding!!.tabLayout.visibility = View.GONE

        } else if (partnerViewType == "SELF-VIEW") {
            val approved = ArrayList<Project>()
            val pending = ArrayList<Project>()
            val rejected = ArrayList<Project>()
            // The order of checks matters: a status is tested for Approved first, then Pending,
            // and anything else counts as rejected. For example, Approved, Pending, Rejected and
            // Draft give one approved, one pending and two rejected projects.
            for (i in response.result.projects) {
                if (i.isProjectVerified.contains("Approved")) {
                    approved.add(i)
                } else if (i.isProjectVerified.contains("Pending")) {
                    pending.add(i)
                } else {
                    rejected.add(i)
                }
            }
            val projectListData = PartnerProjectList(
                approved, pending, rejected
            )
            val adapter = PartnerDataListingAdapter(
                supportFragmentManager, lifecycle, projectListData,"PROJECT",partnerViewType,""
            )
            // The adapter must be set before TabLayoutMediator attaches, because the mediator
            // reads the adapter to build the tabs.
            binding!!.vpProject.adapter = adapter
            binding!!.tabLayout.visibility = View.VISIBLE
            binding!!.vpProject.isUserInputEnabled = true
            // The three titles are passed in the same order as the lists in PartnerProjectList, so
            // tab 0 shows approved, tab 1 pending and tab 2 rejected.
            TabLayoutMediator(
                binding!!.tabLayout,
                binding!!.vpProject,
                ProjectTabConfigurator(
                    arrayOf(
                        this@PartnerDataListingActivity.getString(
                            R.string.view_project_approved
                        ),
                        this@PartnerDataListingActivity.getString(R.string.view_project_verification_pending),
                        this@PartnerDataListingActivity.getString(
                            R.string.view_project_rejected
                        )
                    )
                )
            ).attach()
        }


    }

    /**
     * Runs when the award request succeeds. Unlike projects, awards are not split here: the whole
     * result list and s3BasePath go straight to the adapter.
     */
    override fun onAwardsLoaded(response: PartnerAwardResponse) {
        binding!!.shimmerLayoutTabs.visibility = View.GONE
        binding!!.shimmerLayoutTabs.stopShimmer()
        binding!!.shimmerLayoutViewPager.stopShimmer()
        binding!!.shimmerLayoutViewPager.visibility = View.GONE

        // As with projects, any view type other than these two hides the shimmer and leaves the
        // pager empty.
        if (partnerViewType == "EXPERT-VIEW") {
            val adapter = PartnerDataListingAdapter(
                supportFragmentManager,
                lifecycle,
                response.result.data, "AWARD",partnerViewType,response.result.s3BasePath
            )
            binding!!.vpProject.adapter = adapter
            binding!!.tabLayout.visibility = View.GONE
            // With no tabs shown, swiping stays off.
            binding!!.vpProject.isUserInputEnabled = false
        } else if (partnerViewType == "SELF-VIEW") {
            // Self view gets the same award adapter, with tabs and swiping turned on.
            val adapter = PartnerDataListingAdapter(
                supportFragmentManager, lifecycle, response.result.data, "AWARD",partnerViewType,response.result.s3BasePath
            )
            binding!!.vpProject.adapter = adapter
            binding!!.tabLayout.visibility = View.VISIBLE
            binding!!.vpProject.isUserInputEnabled = true
            // This reuses the project tab titles (approved, pending, rejected) for awards.
            TabLayoutMediator(
                binding!!.tabLayout,
                binding!!.vpProject,
                AwardTabConfigurator(
                    arrayOf(
                        this@PartnerDataListingActivity.getString(
                            R.string.view_project_approved
                        ),this@PartnerDataListingActivity.getString(
                            R.string.view_project_verification_pending
                        ),this@PartnerDataListingActivity.getString(
                            R.string.view_project_rejected
                        )
                    )
                )
            ).attach()
        }
    }
}
