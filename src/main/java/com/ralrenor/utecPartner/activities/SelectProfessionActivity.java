/*
 * Lets the user pick one of four professions from a list and then confirms the choice in a
 * full-screen dialog. onCreate wires the views and calls populateProfessions, which fills the
 * shared professions list, hands it to a ProfessionAdapter along with clickListener, and greys out
 * Next. Pressing Next walks that list and, for each entry marked selected, turns professionIndex
 * into a profession key that decides which dialog sections and texts appear. The dialog's two
 * tappable views get listener objects built around this activity, and leaving the screen with back
 * needs a yes in a confirmation dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ProfessionAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.NameAndSelected;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class SelectProfessionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter receives this same list instance, and onClick reads each entry's selected flag
     * from it.
     */
    public ArrayList<NameAndSelected> professions;
    /**
     * Chooses the profession key in onClick: 0 gives Architect, 1 Engineer, 2 Contractor, 3
     * dealerRetailer, and any other value the empty string; it starts at 0.
     */
    public int professionIndex=0;
    public Button nextButton;
    public static final String TAG = SelectProfessionActivity.class.getSimpleName();
    public ProfessionAdapter professionAdapter;
    public RecyclerView professionRecycler;
    public final List<ErrorDetails> errors = new ArrayList<>();
    public UtecLoaderView loaderView;
    public Dialog dialog;
    /**
     * Holds the key set on the latest Next press, one of the four switch keys or the empty string.
     */
    public String selectedProfession;
    public TextView proceedAsText;
    /**
     * Sections of the dialog layout; they are looked up again on each Next press, so they point at
     * the views of the newest dialog.
     */
    public LinearLayout personalIdentityLayout, architectQualificationLayout, engineerQualificationLayout, storeDetailsLayout, proceedLayout;
    public TextView anotherProfessionText, asRegistrationText;


    /**
     * Created along with the activity and given this activity; each call to populateProfessions
     * passes this same instance to its new adapter.
     */
    public final RecyclerViewClickListener clickListener = new ProfessionItemClickListener(this);


    /**
     * Replaces the default back behaviour, so the activity finishes only if the user answers yes
     * in the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectProfessionActivity.this);
        builder.setTitle(this.getResources().getString(R.string.app_name));
        builder.setMessage(R.string.h_exit_dialog);
        builder.setPositiveButton(R.string.h_yes, (dialog, which) -> finish());
        // No keeps the activity open; the alert closes itself when a button is pressed.
        builder.setNegativeButton(R.string.h_no, (dialog, which) -> {

        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // Only btnNext is handled; clicks on any other view reach the default case and do nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                // With a null or empty list nothing happens; otherwise the steps below run once
                // for each entry whose selected flag is set.
                if (professions != null && professions.size() > 0) {
                    for (int i = 0; i < professions.size(); i++) {
                        if (professions.get(i).isSelected()) {
                            // The key comes from professionIndex rather than from i: with
                            // professionIndex 2 the key is Contractor, whichever entry is the
                            // selected one.
                            switch (professionIndex) {
                                case 0:
                                    selectedProfession = "Architect";
                                    break;
                                case 1:
                                    selectedProfession = "Engineer";
                                    break;
                                case 2:
                                    selectedProfession = "Contractor";
                                    break;
                                case 3:
                                    selectedProfession = "dealerRetailer";
                                    break;
                                default:
                                    selectedProfession = "";
                                    break;
                            }
                            // The two switches and the proceed listener below all use this local
                            // copy of the key.
                            String selectedProfFromDialog = selectedProfession;
                            // A new Dialog is created on each pass, and its reference replaces
                            // whatever the dialog field held before.
                            dialog = new Dialog(this);
                            dialog.setContentView(R.layout.activity_profession_dialog);
                            // Full-screen, centered dialog with a transparent background
                            Window window = dialog.getWindow();
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Not cancelable, so the back key and taps outside the dialog do not
                            // close it.
                            dialog.setCancelable(false);

                            // Looked up in the dialog's layout rather than the activity's, so
                            // these views exist only once setContentView has run on the dialog.
                            personalIdentityLayout = dialog.findViewById(R.id.personal_identity_linear);
                            TextView personalIdentText = dialog.findViewById(R.id.str_personal_identity);
                            architectQualificationLayout = dialog.findViewById(R.id.architect_qualification_linear);
                            engineerQualificationLayout = dialog.findViewById(R.id.engineer_qualification_linear);
                            storeDetailsLayout = dialog.findViewById(R.id.store_details_linear);
                            proceedLayout = dialog.findViewById(R.id.proceed_linear);
                            anotherProfessionText = dialog.findViewById(R.id.another_prof_text);
                            asRegistrationText = dialog.findViewById(R.id.as_registration_text);
                            proceedAsText = dialog.findViewById(R.id.proceed_as_text);

                            // Architect, Engineer and Contractor get the verification wording and
                            // dealerRetailer the plain wording; with the empty key no case matches
                            // and the layout's own text stays.
                            switch (selectedProfFromDialog) {
                                case "Architect":
                                case "Engineer":
                                case "Contractor":
                                    personalIdentText.setText(R.string.str_personal_identity_verify);
                                    break;
                                case "dealerRetailer":
                                    personalIdentText.setText(R.string.str_personal_identity);
                                    break;
                            }

                            // Another profession resets the list; proceed saves and posts the choice.
                            anotherProfessionText.setOnClickListener(new SelectProfessionClickListener2(this));
                            // The proceed listener is handed the key fixed for this dialog, for
                            // example Engineer when professionIndex is 1.
                            proceedLayout.setOnClickListener(new SelectProfessionClickListener(this, selectedProfFromDialog));

                            // Every case shows the personal identity section and sets the other
                            // three explicitly: Architect adds the architect qualification
                            // section, Engineer the engineer one, Contractor none, dealerRetailer
                            // the store details. The empty key matches no case, so the layout's
                            // visibilities and texts are left as they are, and the dialog is still
                            // shown.
                            switch (selectedProfFromDialog) {
                                case "Architect":

                                    personalIdentityLayout.setVisibility(View.VISIBLE);
                                    architectQualificationLayout.setVisibility(View.VISIBLE);
                                    engineerQualificationLayout.setVisibility(View.GONE);
                                    storeDetailsLayout.setVisibility(View.GONE);
                                    // The heading is HTML in three font spans, with the prefix and
                                    // suffix in one colour and the profession name in another;
                                    // Html.fromHtml turns the markup into styled text for the
                                    // TextView.
                                    String registrationText = new StringBuilder("<font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_complete_registration))
                                            .append("</font> <font color=#000000> ")
                                            .append(this.getResources().getString(R.string.architect))
                                            .append("</font> <font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_on_utech_partner))
                                            .append("</font>").toString();
                                    asRegistrationText.setText(Html.fromHtml(registrationText));
                                    // Plain concatenation with a single space between the proceed
                                    // prefix and the profession name.
                                    proceedAsText.setText(this.getResources().getString(R.string.str_proceed_as)
                                            + " " + this.getResources().getString(R.string.architect));
                                    break;
                                case "Engineer":
                                    personalIdentityLayout.setVisibility(View.VISIBLE);
                                    architectQualificationLayout.setVisibility(View.GONE);
                                    engineerQualificationLayout.setVisibility(View.VISIBLE);
                                    storeDetailsLayout.setVisibility(View.GONE);
                                    String registrTxt = new StringBuilder("<font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_complete_registration))
                                            .append("</font> <font color=#000000> ")
                                            .append(this.getResources().getString(R.string.sf_engineer))
                                            .append("</font> <font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_on_utech_partner))
                                            .append("</font>").toString();
                                    asRegistrationText.setText(Html.fromHtml(registrTxt));
                                    proceedAsText.setText(this.getResources().getString(R.string.str_proceed_as)
                                            + " " + this.getResources().getString(R.string.sf_engineer));
                                    break;
                                case "Contractor":
                                    personalIdentityLayout.setVisibility(View.VISIBLE);
                                    architectQualificationLayout.setVisibility(View.GONE);
                                    engineerQualificationLayout.setVisibility(View.GONE);
                                    storeDetailsLayout.setVisibility(View.GONE);
                                    // Contractor and dealerRetailer use the _as_a variants of the
                                    // registration and proceed strings, while Architect and
                                    // Engineer use the plain ones.
                                    String regTxt = new StringBuilder("<font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_complete_registration_as_a))
                                            .append("</font> <font color=#000000> ")
                                            .append(this.getResources().getString(R.string.sf_contractor))
                                            .append("</font> <font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_on_utech_partner))
                                            .append("</font>").toString();
                                    asRegistrationText.setText(Html.fromHtml(regTxt));
                                    proceedAsText.setText(this.getResources().getString(R.string.str_proceed_as_a)
                                            + " " + this.getResources().getString(R.string.sf_contractor));
                                    break;
                                case "dealerRetailer":
                                    personalIdentityLayout.setVisibility(View.VISIBLE);
                                    architectQualificationLayout.setVisibility(View.GONE);
                                    engineerQualificationLayout.setVisibility(View.GONE);
                                    storeDetailsLayout.setVisibility(View.VISIBLE);

                                    String text = new StringBuilder("<font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_complete_registration_as_a))
                                            .append("</font> <font color=#000000> ")
                                            .append(this.getResources().getString(R.string.sf_material_provider))
                                            .append("</font> <font color=#992c2d4b>")
                                            .append(this.getResources().getString(R.string.str_on_utech_partner))
                                            .append("</font>").toString();
                                    asRegistrationText.setText(Html.fromHtml(text));
                                    proceedAsText.setText(this.getResources().getString(R.string.str_proceed_as_a)
                                            + " " + this.getResources().getString(R.string.sf_material_provider));
                                    break;
                            }
                            // Shown only after all texts, visibilities and listeners are set.
                            dialog.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_profession);
        professionRecycler = findViewById(R.id.rvProfession);
        nextButton = findViewById(R.id.btnNext);
        loaderView = findViewById(R.id.utec_loader_view);
        professions = new ArrayList<>();
        // A RecyclerView lays out no rows without a layout manager; this one gives a vertical
        // list.
        professionRecycler.setLayoutManager(new LinearLayoutManager(SelectProfessionActivity.this));
        nextButton.setOnClickListener(this);
        // Must come after the views and the list are set up, because populateProfessions uses
        // professionRecycler, nextButton and professions.
        populateProfessions();

    }

    /**
     * Adds nothing to the base class lifecycle handling.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds one row model with the given display name and selected flag.
     */
    public final NameAndSelected createProfession(String professionName, boolean isSelected) {
        NameAndSelected name = new NameAndSelected();
        name.setName(professionName);
        name.setSelected(isSelected);
        return name;
    }

    /**
     * Rebuilds the list from scratch, adding the four names in the same order that professionIndex
     * 0 to 3 maps to keys, all unselected, and attaches a fresh adapter.
     */
    public final void populateProfessions() {
        // The null check guards only the clear; the adds below still need a non-null list, which
        // onCreate creates before calling here.
        if (professions != null && professions.size() > 0) {
            professions.clear();
        }
        professions.add(createProfession(getString(R.string.architect), false));
        professions.add(createProfession(getString(R.string.sf_engineer), false));
        professions.add(createProfession(getString(R.string.sf_contractor), false));
        professions.add(createProfession(getString(R.string.sf_material_provider), false));
        // A new adapter over the same list replaces any adapter set by an earlier call.
        professionAdapter = new ProfessionAdapter(SelectProfessionActivity.this, professions, clickListener);
        professionRecycler.setAdapter(professionAdapter);
        professionAdapter.notifyDataSetChanged();
        // Next starts disabled, greyed and not clickable each time the list is rebuilt.
        nextButton.setEnabled(false);
        nextButton.setBackgroundResource(R.drawable.grey_button);
        nextButton.setClickable(false);
    }
}
