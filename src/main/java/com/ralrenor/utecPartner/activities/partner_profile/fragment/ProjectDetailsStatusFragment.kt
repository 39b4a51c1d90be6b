/*
 * Shows a partner's projects for one status as a list, or an empty-state message when there are
 * none, and reuses the awards list layout. onCreateView inflates the lateinit binding, and
 * onViewCreated, which must follow it, fills the binding from the constructor values. The
 * adapter's callback gets a project and an action type. EDIT opens the add-project screen with the
 * raw project. Any other type converts the project into the view-profile Project model, serializes
 * it with Gson and opens the details screen.
 */
package com.ralrenor.utecPartner.activities.partner_profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerProfileAddProjectActivity
import com.ralrenor.utecPartner.activities.partner_profile.adapter.ProjectDetailsListAdapter
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerProjectDetailsActivity
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Location
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.OfferedServices
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Project
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ProjectImage
import com.ralrenor.utecPartner.databinding.AwardCertificateListLayoutBinding
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData

@Instrumented
class ProjectDetailsStatusFragment(private val projects: List<ProjectDetailsData>,
                                   val status: String,
                                   private val s3BasePath: String,
                                   val position: Int)
    : Fragment(), TraceFieldInterface {

    //[VIEW BINDING]
    private lateinit var binding: AwardCertificateListLayoutBinding

    /**
     * A fragment built through this constructor has no projects and a blank status, so it shows
     * the empty state.
     */
    constructor() : this(emptyList(), "", "", 0)

    // The trace is not kept; onCreateView enters its trace without a parent.
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A NoSuchFieldError from entering the trace is swallowed, so the view still inflates.
        try { TraceMachine.enterMethod(null, "ProjectDetailsStatusFragment#onCreateView", null) } catch (e: NoSuchFieldError) { }
        binding = AwardCertificateListLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        TraceMachine.exitMethod()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(projects.isEmpty()){
            binding.recyclerViewCertificate.visibility = View.GONE
            binding.emptyTextLayout.visibility = View.VISIBLE
            binding.emptyText.text = PartnerProfileHelper.getProjectEmptyText(requireContext(), status)
            // Only emptyText varies with status; emptyText1 always shows the fixed projects title.
            binding.emptyText1.text = requireContext().resources.getString(R.string.ex_projects)
        }
        else{
            binding.recyclerViewCertificate.visibility = View.VISIBLE
            binding.emptyTextLayout.visibility = View.GONE

            // The callback receives the tapped project and a type string; only the exact value
            // EDIT takes the edit path.
            val adapter = ProjectDetailsListAdapter(projects, status, s3BasePath){data, type->
                when(type){
                    "EDIT"->{
                        val intent = Intent(requireActivity(), PartnerProfileAddProjectActivity::class.java)
                        // This path puts the base path under the key Status, together with the
                        // project itself and the position.
                        intent.putExtra("Status", s3BasePath)
                        intent.putExtra("from_where", true)
                        intent.putExtra("project", data)
                        intent.putExtra("POSITION", position)
                        startActivity(intent)
                    }
                    else->{
                        val intent = Intent(requireActivity(), PartnerProjectDetailsActivity::class.java)

                        // The fields are converted to the Project shape: completionYear and
                        // pincode become strings, and projectId and roomCount go through
                        // ?.toInt(), so a null stays null.
                        val projectDetails = Project(data.completionYear.toString(),
                                                     data.floorCount,
                                                     data.isProjectVerified,
                                                     Location(data.location.city,
                                                              data.location.latitude,
                                                              data.location.location,
                                                              data.location.longitude,
                                                              data.location.pincode.toString(),
                                                              data.location.state),
                                                     mutableListOf<OfferedServices>().apply {
                                                         // With category A holding x and y and category B
                                                         // holding z, this yields one entry B with x, y, z;
                                                         // with no categories the list stays empty.
                                                         if(data.offeredServices.size > 0){
                                                             // Only the last category name is kept; services of all categories are merged
                                                             var cat = ""
                                                             var services = arrayListOf<String>()
                                                             data.offeredServices.forEach {
                                                                 cat = it.categoryName
                                                                 it.services.forEach{
                                                                     services.add(it)
                                                                 }
                                                             }
                                                             // Services are appended in category order with no
                                                             // de-duplication, so a service listed under two
                                                             // categories appears twice.
                                                             this.add(OfferedServices(cat, services))
                                                         }
                                                     },
                                                     data.plotArea,
                                                     data.projectId?.toInt(),
                                                     mutableListOf<ProjectImage>().apply {
                                                         data.projectImages.forEach {
                                                             // Each image keeps its order, option and verified
                                                             // flag, and its id is converted with toInt().
                                                             this.add(ProjectImage(it.imageId.toInt(), it.imageOption, it.isVerified))
                                                         }
                                                     },
                                                     data.projectStatus,
                                                     data.roomCount?.toInt(),
                                                     data.title)

                        // The model travels as a JSON string, so the receiving screen gets text
                        // that has to be parsed back into the same shape.
                        intent.putExtra("PROJECT_DETAILS", Gson().toJson(projectDetails))
                        // This path always sends SELF-VIEW as the view type.
                        intent.putExtra("PARTNER_VIEW_TYPE", "SELF-VIEW")
                        // Unlike the EDIT path, this path starts the screen through the host
                        // activity and not through the fragment.
                        requireActivity().startActivity(intent)
                    }
                }
            }
            // The layout manager and adapter are set anew each time the view is created.
            binding.recyclerViewCertificate.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewCertificate.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object{
        /**
         * Matches the position that the no-arg constructor passes.
         */
        const val DEFAULT_POSITION = 0
    }
}
