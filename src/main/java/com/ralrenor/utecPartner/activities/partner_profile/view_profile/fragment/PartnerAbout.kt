/*
 * Renders one partner's About data into a view-bound layout and links an optional intro video to a
 * player screen. All of the work happens in onCreateView, which runs these steps in order: it
 * inflates the binding, shows or hides each section based on which fields are present, and maps
 * known API values, ignoring case, to localized strings. It then loads the video card images with
 * Glide and fixes the data area's height. The binding it stores is read again in onResume, which
 * the fragment lifecycle calls only after the view exists.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerProjectVideoActivity
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.About
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.NumberOfProjects
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.SizeOfProject
import com.ralrenor.utecPartner.databinding.FragmentPartnerAboutBinding

import java.util.Locale

/**
 * All displayed data comes from the constructor arguments. partnerType only selects the video card
 * artwork, by prefix. imageUrl and baseVideoUrl are read only when about.video is non-null.
 */
@Instrumented
class PartnerAbout(val about: About, tabTitle: String, val partnerType: String,val imageUrl: String?,val baseVideoUrl:String? ) : Fragment(),TraceFieldInterface {
    /**
     * Assigned in onCreateView. Reading it earlier, for example from a lifecycle callback that
     * runs before the view is created, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPartnerAboutBinding

    /**
     * Gives the framework the public no-argument constructor it needs to instantiate a fragment.
     * Every About field gets an empty value, partnerType is "", and both URLs are null, so a
     * fragment built this way shows placeholder data and the contractor video artwork if a video
     * were present.
     */
    constructor() : this(
        About(null, null, null, NumberOfProjects(), null, null, SizeOfProject(), null, null), "", "", null, null
    )

    // Tracing hook required by TraceFieldInterface
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * Text is built by concatenating API values with resources, which is why the i18n lint warning
     * is suppressed. The method returns the root view with every section's visibility already
     * decided.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Paired with exitMethod in the return expression. Any new return path needs its own
        // exitMethod call, or the trace stays open.
        TraceMachine.enterMethod(null, "PartnerAbout#onCreateView", null)
        // Assigned only inside the video branch and read only there, so the lateinit local is
        // never read unset.
        lateinit var videoUrl: String


        // Inflated with the fragment's own layoutInflater and without a parent. The returned root
        // is attached by the fragment manager.
        binding = FragmentPartnerAboutBinding.inflate(layoutInflater)

        //data layout
        if (about != null) {
            // Swapping these two visibilities is the only difference between the data state and
            // the empty state at the end of the method.
            binding.emptyLayout.visibility = View.GONE
            binding.dataLayout.visibility = View.VISIBLE

            // A missing office address or street shows an empty line rather than hiding the row.
            binding.tvAddress.text = about.officeAddress?.streetAddress ?: ""

            // Hiding the email also hides lineTwo. The education check below runs afterwards and
            // can show lineTwo again, so the order of these two blocks decides the separator's
            // final state.
            if (about.email.isNullOrEmpty()) {
                binding.tvEmailIcon.visibility = View.GONE
                binding.tvEmail.visibility = View.GONE
                binding.lineTwo.visibility = View.GONE
            } else {
                binding.tvEmail.text = about.email
                binding.tvEmailIcon.visibility = View.VISIBLE
                binding.tvEmail.visibility = View.VISIBLE
            }

            // Education, experience and area share one block. All three of qualification,
            // experience min and experience max must be non-empty, otherwise the whole block and
            // both separators are hidden, even if the email is shown.
            if (!about.qualification.isNullOrEmpty() && !about.experience?.min.isNullOrEmpty() && !about.experience?.max.isNullOrEmpty()) {

                binding.clEducation.visibility = View.VISIBLE
                binding.lineTwo.visibility = View.VISIBLE
                binding.lineThree.visibility = View.VISIBLE

                // Both sides are lowercased with Locale.ROOT, so "b arch" and "B ARCH" both map to
                // arch_b_arch. Any qualification not listed is shown exactly as received. The !!
                // cannot fail because the condition above already rejected null.
                binding.tvEducation.text =
                        when (about.qualification!!.lowercase(Locale.ROOT)) {

                            "B Arch".lowercase(Locale.ROOT) -> getString(R.string.arch_b_arch)
                            "M Arch".lowercase(Locale.ROOT) -> getString(R.string.arch_m_arch)
                            "Diploma in Architecture".lowercase(Locale.ROOT) -> getString(R.string.arch_diploma)
                            "PhD".lowercase(Locale.ROOT) -> getString(R.string.arch_eng_phd)
                            "B Tech".lowercase(Locale.ROOT) -> getString(R.string.eng_b_tech)
                            "BE".lowercase(Locale.ROOT) -> getString(R.string.eng_be)
                            "M Tech".lowercase(Locale.ROOT) -> getString(R.string.eng_m_tech)
                            "ME".lowercase(Locale.ROOT) -> getString(R.string.eng_me)
                            "Diploma in Engineering".lowercase(Locale.ROOT) -> getString(R.string.eng_diploma)
                            "Post Graduate Degree".lowercase(Locale.ROOT) -> getString(R.string.cont_post_graduate)
                            "Graduate Degree".lowercase(Locale.ROOT) -> getString(R.string.cont_graduate)
                            "HSC".lowercase(Locale.ROOT) -> getString(R.string.cont_hsc)
                            "SSC".lowercase(Locale.ROOT) -> getString(R.string.cont_ssc)
                            "Below SSC".lowercase(Locale.ROOT) -> getString(R.string.cont_below_ssc)

                            else -> {
                                // Falls through with the raw API text, in its original case.
                                about.qualification
                            }

                        }

                // The check is by prefix: min "15" with max "99" (or "150" with "999") shows "15+"
                // followed by the years label. Otherwise min "3" and max "5" give "3 - 5 " plus
                // the years label.
                binding.tvExperience.text = (if (about.experience?.min?.startsWith("15") == true && about.experience?.max?.startsWith(
                                "99"
                        ) == true
                ) {
                    "15+ "
                } else {
                    "${about.experience?.min} - ${about.experience?.max}"
                }).plus(" ").plus(getString(R.string.about_years_exp))

                // Set only inside the education block, so when that block is hidden tvArea keeps
                // whatever text the layout gave it.
                binding.tvArea.text =
                        if (about.sizeOfProject.min.isNullOrEmpty() || about.sizeOfProject.max.isNullOrEmpty()) {
                            ""
                        } else if (about.sizeOfProject.min?.startsWith("1501") == true && about.sizeOfProject.max?.startsWith(
                                        "9999"
                                ) == true
                        ) {
                            ">1500 ".plus(getString(R.string.dl_sqft))
                        } else {
                            // min "500" and max "1000" give "500 <sqft> - 1000 <sqft>", with the
                            // unit resource after each bound. A min starting "1501" with a max
                            // starting "9999" gives ">1500 <sqft>" instead.
                            about.sizeOfProject.min.plus(" ").plus(getString(R.string.dl_sqft)).plus(" - ")
                                    .plus(about.sizeOfProject.max).plus(" ").plus(getString(R.string.dl_sqft))
                        }
            } else {
                binding.clEducation.visibility = View.GONE
                binding.lineThree.visibility = View.GONE
                binding.lineTwo.visibility = View.GONE
            }

            // The project-type row needs the type list, the size minimum and the project-count
            // minimum to be non-empty. tvProject below is filled whether or not this row is shown.
            if (!about.typeOfProjects.isNullOrEmpty() && !about.sizeOfProject.min.isNullOrEmpty() && !about.numberOfProjects.min.isNullOrEmpty()) {
                binding.clProject.visibility = View.VISIBLE

                // Each entry is prefixed with ", "; the leading separator is dropped afterwards
                binding.tvType.text = StringBuilder().let { typeProject ->
                    about.typeOfProjects?.forEach {
                        // Each label, whether localized or raw, is lowercased and then its first
                        // character is uppercased. A raw "INDUSTRIAL" becomes "Industrial", and
                        // localized resource text is re-cased the same way.
                        typeProject.append(", ").append(
                            when (it.lowercase(Locale.ROOT)) {
                            "government".lowercase(Locale.ROOT) -> {
                                getString(R.string.government)
                            }
                            "commercial".lowercase(Locale.ROOT) -> {
                                getString(R.string.commercial)
                            }
                            "residential".lowercase(Locale.ROOT) -> {
                                getString(R.string.residential)
                            }
                            else -> {
                                it
                            }
                        }.lowercase(Locale.ROOT).replaceFirstChar { letter -> letter.uppercase() }
                        )
                    }
                    // For a one-item list ["commercial"] the builder holds ", Commercial" (given
                    // that resource text) and drop(2) leaves "Commercial".
                    typeProject.toString().drop(2)
                }
            } else {
                binding.clProject.visibility = View.GONE
            }

            // Only null hides the language row. An empty list shows the row with empty text,
            // because drop(2) on "" returns "".
            about.languagesKnown.let { languages ->
                if (languages == null) {
                    binding.clLanguage.visibility = View.GONE
                } else {
                    binding.clLanguage.visibility = View.VISIBLE
                    val language = StringBuilder()
                    // Same case-insensitive mapping and re-casing as the project types, with
                    // unknown languages kept as received.
                    languages.forEach { languageKnown ->
                        language.append(", ").append(
                            when (languageKnown.lowercase(Locale.ROOT)) {
                           "English".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_english)
                            }
                            "Hindi".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_hindi)
                            }
                            "Marathi".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_marathi)
                            }
                            "Gujarati".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_gujarati)
                            }
                            "Kannada".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_kannada)
                            }
                            "Oria".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_oria)
                            }
                            "Malayalam".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_malayalam)
                            }
                            "Tamil".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_tamil)
                            }
                            "Telugu".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_telugu)
                            }
                            "Bengali".lowercase(Locale.ROOT) -> {
                                getString(R.string.str_bengali)
                            }
                            else -> {
                                languageKnown
                            }
                        }.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
                        )
                    }
                    // Removes the leading ", " added before the first language.
                    binding.tvLanguage.text = language.toString().drop(2)
                }
            }

            // Uses the same prefix rule as experience. min "2" with max "5" gives "2 - 5", and min
            // "15" with max "99" gives "15+ ".
            binding.tvProject.text =
                    if (about.numberOfProjects.min?.startsWith("15") == true && about.numberOfProjects.max?.startsWith(
                                    "99"
                            ) == true
                    ) {
                        "15+ "
                    } else {
                        about.numberOfProjects.min.plus(" - ").plus(about.numberOfProjects.max)
                    }

            /**
             * about video
             */

            if (this.about.video != null) {
                // The video card and its separator appear only when the API supplies a video path.
                binding.mcPlayer.visibility = View.VISIBLE
                binding.lineOne.visibility = View.VISIBLE
                // Declared without a value. Every branch of the when below assigns it exactly
                // once, which the compiler checks before the Glide call reads it.
                val videoBackground: Int
                when {
                    // The prefix test ignores case, so "architect firm" matches here. Any type
                    // that starts with neither "Architect" nor "Engineer", including the empty
                    // string, falls to the contractor artwork.
                    partnerType.startsWith("Architect", true) -> {
                        videoBackground = R.drawable.architect_video_background
                        binding.videoTriangle.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(), R.drawable.architect_video_triangle
                                )
                        )
                        binding.videoLeftCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.architect_video_left_curve
                                )
                        )
                        binding.videoRightCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.architect_video_right_curve
                                )
                        )

                    }
                    partnerType.startsWith("Engineer", true) -> {
                        videoBackground = R.drawable.engineer_video_bg_image
                        binding.videoTriangle.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(), R.drawable.engineer_video_triangle
                                )
                        )
                        binding.videoLeftCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.engineer_video_left_curve
                                )
                        )
                        binding.videoRightCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.architect_video_right_curve
                                )
                        )

                    }
                    else -> {
                        videoBackground = R.drawable.contractor_video_bg_image
                        binding.videoTriangle.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.contractor_video_triangle
                                )
                        )
                        binding.videoLeftCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.contractor_video_left_curve
                                )
                        )
                        binding.videoRightCurve.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.architect_video_right_curve
                                )
                        )


                    }
                }


                // Loads the chosen drawable resource as the thumbnail, showing the progress
                // animation while it loads and the no-image drawable if it fails.
                Glide.with(this)
                    .load(videoBackground)
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                    .into(binding.ivThumbnail)

                // Typed Any? because Glide's load accepts either a URL string or a resource id. A
                // null or empty imageUrl falls back to the bundled profile drawable.
                val photo: Any? = if (!TextUtils.isEmpty(imageUrl)) imageUrl else R.drawable.user_profile_img
                Glide
                    .with(this)
                    .load(photo)
                        .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                    .into(binding.profileImage)

                // The intent is built once, when the view is created, so later changes to
                // about.video are not picked up. The URL is the base and the path joined with no
                // separator: "a/" and "b.mp4" give "a/b.mp4".
                val i = Intent(requireContext(), PartnerProjectVideoActivity::class.java).apply {
                    videoUrl = "$baseVideoUrl${this@PartnerAbout.about.video}"
                    // "VIDEO_URL" is the extra key that PartnerProjectVideoActivity must read to
                    // get the address.
                    putExtra("VIDEO_URL", videoUrl)
                }

                // Every tap starts a new instance of the video activity with the same intent.
                binding.mcPlayer.setOnClickListener {
                    startActivity(i)
                }
            } else {
                // Without a video path, the card and lineOne are removed from the layout instead
                // of being left blank.
                binding.mcPlayer.visibility = View.GONE
                binding.lineOne.visibility = View.GONE
            }

        } else {
            // Shown when there is no About data. The height adjustment below still applies to the
            // hidden data area.
            binding.dataLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }

        // The data area's height is fixed at the display height minus 300 pixels, e.g. 2000 px
        // gives 1700 px. Its width keeps the width declared in the layout.
        val display = requireActivity().windowManager.defaultDisplay
        // Keeps the width already set on the data area, or uses MATCH_PARENT if it has no layout
        // params yet.
        val width = binding.dataLayout.layoutParams?.width ?: LinearLayout.LayoutParams.MATCH_PARENT
        val height = display.height - 300
        // Fresh LinearLayout params replace the old ones entirely, so margins or weights from the
        // layout file are not carried over.
        val layoutParams = LinearLayout.LayoutParams(width, height)
        binding.dataLayout.layoutParams = layoutParams

        // exitMethod runs inside apply, after all view setup and just before the root is returned.
        return binding.root.apply { TraceMachine.exitMethod() }
    }

    override fun onResume() {
        super.onResume()
        // Forces a new measure and layout pass over the root each time the fragment resumes, so
        // the fixed data-area height is laid out again.
        binding.root.requestLayout()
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

    companion object {
        /**
         * A compile-time constant 0, reachable as PartnerAbout.DEFAULT_CODE without an instance.
         */
        const val DEFAULT_CODE = 0
    }
}
