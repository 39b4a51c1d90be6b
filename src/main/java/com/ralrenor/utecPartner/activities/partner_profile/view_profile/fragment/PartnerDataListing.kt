/*
 * Shows one status group (pending, approved or rejected) of either projects or awards as a list,
 * or an empty-state message when that group has nothing. The constructor values drive everything:
 * type picks how source is cast and which title is shown, status picks the list, and userType and
 * partnerId are passed on to the row adapter. All the work happens once in onCreateView, which
 * fills the inflated binding and returns its root.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerAwardAdapter
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerProjectAdapter
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Data
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProjectList
import com.ralrenor.utecPartner.databinding.FragmentPartnerDataListingBinding

@Instrumented
class PartnerDataListing(val source : Any,val status : String, val type:String ,val userType : String, val partnerId : String) : Fragment(){
    /**
     * Set in onCreateView before any view is touched; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: FragmentPartnerDataListingBinding

    /**
     * With these empty values neither the PROJECT nor the AWARD branch matches, so onCreateView
     * returns the layout with no title, adapter or empty message filled in.
     */
    constructor() : this(Any(), "", "", "", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentPartnerDataListingBinding.inflate(inflater, container, false)
        if(type == "PROJECT"){
            // source must be a PartnerProjectList when type is PROJECT; any other object makes
            // this cast throw ClassCastException.
            val project = (source as PartnerProjectList)
            binding.title.text = getString(R.string.ex_projects)
            // Each case either sets an adapter on exRec or, when its list is null or empty, fills
            // txtViewAll from the helper and makes noViewAll visible. A status outside these three
            // leaves exRec without an adapter and does not touch noViewAll.
            when(status){
                "PENDING" -> if(!project.getPendingProject().isNullOrEmpty()){
                    // Every status passes the same "COMPLETE" and 0 to the adapter; only the list
                    // differs.
                    binding.exRec.adapter = PartnerProjectAdapter(project.getPendingProject(),userType, "COMPLETE",0)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getProjectEmptyText(requireContext(), "Pending")
                    binding.noViewAll.visibility = View.VISIBLE
                }

                "APPROVED"->if(!project.getApprovedProject().isNullOrEmpty()){
                    binding.exRec.adapter = PartnerProjectAdapter(project.getApprovedProject(),userType, "COMPLETE",0)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getProjectEmptyText(requireContext(), "approved")
                    binding.noViewAll.visibility = View.VISIBLE
                }

                "REJECTED"->if(!project.getRejectedProject().isNullOrEmpty()){
                    binding.exRec.adapter = PartnerProjectAdapter(project.getRejectedProject(),userType, "COMPLETE",0)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getProjectEmptyText(requireContext(), "REJECTED")
                    binding.noViewAll.visibility = View.VISIBLE
                }
            }

        }else  if(type == "AWARD"){
            // source must be a Data when type is AWARD; otherwise this cast throws.
            val award = source as Data
            binding.title.text = getString(R.string.awards_and_certificates)
            when(status){
                "PENDING" -> if(!award.pending.isNullOrEmpty()){
                    // The award list goes in the second argument, a fresh empty ArrayList goes in
                    // the first, and partnerId is passed last.
                    binding.exRec.adapter = PartnerAwardAdapter(ArrayList(),award.pending,userType, "COMPLETE",0,this@PartnerDataListing.partnerId)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getAwardsEmptyText(requireContext(), "Pending")
                    binding.noViewAll.visibility = View.VISIBLE
                }

                "APPROVED"->if(!award.approved.isNullOrEmpty()){
                    binding.exRec.adapter = PartnerAwardAdapter(ArrayList(),award.approved,userType, "COMPLETE",0,this@PartnerDataListing.partnerId)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getAwardsEmptyText(requireContext(), "approved")
                    binding.noViewAll.visibility = View.VISIBLE
                }

                "REJECTED"->if(!award.rejected.isNullOrEmpty()){
                    binding.exRec.adapter = PartnerAwardAdapter(ArrayList(),award.rejected,userType, "COMPLETE",0,this@PartnerDataListing.partnerId)
                }else{
                    binding.txtViewAll.text = PartnerProfileHelper.getAwardsEmptyText(requireContext(), "REJECTED")
                    binding.noViewAll.visibility = View.VISIBLE
                }
            }
        }
        return binding.root
    }

    /**
     * onStart and onStop only defer to Fragment and add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
