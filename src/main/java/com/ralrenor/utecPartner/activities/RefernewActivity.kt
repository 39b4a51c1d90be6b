/*
 * Runs the referral screen, where a user invites a home builder or a partner (chosen by the "role"
 * extra) and refers selected services to them. onCreate builds the share message from the "link"
 * extra and sets role-specific texts. It then obtains a pincode, either from preferences or from
 * an address request, loads the service list into the grid, and requests personal details. Share
 * buttons send the message to other apps. The name and phone watchers and the send button all go
 * through validateInputs. Only validateInputs(true) posts the referral, using the shared services
 * list, pincode and role, so a pincode must be known before a send succeeds.
 */
package com.ralrenor.utecPartner.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Telephony
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.iprogrammer.analytics_unified.models.AnalyticsResult
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.adapters.ReferServiceAdapter
import com.ralrenor.utecPartner.api.modal.ServiceRequest
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.home.request.HomeBundleRequest
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityRefernewBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.managers.NetworkManager
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.request.ReferServiceRequest
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.ReferServiceResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.FacebookUtils

import org.json.JSONObject

import java.util.Locale

class RefernewActivity : BaseActivity(), View.OnClickListener {
     /**
      * Name and number taken from the contact picker. The phone watcher compares the field against
      * referredMobile to tell a picked contact from a hand-edited number.
      */
     var referredName: String=""
     var referredMobile: String=""
    /**
     * Either "IHB" or "Partner" selects the texts and analytics events. Any other value, including
     * null, finishes the activity in onCreate.
     */
    var role: String? = null
    lateinit var servicesRecyclerView: RecyclerView
    var link: String? = null
    /**
     * When false, bindServices shows at most the first nine services. The show-services toggle
     * flips it.
     */
    var showAllServices = false
    @JvmField
    var services: ArrayList<ServiceReferralList> = ArrayList()
    /**
     * validateInputs treats the form as invalid while this is false, whatever the name and number
     * hold.
     */
    @JvmField
    var hasSelectedService = false
    var pincode: String? = null
    /**
     * Handed to ReferralKnowMoreActivity from the "know more" span. When null, tapping the span
     * only shows an error toast.
     */
    @JvmField
    var analyticsResult: AnalyticsResult? = null
     /**
      * When set and non-empty, validateInputs refuses a mobile number equal to it.
      */
     var businessContactNumber: String?=null
    /**
     * The default message has no link in it. onCreate replaces it when a non-empty link extra
     * arrives. Every share button and the copy button send this text.
     */
    var shareMessage: String = "Hi,\nYou're referred to register on Homestead by Acme Cement, a complete home building solutions provider.\nPlease click on the below link to install the Homestead app or log on to homestead.example website:"
    var retryCount: Int = 0
    var errorCount: Int = 0

    /**
     * Passed unchanged to every ReferServiceAdapter created in bindServices.
     */
    @JvmField
    var serviceContext: String = ""
    // Services the last referral request referred, and those it could not.
    @JvmField
    var referredServiceCount: Int = 0
    @JvmField
    var notReferredServiceCount: Int = 0

    lateinit var adapter: ReferServiceAdapter

    lateinit var binding: ActivityRefernewBinding

    /**
     * Setup runs in a fixed order: bind the layout, read the extras, build the role texts, attach
     * the watchers and click listeners, start the pincode or address load, then request personal
     * details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.bind<ActivityRefernewBinding>(LayoutInflater.from(this).inflate(R.layout.activity_refernew,null))!!
        setContentView(binding.root)
        services = ArrayList()

        try {
            role = intent.getStringExtra("role")
            link = intent.getStringExtra("link")
            // A missing extra yields null. An extra of another type throws, and the catch below
            // then shows a toast and calls finish(). finish() does not return from onCreate, so
            // the rest of the setup still runs.
            analyticsResult= intent.getSerializableExtra("result") as AnalyticsResult?

            if(!TextUtils.isEmpty(link)) {
                // Trim surrounding whitespace before taking the last path segment of the link
                var end = link!!.length - 1
                var start = 0
                var foundCharacter = false
                while (start <= end) {
                    // Characters at or below ' ' count as whitespace, which covers spaces and
                    // control characters such as '\n'. The scan moves start forward until it hits
                    // a visible character, then moves end backward. For "  a/b\n", start stops at
                    // 2 and end stops at 4.
                    val startCondition = if (!foundCharacter) link!![start] <= ' ' else link!![end] <= ' '
                    if (!foundCharacter) {
                        if (!startCondition) {
                            foundCharacter = true
                        } else {
                            start++
                        }
                    } else {
                        if (!startCondition) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                // The last "/" segment becomes the code shown in the message. For "host/r/ABC12"
                // the code is "ABC12". A link ending in "/" gives an empty code.
                val linkArray=link!!.subSequence(start, end + 1).toString().split("/")
                // The message shows the link as received, untrimmed, while the code comes from the
                // trimmed copy.
                shareMessage = "Hi,\nYou're referred to register on Homestead by Acme Cement, a complete home building solutions provider.\nPlease click on the below link \n$link to install the Homestead app or log on to homestead.example and enter ${linkArray[linkArray.size - 1]}\nPlease reply with 'Hi' to this message if the link is not clickable."
            }

        } catch (e: Exception) {
            AndroidDesignHelper.showLongToast(this, getString(R.string.f_something_went_wrong))
            finish()
        }

        services = ArrayList<ServiceReferralList>()

        binding.referralLink.text=link
        servicesRecyclerView = findViewById<RecyclerView>(R.id.servcies_recyclerview)

        // equals is called on a nullable String here. A null role reaches the final else and
        // finishes the activity.
        if (role.equals("IHB")) {
            binding.topInviteText.text= getString(R.string.share_an_invite_link_with_ur_friends_in_building_their_home_with_utec)
            val completeText = resources.getString(R.string.earn_stars_every_time_a_referred_friend_makes_their_payment_to_avail_chosen_services_know_more)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if(analyticsResult!=null) {
                    val i = Intent(this@RefernewActivity, ReferralKnowMoreActivity::class.java)
                    i.putExtra("result", analyticsResult!!)
                    startActivity(i)

                    } else {
                        AndroidDesignHelper.showCenteredToast(this@RefernewActivity,getString(R.string.f_something_went_wrong));
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(this@RefernewActivity, R.color.icon_orange_dark)
                }
            }
            val spanText = SpannableString(completeText)
            // The span covers only the last ten characters of the string, so the text must be at
            // least ten characters long. A shorter text makes the start index negative and setSpan
            // throws.
            spanText.setSpan(clickableSpan, completeText.length - 10,completeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.referDescription.text = spanText

            // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod, so these
            // three lines make "know more" work.
            binding.referDescription.setLinksClickable(true)
            binding.referDescription.isClickable=true
            binding.referDescription.movementMethod=LinkMovementMethod.getInstance()

            binding.selectServices.text= getString(R.string.select_home_building_services)
            binding.title.setText(R.string.service_referral_for_home_builders)
            binding.fillDetailsText.text= getString(R.string.fill_in_details_of_home_builder)
            highlightLastCharacter(binding.nameText, getString(R.string.home_builder_name));
            binding.name.setHint(R.string.enter_the_ihb_s_name)
            binding.phoneNumber.setHint(R.string.enter_the_ihb_s_mobile_number)
            highlightLastCharacter(binding.phoneText,getString(R.string.home_builder_number))
        } else if (role.equals("Partner")) {
            binding.topInviteText.setText(R.string.share_an_invite_link_with_home_building_partners)
            val completeText = resources.getString(R.string.earn_stars_every_time_a_referred_friend_makes_their_payment_to_avail_chosen_services_know_more)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if(analyticsResult!=null) {
                        val i = Intent(this@RefernewActivity, ReferralKnowMoreActivity::class.java)
                        i.putExtra("result", analyticsResult!!)
                        startActivity(i)
                    } else {
                        AndroidDesignHelper.showCenteredToast(this@RefernewActivity,getString(R.string.f_something_went_wrong));
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(this@RefernewActivity, R.color.icon_orange_dark)
                }
            }
            val spanText = SpannableString(completeText)
            // Same ten-character span as the IHB branch, and it has the same length precondition.
            spanText.setSpan(clickableSpan, completeText.length - 10,completeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.referDescription.text = spanText

            binding.referDescription.setLinksClickable(true)
            binding.referDescription.setClickable(true)
            binding.referDescription.setMovementMethod(LinkMovementMethod.getInstance())

            binding.selectServices.text= getString(R.string.select_partner_services)
            binding.fillDetailsText.text= getString(R.string.fill_in_details_of_partners)
            highlightLastCharacter(binding.nameText, getString(R.string.partner_name));
            binding.name.setHint(R.string.enter_the_partner_s_name)
            binding.phoneNumber.setHint(R.string.enter_the_partner_s_mobile_number)
            highlightLastCharacter(binding.phoneText,getString(R.string.partner_number))
            binding.title.setText(R.string.service_referral_for_partners)
        } else {
            // finish() does not return, so the listener and loading setup below still runs for an
            // unknown role.
            finish()
        }

        // Each edit re-runs validation silently (false), which only updates the send button's
        // enabled or disabled background.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateInputs(false)
            }
        })

        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Once a contact has been picked, any edit that makes the number differ from the
                // picked one clears both fields and both stored values. The nested setText("")
                // calls this method again. On that pass referredName is already empty, so the
                // clearing does not repeat.
                if(!TextUtils.isEmpty(referredName) && binding.phoneNumber.text.toString() != referredMobile && !TextUtils.isEmpty(referredMobile)) {
                    referredMobile="";
                    referredName="";
                    binding.name.setText("")
                    binding.phoneNumber.setText("");
                }
                validateInputs(false)
            }
            override fun afterTextChanged(s: Editable) {
                try {
                    // Only the first digit is checked. "5123" sets the error and "9" clears it. An
                    // empty field makes substring throw, and a non-digit first character makes
                    // parseInt throw. Both are caught and leave the error unchanged.
                    val num = Integer.parseInt(s.toString().substring(0, 1))
                    if (num < 6) {
                        binding.phoneNumber.error = getString(R.string.mobile_number_must_start_with_6_7_8_9)
                    } else {
                        binding.phoneNumber.error = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.backButton.setOnClickListener(this)
        binding.sendInvite.setOnClickListener(this)
        binding.copyLink.setOnClickListener(this)
        binding.whatsappShare.setOnClickListener(this)
        binding.smsShare.setOnClickListener(this)
        binding.telegramShare.setOnClickListener(this)
        binding.moreOptionsShare.setOnClickListener(this)
        binding.messengerShare.setOnClickListener(this)
        binding.showServicesLayout.setOnClickListener(this)
        binding.viewQrCodeLayout.setOnClickListener(this)
        binding.selectContacts.setOnClickListener(this)
        binding.updateLocationView.findViewById<View>(R.id.update_location).setOnClickListener(this)
        // The toggle stays hidden until bindServices finds at least one service.
        binding.showServicesLayout.visibility = View.GONE


        // Dealers and retailers get their location from the store-address request. Everyone else
        // uses the office pincode from preferences.
        if(SharedPreferencesHelper.getOrCreateInstance(applicationContext).userProfession!="dealerRetailer") {

            try {
                // An empty value or the text "null" falls back to fetching the office address, and
                // so does any exception while reading it. Only a real pincode goes straight to
                // loading the service list.
                pincode = SharedPreferencesHelper.getOrCreateInstance(applicationContext).officeAddressPincode.toString()

                if(TextUtils.isEmpty(pincode) || pincode.equals("null")) {
                    fetchResidentialAddress();
                } else {
                    loadHomeBundle()
                }
            } catch (e: Exception) {
                fetchResidentialAddress();
                e.message
            }

        } else {
            if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
                // The loader is posted to the main looper before the request starts. The outcome
                // of the store-address request is left to StoreAddressListener.
                Handler(Looper.getMainLooper()).post(RefernewLoaderRunnable(this@RefernewActivity))
                val requesGetResidentialAddressRequestNew= GetResidentialAddressRequestNew();
                try {
                    PartnerProfileServiceCommunicator.initialize(applicationContext).getStoreAddress(requesGetResidentialAddressRequestNew, StoreAddressListener(this))
                } catch (e: RestError) {
                    // A synchronous RestError hides the loader again, because no listener callback
                    // will arrive to dismiss it.
                    hideLoader();
                    AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
                }

            } else {
                AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
            }

        }

        // The personal-details request runs for every profession, after the location branch. A
        // RestError here is swallowed and shows no toast.
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            val orderDetailsRequestNew = GetPartnerPersonalDetailsRequestNew()
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext).getPersonalDetails(orderDetailsRequestNew, PersonalDetailsListener(this))
            } catch (e: RestError) {
             }
        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }

        servicesRecyclerView.setHasFixedSize(true)
        servicesRecyclerView.setNestedScrollingEnabled(false)
        // bindServices later replaces this manager with its own three-column vertical
        // GridLayoutManager.
        servicesRecyclerView.setLayoutManager(GridLayoutManager(this, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 matches the one pickContact passes to startActivityForResult.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                val contactData = data.data
                if (contactData != null) {
                    var phoneNumber: String;
                    var name:String;
                    val cursor = contentResolver.query(contactData, null, null, null, null)
                    if (cursor != null) {
                        // The return value of moveToFirst is not checked. The cursor is read at
                        // its first row, taking the phone number (Phone.DATA) and the display
                        // name.
                        cursor.moveToFirst()
                        val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA)
                        val nameIndex=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        phoneNumber = cursor.getString(phoneIndex)
                        // Spaces and hyphens are removed, so "98765 43210" and "98765-43210" both
                        // become "9876543210". A number without "+" keeps any leading 0.
                        // "09876543210" stays eleven characters and later fails the ten-character
                        // check in validateInputs.
                        phoneNumber = phoneNumber.replace("\\s".toRegex(), "")
                        phoneNumber = phoneNumber.replace("-".toRegex(), "")
                        if(phoneNumber.startsWith("+")){
                            // The "+" and the country code are dropped, keeping the last ten
                            // digits. For example, "+919876543210" becomes "9876543210".
                            phoneNumber = phoneNumber.substring(maxOf(1, phoneNumber.length - 10))
                        }
                        name=cursor.getString(nameIndex)
                        // referredName and referredMobile are stored before the fields are filled.
                        // When the phone watcher fires on setText, it then sees the text equal to
                        // referredMobile and does not clear the form.
                        referredName=name;
                        referredMobile=phoneNumber;
                        binding.phoneNumber.setText(phoneNumber)
                        binding.name.setText(name);
                        cursor.close()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {

        when(v.id) {
            R.id.select_contacts -> {
                // Before Android M, permissions are granted at install time, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        // If the user denied access before, a dialog explains why first.
                        // RefernewPermissionDismissListener decides what happens when it closes.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,  Manifest.permission.READ_CONTACTS)) {
                            val alertBuilder = AlertDialog.Builder(this);
                            alertBuilder.setTitle(getString(R.string.contact_access_needed));
                            alertBuilder.setPositiveButton(android.R.string.ok, null);
                            alertBuilder.setMessage(getString(R.string.please_confirm_contacts_access));
                            alertBuilder.setOnDismissListener(RefernewPermissionDismissListener(this));
                            alertBuilder.show();

                        } else {
                            // The result comes back in onRequestPermissionsResult under code 5,
                            // which is separate from the picker's request code 3.
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), contactPermissionRequestCode)
                        }
                    } else {
                        pickContact()
                    }
                } else {
                    pickContact()
                }
            }

            R.id.view_qr_code_layout -> {
                val i = Intent(this@RefernewActivity, ReferralNewQrActivity::class.java)
                i.putExtra("link", link)
                i.putExtra("role", role)

                startActivity(i)
            }
            R.id.messenger_share -> {
                val packageManager: PackageManager = packageManager
                // getPackageInfo throws NameNotFoundException when Messenger is not installed,
                // which turns the check into a boolean.
                var isAppInstalled: Boolean = try {
                    packageManager.getPackageInfo("com.facebook.orca", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isAppInstalled) {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.setPackage("com.facebook.orca")
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // Because the intent is limited to one package, the chooser offers only
                    // Messenger's share targets.
                    startActivity(Intent.createChooser(intent, "Share with"))
                } else {
                    AndroidDesignHelper.showCenteredToast(this@RefernewActivity, "Messenger not Installed")
                }
            }
            R.id.telegram_share -> {
                val packageManager: PackageManager = packageManager
                var isAppInstalled: Boolean = try {
                    // Same installed-app check as Messenger, here for the Telegram package.
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)

                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isAppInstalled) {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.setPackage("org.telegram.messenger")
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(Intent.createChooser(intent, "Share with"))
                } else {
                    AndroidDesignHelper.showCenteredToast(this@RefernewActivity, "Telegram not Installed")
                }
            }
            R.id.whatsapp_share -> {
                // WhatsApp is not checked in advance. A missing app shows up as
                // ActivityNotFoundException from startActivity instead.
                val waIntent = Intent(Intent.ACTION_SEND)
                waIntent.type = "text/plain"
                waIntent.setPackage("com.whatsapp")
                waIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                try {
                    startActivity(waIntent)
                } catch (e: ActivityNotFoundException) {
                    AndroidDesignHelper.showCenteredToast(this@RefernewActivity, resources.getString(R.string.no_whatsapp))
                }
            }
            R.id.sms_share ->                 // Get default SMS app
                 run {
                    val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(this)
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // Can be null in case that there is no default, then the user would be able to choose
                    // any app that support this intent.
                    if (defaultSmsPackage != null) {
                        sendIntent.setPackage(defaultSmsPackage)
                    }
                    // This startActivity is not wrapped in a catch, unlike the WhatsApp branch.
                    startActivity(sendIntent)
                }
            R.id.more_options_share -> {
                // A plain ACTION_SEND with no package and no chooser, so the system decides how
                // the targets are offered.
                val sendIntent1 = Intent(Intent.ACTION_SEND)
                sendIntent1.type = "text/plain"
                sendIntent1.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(sendIntent1)
            }
            R.id.show_services_layout -> run {
                // The labels describe the state after the toggle. When all services are showing
                // (true), the label changes to "show more" and the flag becomes false.
                if (showAllServices) {
                    binding.showServicesText.text=getString(R.string.show_more_services)
                    binding.showServicesIcon.setImageResource(R.drawable.ic_orange_down)
                } else {
                    binding.showServicesText.text=getString(R.string.show_less_services)
                    binding.showServicesIcon.setImageResource(R.drawable.ic_orange_up)
                }
                showAllServices = !showAllServices
                // The grid refresh is posted to the main looper through
                // RefernewServiceListRunnable.
                notifyAdapterChanged();
            }
            R.id.copy_link -> run {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The whole share message is copied, not just the link.
                val clip = ClipData.newPlainText("referral link", shareMessage)
                clipboard.setPrimaryClip(clip)
                AndroidDesignHelper.showCenteredToast(this@RefernewActivity, resources.getString(R.string.link_copied))
            }

            R.id.send_invite -> run {
                // true makes validation show its error toasts, and it posts the referral only when
                // every check passes.
                validateInputs(true)
            }
            R.id.update_location -> {
                // Same profession split as in onCreate: dealers and retailers edit the store
                // address, everyone else edits the office address.
                if (SharedPreferencesHelper.getOrCreateInstance(applicationContext).userProfession != "dealerRetailer") {
                    startActivity(Intent(this, OfficeAddressNewActivity::class.java))
                } else {
                    startActivity(Intent(this, StoreAddressChangeActivity::class.java))
                }
                binding.servciesRecyclerview.visibility = View.VISIBLE
                binding.updateLocationView.visibility = View.GONE
                // This screen closes after opening the address editor, so the visibility changes
                // above apply only until it finishes.
                finish()
            }
            R.id.back_button -> {
                finish()
            }

        }
    }
    /**
     * Each call builds a new adapter instead of updating the old one. With 14 services and
     * showAllServices false, the list holds indexes 0 to 8. With 5 services, all 5 show.
     */
    fun bindServices() {
        adapter = ReferServiceAdapter(services, serviceClickListener,this,serviceContext)
        val mLayoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        binding.servciesRecyclerview.setHasFixedSize(false);
        // subList is a view backed by services, so selection flags set on its items are the same
        // objects the send loop later reads.
        adapter.setServiceList(if (showAllServices) services else services.subList(0, minOf(9, services.size)))
        servicesRecyclerView.adapter=adapter
        binding.servciesRecyclerview.layoutManager=mLayoutManager
        // The toggle appears whenever any service exists, including when there are nine or fewer.
        if (services.size > 0) {
            binding.showServicesLayout.visibility = View.VISIBLE
        } else {
            binding.showServicesLayout.visibility = View.GONE
        }

    }

    fun pickContact() {
        // Picking from Phone.CONTENT_URI returns a single phone row, which onActivityResult reads
        // for both the number and the name.
        val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(pickContactIntent, 3)
    }

    /**
     * Colors only the final character, for example a trailing "*" on a field label. An empty text
     * makes the start index -1 and setSpan throws.
     */
    fun highlightLastCharacter(textView: TextView, text: String) {
        val highlightColor = getResources().getColor(R.color.icon_orange_dark);

        var spannableString: Spannable = SpannableString(text);
        spannableString.setSpan(ForegroundColorSpan(highlightColor),text.length - 1,text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.text = spannableString
    }

    public fun fetchResidentialAddress() {
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            val requesGetResidentialAddressRequestNew= GetResidentialAddressRequestNew();
            try {
                // The profession string from preferences goes with the request, and
                // ResidentialAddressListener2 handles the reply. A RestError shows a generic error
                // toast.
                PartnerProfileServiceCommunicator.initialize(applicationContext).getOfficeAddress(requesGetResidentialAddressRequestNew,
                    ResidentialAddressListener2(this),  SharedPreferencesHelper.getInstance().preferences.getString("profession",null))
            } catch (e: RestError) {
                AndroidDesignHelper.showLongToast(applicationContext, resources.getString(R.string.common_default_error_message))
            }
        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }
    fun loadHomeBundle() {
        // Offline, this method does nothing further, and the service grid keeps its empty state.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.applicationContext)
                val homeBundleRequest=HomeBundleRequest();
                // The language name is recased to first letter upper, rest lower, so "ENGLISH" and
                // "english" both become "English". An empty name makes substring throw, and the
                // catch below hides the toggle and shows an error.
                val lang=
                    AppPreferences.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(0,1).uppercase(Locale.ENGLISH) +
                    AppPreferences.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(1).lowercase(Locale.ENGLISH);
                homeBundleRequest.language = lang
                homeBundleRequest.type = "Basic"
                homeBundleRequest.appId = null
                homeBundleRequest.persona = ""
                  // The reply goes to RefernewResponseListener, which is outside this class.
                  BundleServicesCommunicator.initInstance(this).listServicesAndBundles(homeBundleRequest, RefernewResponseListener(this))
            } catch (e: Exception) {
                binding.showServicesLayout.visibility = View.GONE
                AndroidDesignHelper.showDismissibleErrorToast(this, applicationContext.getString(R.string.common_default_error_message))
            }
        }
    }

    inner class ReferralSelectionListener (private var context: Activity) : RecyclerViewClickListener {
            /**
             * Flips isSelected for the tapped item, treating null as unselected, then posts a grid
             * refresh.
             */
            override fun onRecyclerItemClick(view: View?, position: Int, itemId: Int) {
                val select = !(services[position].isSelected ?: false)
                services[position].isSelected = select;
                notifyAdapterChanged()
            }
        }

    /**
     * Built when the activity is constructed, before onCreate, and handed to every adapter that
     * bindServices creates.
     */
    val serviceClickListener: RecyclerViewClickListener=com.ralrenor.utecPartner.activities.ReferralSelectionListener(this);

    fun notifyAdapterChanged() {
        Handler(Looper.getMainLooper()).post(RefernewServiceListRunnable(this))
    }
      /**
       * The loader is shown before submitting and hidden in both callbacks. errorCount grows only
       * when the call throws synchronously, not when onError is called.
       */
      fun sendReferralEvent(map_clevert: HashMap<String, String>) {
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            try {
                Handler(Looper.getMainLooper()).post(RefernewLoaderRunnable(this@RefernewActivity))
                com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(applicationContext).submitReferral(applicationContext, map_clevert, object : com.iprogrammer.analytics_unified.AnalyticsCallback<JSONObject> {
                    override fun onSuccess(result: JSONObject) {
                        hideLoader();
                        result.toString();
                     }

                    override fun onError(analyticsError: com.iprogrammer.analytics_unified.models.AnalyticsError) {
                        hideLoader();
                     }
                })
            } catch (e: Exception) {
                errorCount++
                hideLoader();
                e.message
            }
        } else {
            AndroidDesignHelper.showCenteredToast(applicationContext, getString(R.string.common_no_internet_message))
        }
    }

    /**
     * Dismissal is posted to the main looper, so it is safe to call from network callbacks.
     */
    fun hideLoader() {
        Handler(Looper.getMainLooper()).post(RefernewLoaderDismisser(this@RefernewActivity))
    }

    /**
     * There are two modes. With false, called while typing, it only sets the send button's enabled
     * or disabled background. With true, from the send button, it also shows toasts and, when
     * every check passes, logs analytics and posts the referral.
     */
    fun validateInputs(showErrorMessages:Boolean) {
        val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(applicationContext)
        var inputIssue=false;
        var name=binding.name.text.toString();
        var mobile=binding.phoneNumber.text.toString().trim();

        if(name != null && name.isNotEmpty() && name.length > 0) {
            // The name may contain only ASCII letters and spaces. "Ravi Kumar" passes, while
            // "Ravi2" or "José" fail. This toast shows even when showErrorMessages is false.
            if(name.length > 0 && !Regex("^[A-Za-z ]+\$").matches(name)) {
                inputIssue=true;
                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.not_valid_customer_name), 2)
            }
        } else {
            inputIssue=true;
            if (showErrorMessages) {
                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.name_not_empty), 2)
            }
        }

        if(!hasSelectedService) {
            inputIssue=true;
            if (showErrorMessages) {
                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.atleast_one_service), 2)
            }
        }

        // The number must be exactly ten characters after trimming and must differ from the user's
        // own mobile. The format check itself is done by isValidMobileNumber.
        if (mobile != null  && mobile.length == 10 && mobile!=sharedPreferencesHelper.mobileNumber) {
            if(!AndroidDesignHelper.isValidMobileNumber(mobile)) {
                inputIssue=true;
                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.o_phone_number_error_message), 2)
            }
        } else {
            inputIssue=true;
            if (showErrorMessages) {
                // An empty or short number that does not match the user's own gets the generic
                // invalid-contact toast.
                if(mobile==sharedPreferencesHelper.mobileNumber) {
                    AndroidDesignHelper.showCenteredToast(this, "Referrer contact no cannot be your contact no")
                } else {
                    AndroidDesignHelper.showCenteredToast(this, resources.getString(R.string.invalid_contact))
                }
            }
        }

        // The early return happens only when showErrorMessages is true. While typing, this check
        // still marks inputIssue.
        if(businessContactNumber!=null && !TextUtils.isEmpty(businessContactNumber) &&
            mobile==businessContactNumber) {
            // This also marks the form invalid in silent mode, so the send button looks disabled.
            inputIssue=true;
            if(showErrorMessages) {
                AndroidDesignHelper.showCenteredToast(this, "Referrer contact no cannot be your business contact no")
                return;
            }
         }

        if (!inputIssue) {
            // From here on, name, number and service choice have all passed. The send itself
            // happens only when showErrorMessages is true.
            binding.sendInvite.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_background);

            if(showErrorMessages) {
                    binding.utecLoaderView.showUtecLoader(this)
                    var services_id: ArrayList<Long> = ArrayList<Long>()
                    var services_names:HashMap<Long,String>  = HashMap<Long,String>()

                    var services_clevert_segmentation_map:HashMap<String,String> = HashMap<String,String>();
                    var services_clevert_map:HashMap<String,Any> = HashMap<String,Any>()
                    // The request lists only selected services. services_names maps each id to its
                    // name so the response listener can report on them.
                    for (referService in services) {
                        if (referService.isSelected) {
                            var serviceTypeId: Long = referService.id.toLong()
                            services_id.add(serviceTypeId)
                            services_names.put(referService.id.toLong(),referService.name)
                        }
                    }


                    // These values, plus an app_id chosen by role, go to ReferralResponseListener
                    // together with services_names.
                    var values= hashMapOf("referredName" to name, "referredMobileNumber" to mobile);

                    if (role.equals("IHB")) {
                         values.put("app_id","10001");
                    } else {
                        values.put("app_id","10002");
                    }

                    val referServiceRequest = ReferServiceRequest()
                    referServiceRequest.appId = null
                    referServiceRequest.mobileNumber = mobile.toLong()
                    referServiceRequest.platformId = 2L
                    // pincode must be set before sending. A null value throws here, and text that
                    // is not a number makes toLong throw.
                    referServiceRequest.pincode = pincode!!.toLong()
                    referServiceRequest.serviceTypeId = services_id
                    referServiceRequest.userName = name
                    referServiceRequest.persona = role
                    var serviceSplitInString=""
                    for (referService in services) {
                        if (referService.isSelected) {
                            // These per-service "ServiceName" entries are overwritten below by the
                            // joined string, so only the joined form is sent.
                            services_clevert_segmentation_map.put("ServiceName",referService.name.toString())
                            services_clevert_map.put("ServiceName",referService.name);
                            serviceSplitInString=StringBuilder().append(serviceSplitInString).append(referService.name).append(',').toString()
                        }
                    }

                    // Removes the trailing comma: selecting "Plumbing" and "Painting" gives
                    // "Plumbing,Painting," and then "Plumbing,Painting".
                    serviceSplitInString=serviceSplitInString.dropLast(1);

                    if (role.equals("IHB")) {
                        // The segmentation map holds Strings only, for FacebookUtils. The other
                        // map keeps the number as a Long for the pushEvent call.
                        services_clevert_segmentation_map.put("HomeBuilderNumber", mobile.toLong().toString())
                        services_clevert_map.put("HomeBuilderNumber", mobile.toLong())
                        services_clevert_segmentation_map.put("HomeBuilderName", name)
                        services_clevert_map.put("HomeBuilderName", name)
                        services_clevert_segmentation_map.put("ServiceName",serviceSplitInString.toString())
                        services_clevert_map.put("ServiceName",serviceSplitInString.toString());
                        BaseApplication.cleverTapApi.pushEvent("Refer a Service to IHB", services_clevert_map)
                        FacebookUtils.logEvent("Refer a Service to IHB",services_clevert_segmentation_map,this)
                    }else{
                        services_clevert_segmentation_map.put("PartnerMobileNumber", mobile.toLong().toString())
                        services_clevert_map.put("PartnerMobileNumber", mobile.toLong())
                        services_clevert_segmentation_map.put("PartnerName", name)
                        services_clevert_map.put("PartnerName", name)
                        services_clevert_segmentation_map.put("ServiceName",serviceSplitInString.toString())
                        services_clevert_map.put("ServiceName",serviceSplitInString.toString());
                        // The partner branch logs the same fields under partner key names and its
                        // own event name.
                        BaseApplication.cleverTapApi.pushEvent("Refer a Service to Partner", services_clevert_map)
                        FacebookUtils.logEvent("Refer a Service to Partner",services_clevert_segmentation_map,this)
                    }

                    var bundleServicesCommunicator: BundleServicesCommunicator = BundleServicesCommunicator.initInstance(this)
                    val referralResponseListener = ReferralResponseListener(this,services_names,values)

                    val referServiceUrl = "https://api.homestead.example" + "/v1/refer-service"
                    // The request is sent through NetworkManager directly to the refer-service
                    // endpoint, and its ReferServiceResponse goes to referralResponseListener.
                    val networkManager = NetworkManager.getOrCreateInstance(bundleServicesCommunicator.context)
                    networkManager.executeRequest(Request.Method.POST, referServiceUrl, referServiceRequest, ReferServiceResponse::class.java, false, true,
                        ReferServiceResponse::class.java.simpleName, true, referralResponseListener)
             }

        }   else{
            binding.sendInvite.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_background_disabled);

        }
    }
    /**
     * Unlike validateInputs, this sends every listed service id, selected or not, to the
     * availability check. The loader is dismissed here only when the call throws. Otherwise the
     * outcome is left to ReferralAvailabilityResponseListener.
     */
    fun submitReferral() {
        binding.utecLoaderView.showUtecLoader(this)
        var services_id: ArrayList<Long> = ArrayList<Long>()
        for (referService in services) {
                var serviceTypeId: Long = referService.id.toLong()
                services_id.add(serviceTypeId)
            }
        var serviceRequest:ServiceRequest=ServiceRequest()
        serviceRequest.appId = null
        serviceRequest.setServiceId(services_id);
        // Requires a numeric pincode, just as the referral request does.
        serviceRequest.setPincode(pincode!!.toLong())
        serviceRequest.setPersona(role.toString())
        try {
            var bundleServicesCommunicator = BundleServicesCommunicator.getInstance();
            bundleServicesCommunicator.checkServiceAvailable(serviceRequest, ReferralAvailabilityResponseListener(this));

        } catch (e: Exception) {
            binding.utecLoaderView.dismissUtecLoader(this)
            e.printStackTrace()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == contactPermissionRequestCode) {
            // An empty grantResults, which happens when the request is cancelled, is treated as a
            // denial and shows the no-permissions toast.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show()
            }
        }
    }
    companion object {
        const val NONE = 0
    }

    /**
     * Used as the requestCode for the contacts permission request and matched in
     * onRequestPermissionsResult.
     */
    @JvmField
    val contactPermissionRequestCode: Int = 5
    val tag = RefernewActivity::class.java.simpleName

}
