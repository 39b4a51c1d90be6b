/*
 * Abstract data-binding base for a long form layout: it forwards the binding component, root and
 * local field count to ViewDataBinding, stores 47 views and an included toolbar binding as
 * non-null final fields, and adds a static inflate helper. The constructor takes every mapped view
 * in one positional list that the implementation fills from its slot array, and it keeps only the
 * ones that have fields. Fields and parameters are both sorted by name, not by screen position,
 * and that sorting fixes the argument order the implementation has to follow.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class AboutPartnerProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressLine;

  @NonNull
  public final ImageView arrowLanguage;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final EditText coanumber;

  @NonNull
  public final ImageView deleteImage;

  /**
   * dobInputLayout and dobEditText are separate handles filled from slots 12 and 13;
   * emailInputLayout and emailEditText pair the same way from slots 15 and 16, and
   * professionQualificationLayout and its dropdown from slots 21 and 22.
   */
  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final MaterialTextView editAddress;

  @NonNull
  public final EditText edtlanguageSpinner;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * header is the binding of an included toolbar layout, not a View. The subclass forwards its
   * invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner calls to it.
   */
  @NonNull
  public final NewToolBarBinding header;

  @NonNull
  public final ImageView icVerified;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView languageSpoken;

  @NonNull
  public final RelativeLayout layoutCoaNumber;

  @NonNull
  public final MaterialTextView noOfProjectCompleted;

  @NonNull
  public final MaterialTextView officeAddress;

  @NonNull
  public final AutoCompleteTextView professionQualificationDropdown;

  @NonNull
  public final TextInputLayout professionQualificationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView selectedLanguageRecyclerView;

  @NonNull
  public final MaterialTextView sizeOfProject;

  /**
   * Name sorting puts 10To15 and 15Plus ahead of 5To10, so these four are declared out of numeric
   * order and the implementation passes slots 25, 27, 28 and 26 for them. ToggleButtons keep their
   * checked state independently of one another.
   */
  @NonNull
  public final ToggleButton toggleButton0To5;

  @NonNull
  public final ToggleButton toggleButton10To15;

  @NonNull
  public final ToggleButton toggleButton15Plus;

  @NonNull
  public final ToggleButton toggleButton5To10;

  /**
   * Commercial and government sort ahead of the project toggles, while residential lands after
   * them, so the three are not adjacent in the field or parameter lists.
   */
  @NonNull
  public final ToggleButton toggleCommercial;

  @NonNull
  public final ToggleButton toggleGovernment;

  /**
   * Same ordering as toggleButton0To5 and its siblings: 0To5, 10To15, 15Plus, 5To10, read from
   * slots 46, 48, 49 and 47.
   */
  @NonNull
  public final ToggleButton toggleProject0To5;

  @NonNull
  public final ToggleButton toggleProject10To15;

  @NonNull
  public final ToggleButton toggleProject15Plus;

  @NonNull
  public final ToggleButton toggleProject5To10;

  @NonNull
  public final ToggleButton toggleResidential;

  /**
   * String sorting gives 1000To1500, 1500Plus, 500, 500To1000, so the implementation passes slots
   * 54, 55, 52 and 53 in that order.
   */
  @NonNull
  public final ToggleButton toggleSize1000To1500;

  @NonNull
  public final ToggleButton toggleSize1500Plus;

  @NonNull
  public final ToggleButton toggleSize500;

  @NonNull
  public final ToggleButton toggleSize500To1000;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView typeOfProject;

  @NonNull
  public final RelativeLayout uploadDocRelative;

  /**
   * Filled from slot 73, the last id in the implementation's mapping table.
   */
  @NonNull
  public final UtecLoaderView utecLoaderView;

  @NonNull
  public final TextView verifyEmail;

  @NonNull
  public final TextView yearfromcoa;

  @NonNull
  public final MaterialTextView yearsExperience;

  /**
   * Parameters also include views that get no field, such as certificateRelative, the
   * MaterialCardView sections, scroll, view2 and view3. Many share a type, so a misplaced argument
   * compiles and casts without error but stores the wrong view. The header binding sits sixteenth,
   * between emailInputLayout and icVerified.
   */
  public AboutPartnerProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addressLine, ImageView arrowLanguage,
      ImageView calendarImage, ImageView certificateImage, RelativeLayout certificateRelative,
      EditText coanumber, ImageView deleteImage, TextInputEditText dobEditText,
      TextInputLayout dobInputLayout, MaterialTextView editAddress, EditText edtlanguageSpinner,
      MaterialCardView educationDetails, MaterialTextView educationInfo,
      TextInputEditText emailEditText, TextInputLayout emailInputLayout, NewToolBarBinding header,
      ImageView icVerified, MaterialCardView languageDetails, MaterialTextView languageInfo,
      RelativeLayout languageRelative, Spinner languageSpinner, TextView languageSpoken,
      ConstraintLayout layoutAddress, RelativeLayout layoutAddressLine,
      RelativeLayout layoutCoaNumber, ConstraintLayout layoutEmail,
      RelativeLayout layoutProjectCompleted, RelativeLayout layoutProjectSize,
      LinearLayout layoutProjectType, ImageView locationIcon,
      MaterialTextView noOfProjectCompleted, MaterialTextView officeAddress,
      MaterialCardView personalDetails, MaterialTextView personalInfo,
      AutoCompleteTextView professionQualificationDropdown,
      TextInputLayout professionQualificationLayout, ProgressBar progressBar,
      MaterialCardView projectDetails, MaterialTextView projectSpecifications,
      TextView registrationText, LinearLayout registrationVal, ImageView retryImage,
      MaterialButton saveButton, LinearLayout saveButtonLl, ScrollView scroll,
      RecyclerView selectedLanguageRecyclerView, MaterialTextView sizeOfProject,
      ToggleButton toggleButton0To5, ToggleButton toggleButton10To15,
      ToggleButton toggleButton15Plus, ToggleButton toggleButton5To10, ToggleButton toggleCommercial,
      ToggleButton toggleGovernment, RelativeLayout toggleLayout, ToggleButton toggleProject0To5,
      ToggleButton toggleProject10To15, ToggleButton toggleProject15Plus,
      ToggleButton toggleProject5To10, ToggleButton toggleResidential,
      ToggleButton toggleSize1000To1500, ToggleButton toggleSize1500Plus,
      ToggleButton toggleSize500, ToggleButton toggleSize500To1000, MaterialTextView tvAddress,
      MaterialTextView typeOfProject, RelativeLayout uploadDocRelative, TextView uploadDocText,
      UtecLoaderView utecLoaderView, TextView verifyEmail, View view2, View view3,
      TextView yearfromcoa, MaterialTextView yearsExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.arrowLanguage = arrowLanguage;
    this.calendarImage = calendarImage;
    this.certificateImage = certificateImage;
    this.coanumber = coanumber;
    this.deleteImage = deleteImage;
    this.dobEditText = dobEditText;
    this.dobInputLayout = dobInputLayout;
    this.editAddress = editAddress;
    this.edtlanguageSpinner = edtlanguageSpinner;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    // Stored here, but the subclass sets the toolbar binding's mContainingBinding only after this
    // constructor returns, so nothing in this constructor can rely on that link.
    this.header = header;
    this.icVerified = icVerified;
    this.languageSpinner = languageSpinner;
    this.languageSpoken = languageSpoken;
    this.layoutCoaNumber = layoutCoaNumber;
    this.noOfProjectCompleted = noOfProjectCompleted;
    this.officeAddress = officeAddress;
    this.professionQualificationDropdown = professionQualificationDropdown;
    this.professionQualificationLayout = professionQualificationLayout;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
    this.saveButton = saveButton;
    this.selectedLanguageRecyclerView = selectedLanguageRecyclerView;
    this.sizeOfProject = sizeOfProject;
    this.toggleButton0To5 = toggleButton0To5;
    this.toggleButton10To15 = toggleButton10To15;
    this.toggleButton15Plus = toggleButton15Plus;
    this.toggleButton5To10 = toggleButton5To10;
    this.toggleCommercial = toggleCommercial;
    this.toggleGovernment = toggleGovernment;
    this.toggleProject0To5 = toggleProject0To5;
    this.toggleProject10To15 = toggleProject10To15;
    this.toggleProject15Plus = toggleProject15Plus;
    this.toggleProject5To10 = toggleProject5To10;
    this.toggleResidential = toggleResidential;
    this.toggleSize1000To1500 = toggleSize1000To1500;
    this.toggleSize1500Plus = toggleSize1500Plus;
    this.toggleSize500 = toggleSize500;
    this.toggleSize500To1000 = toggleSize500To1000;
    this.tvAddress = tvAddress;
    this.typeOfProject = typeOfProject;
    this.uploadDocRelative = uploadDocRelative;
    this.utecLoaderView = utecLoaderView;
    this.verifyEmail = verifyEmail;
    this.yearfromcoa = yearfromcoa;
    this.yearsExperience = yearsExperience;
  }

    /**
     * Inflates about_partner_profile_info with a null parent, attachToRoot false and no binding
     * component, so the caller must add the returned binding's root to a parent itself; with no
     * parent the inflater also builds no layout params for the root.
     */
    public static AboutPartnerProfileInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.about_partner_profile_info, null, false, null);
    }
}
