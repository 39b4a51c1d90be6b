/*
 * Holds stateless helper functions for the partner profile screens. They add a partner card to a
 * layout, pick empty-state texts from status strings, and resolve picked Uris to file names or
 * paths. They also build fixed dropdown lists and open maps, the right profile screen or a
 * back-confirmation dialog. No state is kept between calls: each function works only on its
 * arguments, app resources and the profession stored through SharedPreferencesHelper, so they can
 * be called in any order.
 */
package com.ralrenor.utecPartner.activities.partner_profile.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.home_page.activity.MyProfileActivity
import com.ralrenor.utecPartner.activities.my_project.pojo.VendorDetails
import com.ralrenor.utecPartner.activities.partner_profile.activity.MyProfileViewActivity
import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel
import com.ralrenor.utecPartner.databinding.IncludePartnerViewBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Language

import java.io.File
import java.net.URISyntaxException

/**
 * Has no instance members; everything sits in the companion object, so callers use
 * PartnerProfileHelper.functionName without creating an instance.
 */
class PartnerProfileHelper {


    companion object {

        fun addPartnerView(llSkuAvailability: ViewGroup, context: Activity, vendorDetails: VendorDetails) {

            // Vendor ids of 0 or 1, or any negative id, add nothing: for example vendorId 1 leaves
            // the container exactly as it was.
            if (vendorDetails.vendorId > 1L) {
                // Inflated with no parent and attachToRoot false, so the card's size and position
                // come only from the LayoutParams passed to addView below.
                val binding: IncludePartnerViewBinding = IncludePartnerViewBinding.inflate(context.layoutInflater, null, false)

                binding.btnViewExpertProfile.paintFlags = binding.btnViewExpertProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixels, not dp, so the 50 gap looks different on screens of
                // different density.
                lp.setMargins(0, 50, 0, 0)
                // Index 0 places the card above every child already in the container; calling this
                // twice stacks two cards, the newest first.
                llSkuAvailability.addView(binding.root, 0, lp)

                binding.txtPartnerName.text = vendorDetails.name
                // Four known persona values are matched case-sensitively and swapped for localized
                // labels, with "dealerRetailer" shown as the material-provider text; any other
                // value is displayed unchanged.
                binding.txtPartnerPosition.text = when (vendorDetails.persona) {
                    "Architect" -> context.resources.getString(R.string.architect)
                    "Engineer" -> context.resources.getString(R.string.sf_engineer)
                    "Contractor" -> context.resources.getString(R.string.sf_contractor)
                    "dealerRetailer" -> context.resources.getString(R.string.sf_material_provider)
                    else -> vendorDetails.persona
                }
                // Glide shows the small progress animation while loading and falls back to the
                // default user image when the URL fails to load.
                Glide.with(context).load(vendorDetails.profilePicUrl).placeholder(R.drawable.progress_animation_small).error(R.drawable.user_profile_img).into(binding.imgPartnerProfilePic)

                binding.btnViewExpertProfile.setOnClickListener(ViewExpertProfileListener(context, vendorDetails))
            }
        }
        /**
         * Returns a file Uri with a fixed name in the external cache directory, or null when that
         * directory is unavailable. The file itself is not created, and every call yields the same
         * path, so each new image result overwrites the last.
         */
        fun getCacheImageUri(context: Context): Uri? {
            var uri: Uri? = null
            val cacheDir = context.externalCacheDir
            if (cacheDir != null)
                uri = Uri.fromFile(File(cacheDir.path, "pickImageResult.jpeg"))
            return uri
        }

        /**
         * Statuses are compared ignoring case; anything other than pending or approved, including
         * an empty string or an unknown value, gets the rejected text.
         */
        fun getAwardsEmptyText(context: Context, status: String): String {
            return when {
                status.equals("Pending", true) -> {
                    context.resources.getString(R.string.awards_and_certificates_pending_empty_text)
                }
                status.equals("approved", true) -> {
                    context.resources.getString(R.string.awards_and_certificates_approved_empty_text)
                }
                else -> {
                    context.resources.getString(R.string.awards_and_certificates_rejected_empty_text)
                }
            }
        }

        /**
         * Uses the same three-way, case-insensitive mapping as getAwardsEmptyText, with project
         * texts: "APPROVED" gives the approved text, while "Draft" would fall to the rejected
         * text.
         */
        fun getProjectEmptyText(context: Context, status: String): String {
        return if (status.equals("Pending", true))
            context.resources.getString(R.string.partner_project_pending_empty_text)
        else
            if(status.equals("approved", true))
                context.resources.getString(R.string.partner_project_approved_empty_text)
        else
                context.resources.getString(R.string.partner_project_reject_empty_text)
    }

        /**
         * Range is suppressed because getColumnIndex may return -1 when a column is absent, which
         * the lint check flags.
         */
        @SuppressLint("Range")
        fun getFileName(context: Context, uri: Uri): String {
            // Stays empty when the query returns no cursor or no rows, so callers get "" rather
            // than null for an unknown Uri.
            var result = ""
            val projection = arrayOf(OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME)
            val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    val size = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (!cursor.isNull(size)) {
                        cursor.getString(size)
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when reading a column throws.
                cursor?.close()
            }
            return result
        }

        /**
         * Builds ten entries in a fixed display order. Each entry has a lowercase key first and
         * the same localized name for both of the other two fields.
         */
        fun getLanguages(context: Context): ArrayList<Language> {
            val list:ArrayList<Language> = ArrayList()
            list.add(Language("english", context.resources.getString(R.string.str_english),context.resources.getString(R.string.str_english)))
            list.add(Language("hindi", context.resources.getString(R.string.str_hindi),context.resources.getString(R.string.str_hindi)))
            list.add(Language("marathi", context.resources.getString(R.string.str_marathi),context.resources.getString(R.string.str_marathi)))
            list.add(Language("gujarati", context.resources.getString(R.string.str_gujarati),context.resources.getString(R.string.str_gujarati)))
            list.add(Language("kannada", context.resources.getString(R.string.str_kannada),context.resources.getString(R.string.str_kannada)))
            list.add(Language("oriya", context.resources.getString(R.string.str_oria),context.resources.getString(R.string.str_oria)))
            list.add(Language("malayalam", context.resources.getString(R.string.str_malayalam),context.resources.getString(R.string.str_malayalam)))
            list.add(Language("tamil", context.resources.getString(R.string.str_tamil),context.resources.getString(R.string.str_tamil)))
            list.add(Language("telgu", context.resources.getString(R.string.str_telugu),context.resources.getString(R.string.str_telugu)))
            list.add(Language("bengali", context.resources.getString(R.string.str_bengali),context.resources.getString(R.string.str_bengali)))

            return list
        }

        /**
         * A null status gives false, because the nullable equals with a non-null argument only
         * matches when both are null; "LISTED" gives true since case is ignored.
         */
        fun isStatusEditable(profileStatus: String?): Boolean {
            return (profileStatus.equals("submitted", true) ||
                    profileStatus.equals("approved", true) ||
                    profileStatus.equals("Pending", true) ||
                    profileStatus.equals("Listed", true))
        }

        /**
         * Produces the entries "1" through "10", with the same text in both the first and second
         * fields and the flag false for each.
         */
        fun getNumberOfRooms(): ArrayList<AutoCompleteDropDownModel> {
            val list = ArrayList<AutoCompleteDropDownModel>()
            for (i in 1..10)
                list.add(AutoCompleteDropDownModel(i.toString(), i.toString(), false))

            return list
        }

        /**
         * Resolves a Uri to a file-system path. Document Uris from three known providers are first
         * turned into a direct path or a queryable content Uri with a selection. Content Uris are
         * then queried for the DATA column, and file Uris return their path. Any other Uri, an
         * empty query or any exception during the query gives null.
         */
        @Suppress("NAME_SHADOWING")
        @Throws(URISyntaxException::class)
        fun getPathFromUri(context: Context, uri: Uri): String? {
            // Shadowed as a var so the provider branches below can replace the Uri that the final
            // query uses.
            var uri = uri
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            // Document Uris have to be resolved according to their provider.
            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    // Only the part after the colon is kept, so "primary:DCIM/a.jpg" becomes the
                    // external storage root plus "/DCIM/a.jpg"; the volume prefix is ignored.
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // Download document ids are expected to be numeric. A non-numeric id makes the
                    // method return null.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null)
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    // The prefix picks the media collection; for any other prefix the document Uri
                    // itself is queried, still filtered by _id.
                    val type = split[0]
                    if ("image" == type) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    selection = "_id=?"
                    // The part after the colon is the row id, so "image:42" queries the images
                    // collection where _id equals 42.
                    selectionArgs = arrayOf(split[1])
                }
            }
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                    // A null cursor makes the non-null assertion throw; the catch below swallows
                    // it, so the method returns null.
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // An empty result skips the return and falls through to null after closing the
                    // cursor.
                    if (cursor.moveToFirst()) {
                        val path = cursor.getString(column_index)
                        cursor.close()
                        return path
                    }
                    cursor.close()
                } catch (e: Exception) {
                    if (cursor != null) {
                        cursor.close()
                    }
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File Uris already carry the path, so no query is needed.
                return uri.path
            }
            return null
        }

        /**
         * Returns the approved, verification-pending and rejected labels in that fixed order, so
         * callers that map positions rely on this order.
         */
        fun getProjectStatuses(context: Context): ArrayList<String> {
            val list:ArrayList<String> = ArrayList()
            list.add(context.resources.getString(R.string.view_project_approved))
            list.add(context.resources.getString(R.string.view_project_verification_pending))
            list.add(context.resources.getString(R.string.view_project_rejected))

            return list
        }
        /**
         * The stored profession is compared ignoring case; any value other than Architect or
         * Engineer gives false.
         */
        fun isArchitectOrEngineer(context: Context): Boolean {
            return SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession()
                    .equals("Architect", true) || SharedPreferencesHelper

                    .getOrCreateInstance(context).getUserProfession()
                    .equals("Engineer", true)

        }

        /**
         * Builds a Google Maps URL with the start point and the destination. For example, from
         * 12.9,77.6 to 13.0,77.5 the URL ends "saddr=12.9,77.6&daddr=13.0,77.5".
         */
        fun openDirections(currentLocation: Location, latitude: Double?, longitude: Double?, context: Activity) {
            val url = "http://maps.google.com/maps?saddr=" + currentLocation.latitude + "," +
                    currentLocation.longitude + "&daddr=" + latitude + "," + longitude
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // Limits the intent to the Google Maps app; if that app is missing, the exception
            // below is only logged and nothing opens.
            intent.setPackage("com.google.android.apps.maps")
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }

        fun openProfile(context: Context) {

            // Engineer, Architect and Contractor, matched ignoring case, open the view-only
            // profile screen; every other stored profession opens MyProfileActivity.
            if (SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals("Engineer", true) ||
                    SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals("Architect", true) ||
                    SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals("Contractor", true)) {

                context.startActivity(Intent(context, MyProfileViewActivity::class.java))
            } else {

                context.startActivity(Intent(context, MyProfileActivity::class.java))
            }
        }

        /**
         * Shows a full-width, centered confirmation dialog that cannot be cancelled by back press
         * or an outside tap, so it closes only through its two buttons.
         */
        fun showBackAlert(activity: Activity) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.profile_back_alert)
            val window: Window? = dialog.window
            // The window can be null, so layout, gravity and background are only applied when it
            // exists.
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                // A transparent window background lets the layout's own shape define the visible
                // edges.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCancelable(false)
            //Views
            val txtMessage: TextView = dialog.findViewById(R.id.txt_profile_back_alert_message)
            val btnCancel: Button = dialog.findViewById(R.id.btn_profile_back_alert_cancel)
            val btnContinue: Button = dialog.findViewById(R.id.btn_profile_back_alert_continue)

            // Button styling is set here in code rather than in the dialog layout.
            btnCancel.background = ContextCompat.getDrawable(activity, R.drawable.border_purple)
            btnCancel.setTextColor(activity.resources.getColor(R.color.border_blue_color))
            btnContinue.background = ContextCompat.getDrawable(activity, R.drawable.button_rounded_background_blue)
            txtMessage.setText(R.string.profile_back_alert_message)

            btnCancel.setOnClickListener(DialogDismissListener(dialog))
            // Continue gets DismissAndFinishListener, which also receives the activity; Cancel
            // gets DialogDismissListener with only the dialog.
            btnContinue.setOnClickListener(DismissAndFinishListener(dialog, activity))

            dialog.show()
        }




    }

}
