/*
 * Declares the binding for the profile fragment layout. It exposes the layout's circular images,
 * section rows, progress bars, percent labels, frames and loader as public final fields, and a
 * static inflate() creates the layout and returns its binding. The constructor accepts a longer
 * list of views than it stores, so views such as addReview, addressText or websiteLink are passed
 * in but kept by no field. The step view section arrives as a nested ItemProfileStepViewBinding
 * rather than a plain view, so its own views are reached through includeStepview.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public abstract class FragmentProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Because it is assigned in a static block rather than in its declaration, DEFAULT_VALUE is
     * not a compile-time constant. Other classes therefore read it at run time instead of inlining
     * 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * avatar, editImage and profilePic are CircleImageView widgets from the de.hdodenhof library,
     * which draw their image clipped to a circle.
     */
    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    public final android.widget.TextView downloadProfile;

    /**
     * The eKYC verification row keeps its container, mandatory icon, percent label and
     * progressEKYCVerification. Its text label eKYCVerificationText is accepted by the constructor
     * but not stored.
     */
    public final android.widget.RelativeLayout eKYCVerification;

    public final android.widget.ImageView eKYCVerificationMandatoryIcon;

    public final android.widget.TextView eKYCVerificationPercent;

    public final de.hdodenhof.circleimageview.CircleImageView editImage;

    public final android.widget.FrameLayout frameMenu;

    public final android.widget.FrameLayout frameProfile;

    public final android.widget.FrameLayout frameStepView;

    public final android.widget.ImageView icBack;

    public final android.widget.ImageView icClose;

    /**
     * includeStepview is itself a binding, so the views of the included step layout are reached as
     * its fields, not as fields of this class.
     */
    public final com.ralrenor.utecPartner.databinding.ItemProfileStepViewBinding includeStepview;

    public final android.widget.RelativeLayout layoutRl;

    public final android.widget.RelativeLayout mainLayout;

    public final android.widget.ImageView menuIcon;

    public final android.widget.TextView nameOfPerson;

    public final android.widget.RelativeLayout parentLayout;

    /**
     * The personal, professional, project and services sections follow one pattern: a mandatory
     * icon, a percent label and a RelativeLayout row. Every section but services also keeps a text
     * label, and each has a matching ProgressBar declared further down.
     */
    public final android.widget.ImageView personalMandatoryIcon;

    public final android.widget.TextView personalPercent;

    public final android.widget.RelativeLayout personalRelative;

    public final android.widget.TextView personalText;

    public final android.widget.ImageView professionalMandatoryIcon;

    public final android.widget.TextView professionalPercent;

    public final android.widget.RelativeLayout professionalRelative;

    public final android.widget.TextView professionalText;

    public final de.hdodenhof.circleimageview.CircleImageView profilePic;

    /**
     * There is one ProgressBar per section, matched by name, such as progressPersonal with the
     * personal row and progressServices with the services row.
     */
    public final android.widget.ProgressBar progressEKYCVerification;

    public final android.widget.ProgressBar progressPersonal;

    public final android.widget.ProgressBar progressProfessional;

    public final android.widget.ProgressBar progressProject;

    public final android.widget.ProgressBar progressServices;

    public final android.widget.ImageView projectMandatoryIcon;

    public final android.widget.TextView projectPercent;

    public final android.widget.RelativeLayout projectRelative;

    public final android.widget.TextView projectText;

    public final android.widget.RelativeLayout rlSubmit;

    public final android.widget.ImageView servicesMandatoryIcon;

    public final android.widget.TextView servicesPercent;

    public final android.widget.RelativeLayout servicesRelative;

    public final android.widget.Button submitButton;

    public final android.widget.TextView textShare;

    public final android.widget.TextView userName;

    /**
     * utecLoaderView is typed as this app's own loader view class, so its methods can be called
     * without a cast.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;

    public final android.widget.TextView viewProfile;

    /**
     * Arguments are matched only by position, so callers must pass views in this exact order. Two
     * arguments of the same type swapped, such as two TextViews, would still compile and silently
     * land in the wrong field.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addReview
        , android.widget.TextView addressText
        , android.widget.TextView addressValue
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView downloadProfile
        , android.widget.RelativeLayout eKYCVerification
        , android.widget.ImageView eKYCVerificationMandatoryIcon
        , android.widget.TextView eKYCVerificationPercent
        , android.widget.TextView eKYCVerificationText
        , de.hdodenhof.circleimageview.CircleImageView editImage
        , android.widget.TextView educationText
        , android.widget.TextView educationValue
        , android.widget.TextView experience
        , android.widget.FrameLayout frameMenu
        , android.widget.FrameLayout frameProfile
        , android.widget.FrameLayout frameStepView
        , android.widget.TextView getDirections
        , android.widget.ImageView icBack
        , android.widget.ImageView icClose
        , android.widget.ImageView imgDownload
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgView
        , com.ralrenor.utecPartner.databinding.ItemProfileStepViewBinding includeStepview
        , android.widget.RelativeLayout layoutRl
        , android.widget.LinearLayout linearBasic
        , android.widget.RelativeLayout linearReviews
        , android.widget.RelativeLayout mainLayout
        , android.widget.ImageView menuIcon
        , android.widget.TextView nameOfPerson
        , android.widget.RelativeLayout parentLayout
        , android.widget.ImageView personalMandatoryIcon
        , android.widget.TextView personalPercent
        , android.widget.RelativeLayout personalRelative
        , android.widget.TextView personalText
        , android.widget.ImageView professionalMandatoryIcon
        , android.widget.TextView professionalPercent
        , android.widget.RelativeLayout professionalRelative
        , android.widget.TextView professionalText
        , de.hdodenhof.circleimageview.CircleImageView profilePic
        , android.widget.ProgressBar progressEKYCVerification
        , android.widget.ProgressBar progressPersonal
        , android.widget.ProgressBar progressProfessional
        , android.widget.ProgressBar progressProject
        , android.widget.ProgressBar progressServices
        , android.widget.ImageView projectMandatoryIcon
        , android.widget.TextView projectPercent
        , android.widget.RelativeLayout projectRelative
        , android.widget.TextView projectText
        , androidx.recyclerview.widget.RecyclerView projectTypes
        , android.widget.TextView projectTypesText
        , android.widget.TextView projects
        , android.widget.RatingBar rating
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.recyclerview.widget.RecyclerView recyclerListReviews
        , android.widget.RelativeLayout relative
        , android.widget.TextView reviews
        , android.widget.RelativeLayout rlSubmit
        , android.widget.ImageView servicesMandatoryIcon
        , androidx.recyclerview.widget.RecyclerView servicesOffered
        , android.widget.TextView servicesOfferedText
        , android.widget.TextView servicesPercent
        , android.widget.RelativeLayout servicesRelative
        , android.widget.TextView servicesText
        , android.widget.Button submitButton
        , android.widget.TextView textShare
        , android.widget.TextView topBarFilter
        , androidx.appcompat.widget.Toolbar topTaskBar
        , android.widget.TextView userName
        , com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView
        , android.widget.TextView viewProfile
        , android.widget.TextView websiteLink
        , android.widget.TextView workingHour
    ) {
        // Only _bindingComponent, _root and _localFieldCount go to ViewDataBinding. Every field
        // assignment below happens after that call, so the fields are still null while the
        // superclass constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored field takes the parameter of the same name. Parameters without a matching
        // field, such as experience, rating or topTaskBar, are dropped when the constructor
        // returns.
        this.avatar = avatar;
        this.downloadProfile = downloadProfile;
        this.eKYCVerification = eKYCVerification;
        this.eKYCVerificationMandatoryIcon = eKYCVerificationMandatoryIcon;
        this.eKYCVerificationPercent = eKYCVerificationPercent;
        this.editImage = editImage;
        this.frameMenu = frameMenu;
        this.frameProfile = frameProfile;
        this.frameStepView = frameStepView;
        this.icBack = icBack;
        this.icClose = icClose;
        this.includeStepview = includeStepview;
        this.layoutRl = layoutRl;
        this.mainLayout = mainLayout;
        this.menuIcon = menuIcon;
        this.nameOfPerson = nameOfPerson;
        this.parentLayout = parentLayout;
        this.personalMandatoryIcon = personalMandatoryIcon;
        this.personalPercent = personalPercent;
        this.personalRelative = personalRelative;
        this.personalText = personalText;
        this.professionalMandatoryIcon = professionalMandatoryIcon;
        this.professionalPercent = professionalPercent;
        this.professionalRelative = professionalRelative;
        this.professionalText = professionalText;
        this.profilePic = profilePic;
        this.progressEKYCVerification = progressEKYCVerification;
        this.progressPersonal = progressPersonal;
        this.progressProfessional = progressProfessional;
        this.progressProject = progressProject;
        this.progressServices = progressServices;
        this.projectMandatoryIcon = projectMandatoryIcon;
        this.projectPercent = projectPercent;
        this.projectRelative = projectRelative;
        this.projectText = projectText;
        this.rlSubmit = rlSubmit;
        this.servicesMandatoryIcon = servicesMandatoryIcon;
        this.servicesPercent = servicesPercent;
        this.servicesRelative = servicesRelative;
        this.submitButton = submitButton;
        this.textShare = textShare;
        this.userName = userName;
        this.utecLoaderView = utecLoaderView;
        this.viewProfile = viewProfile;
    }

    /**
     * Inflates R.layout.fragment_profile with no parent and no DataBindingComponent. Because no
     * parent is given, the root's layout_ attributes are not turned into LayoutParams, so the
     * caller must supply them when it adds the root to a container.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // The false means the inflated root is not attached anywhere, and the caller reaches it
        // through getRoot() on the returned binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, null);
    }
}
