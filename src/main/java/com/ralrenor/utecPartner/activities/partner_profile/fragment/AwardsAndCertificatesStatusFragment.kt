/*
 * Shows the awards and certificates for one status as a list, or an empty-state message when there
 * are none. onCreateView inflates the binding, and onViewCreated fills it from the constructor
 * values. onViewCreated must run after onCreateView because the binding is lateinit. A tap on a
 * row copies that certificate, puts the base path before its url, and opens the upload screen with
 * mode, a from_where flag and the fragment's position.
 */
package com.ralrenor.utecPartner.activities.partner_profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.activity.AwardAndCertificationUploadActivity
import com.ralrenor.utecPartner.activities.partner_profile.adapter.AwardCertificateListAdapter
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.databinding.AwardCertificateListLayoutBinding
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.CertificateData

@Instrumented
class AwardsAndCertificatesStatusFragment(private val certificates: List<CertificateData>,
                                          val status: String,
                                          private val mode: String,
                                          val position: Int,
                                          val s3BasePath: String)
    : Fragment(), TraceFieldInterface {

    //[VIEW BINDING]
    private lateinit var binding: AwardCertificateListLayoutBinding

    /**
     * A fragment built through this constructor has no certificates and a blank status, so it
     * shows the empty state.
     */
    constructor() : this(emptyList(), "", "", 0, "")

    // The trace is not kept; onCreateView enters its trace without a parent.
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a NoSuchFieldError from entering the trace is caught, so inflation still goes on
        // after that error.
        try { TraceMachine.enterMethod(null, "AwardsAndCertificatesStatusFragment#onCreateView", null) } catch (e: NoSuchFieldError) { }
        binding = AwardCertificateListLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        TraceMachine.exitMethod()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only emptyText depends on status; emptyText1 always shows the fixed awards title.
        if(certificates.isEmpty()){
            binding.recyclerViewCertificate.visibility = View.GONE
            binding.emptyTextLayout.visibility = View.VISIBLE
            binding.emptyText.text = PartnerProfileHelper.getAwardsEmptyText(requireContext(), status)
            binding.emptyText1.text = requireContext().resources.getString(R.string.awards_and_certificates)
        }
        else{
            binding.recyclerViewCertificate.visibility = View.VISIBLE
            binding.emptyTextLayout.visibility = View.GONE

            val adapter = AwardCertificateListAdapter(certificates, status, mode, s3BasePath){data->

                // A copy carries the full address, so the listed item keeps its own url.
                val certificate = CertificateData()
                // Plain concatenation adds no separator: base "bucket/" and url "a.png" give
                // "bucket/a.png", so the base has to end with one when the url does not start with
                // it.
                certificate.url = s3BasePath + data.url
                certificate.receivedOn = data.receivedOn
                certificate.name = data.name
                certificate.id = data.id
                certificate.empty = data.empty

                val intent = Intent(requireActivity(), AwardAndCertificationUploadActivity::class.java)
                // The upload screen gets mode under the key Status, and from_where is always true
                // from this list.
                intent.putExtra("Status", mode)
                intent.putExtra("from_where", true)
                intent.putExtra("certificate", certificate)
                intent.putExtra("POSITION", position)
                startActivity(intent)
            }
            // Each view creation sets a new layout manager and adapter over the same constructor
            // list.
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
}
