/*
 * Shows a fixed list of six contractor professions, lets the user mark one, and asks for
 * confirmation before continuing. onCreate runs its setup steps in order: views are looked up,
 * then listeners and an empty list are created, then the list is filled and given to the adapter.
 * Taps on list items go to SelectContractorProfessionClickListener, which receives this activity.
 * Next turns selectedIndex into a fixed English label, shows a confirm popup and attaches cancel
 * and proceed listeners that carry that label. The back arrow and the contractor text return to
 * SelectProfessionActivity, and the system back button asks before exiting.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ContractorProfessionAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.NameAndSelected;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class SelectContractorProfessionActivity extends BaseActivity implements View.OnClickListener {

    public TextView contractorText, contractorTypeText, cancelText, proceedText;
    public ImageView backArrow;
    public RecyclerView professionRecyclerView;
    public RelativeLayout infoLayout, confirmPopupLayout;
    public Button nextButton;
    public UtecLoaderView loaderView;
    public String selectedContractor;
    public ArrayList<NameAndSelected> contractorList;
    public ContractorProfessionAdapter contractorAdapter;
    /**
     * Chooses the label in onClick. Values 0 to 5 follow the order in which onLoadClicks adds the
     * professions, and it starts at 0.
     */
    public int selectedIndex = 0;
    public static final String logTag = SelectContractorProfessionActivity.class.getSimpleName();
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public final RecyclerViewClickListener
            clickListener = new SelectContractorProfessionClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contractor_profession);
        // initialize must run first because the later steps use the view fields it sets, and
        // onLoadViews must create contractorList before onLoadClicks fills it.
        initialize();
        onLoadViews();
        onLoadListener();
        onLoadClicks();
        onLoadViewValues();
    }

    private void initialize() {
        contractorTypeText = (TextView)findViewById(R.id.contactor_type);
        cancelText = (TextView)findViewById(R.id.cancel_txt);
        proceedText = (TextView)findViewById(R.id.proceed_txt);
        infoLayout = (RelativeLayout) findViewById(R.id.info_layout);
        confirmPopupLayout = (RelativeLayout)findViewById(R.id.confirm_popup_layout);
        contractorText = (TextView) findViewById(R.id.contractor_text);
        backArrow = (ImageView) findViewById(R.id.left_arrow);
        professionRecyclerView = (RecyclerView) findViewById(R.id.rvProfession);
        nextButton = (Button) findViewById(R.id.btnNext);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
    }

    private void onLoadViews() {
        contractorText.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        contractorList  = new ArrayList<>();
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        professionRecyclerView.setLayoutManager(linearlayoutmanager);
        nextButton.setOnClickListener(this);
    }

    private void onLoadListener() {
    }

    private void onLoadClicks() {
        // Clearing an already filled list stops a second call from adding the six items twice.
        if (contractorList  != null && contractorList.size() > 0) {
            contractorList.clear();
        }
        // The order of these six items must match the cases in the switch in onClick, since both
        // are keyed by the same index.
        contractorList.add(createItem(getString(R.string.civil_contractors), false));
        contractorList.add(createItem(getString(R.string.painting_contractor), false));
        contractorList.add(createItem(getString(R.string.plumbing_contractor), false));
        contractorList.add(createItem(getString(R.string.electrical_wiring_contractor), false));
        contractorList.add(createItem(getString(R.string.applicators_waterproofing_contractors), false));
        contractorList.add(createItem(getString(R.string.builder), false));

        contractorAdapter = new ContractorProfessionAdapter(this, contractorList, clickListener);
        professionRecyclerView.setAdapter(contractorAdapter);
        contractorAdapter.notifyDataSetChanged();
        // Next starts disabled, grey and not clickable.
        nextButton.setEnabled(false);
        nextButton.setBackgroundResource(R.drawable.grey_button);
        nextButton.setClickable(false);
    }

    private void onLoadViewValues() {
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(R.string.h_exit_dialog);
        // Yes finishes the activity; No is handled by the shared ProfessionDialogClickListener
        // instance.
        alert.setPositiveButton(R.string.h_yes, (dialog, which) -> finish());

        alert.setNegativeButton(R.string.h_no, ProfessionDialogClickListener.INSTANCE);
        alert.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.btnNext:
                // Every item flagged as selected triggers the popup. The label comes from
                // selectedIndex, not from the loop index, so if several items are flagged, the
                // popup is rebuilt once for each of them with the same label.
                if (contractorList != null && contractorList.size() > 0) {
                    for(int index = 0; index < contractorList.size(); index++) {
                        if (contractorList.get(index).isSelected()) {
                            switch (selectedIndex) {
                                // For example, selectedIndex 2 gives "Plumbing Contractor", and
                                // the header reads that label, a space and the confirm text.
                                case 0:
                                    selectedContractor = "Civil Contractor";
                                    break;
                                case 1:
                                    selectedContractor = "Painting Contractor";
                                    break;
                                case 2:
                                    selectedContractor = "Plumbing Contractor";
                                    break;
                                case 3:
                                    selectedContractor = "Electrical & Wiring Contractor";
                                    break;
                                case 4:
                                    selectedContractor = "Applicators & Waterproofing Contractors";
                                    break;
                                case 5:
                                    selectedContractor = "Builder";
                                    break;
                                default:
                                    // An index outside 0 to 5 gives an empty label, and the popup
                                    // is still shown.
                                    selectedContractor = "";
                                    break;
                            }

                            String contractor = selectedContractor;

                            // The info layout is replaced by the confirm popup on the same screen
                            // instead of in a dialog.
                            infoLayout.setVisibility(View.GONE);
                            confirmPopupLayout.setVisibility(View.VISIBLE);
                            contractorTypeText.setText(contractor + " " + getResources().getString(R.string.confirm_contractor_text));
                            // New cancel and proceed listeners are attached on each press, and the
                            // proceed listener captures the label chosen on that press.
                            cancelText.setOnClickListener(new ContractorProfessionResultsClickListener(this));
                            proceedText.setOnClickListener(new ProfessionSelectClickListener(this, contractor));

                        }
                    }
                }


                break;
            case R.id.contractor_text:
            case R.id.left_arrow:
                // Opens SelectProfessionActivity and finishes this screen, so it is not left on
                // the back stack.
                startActivity(new Intent(SelectContractorProfessionActivity.this, SelectProfessionActivity.class));
                finish();
                break;
        }
    }

    /**
     * Builds a list entry with the given name and selected flag.
     */
    public final NameAndSelected createItem(final String pName, final boolean pSelected) {
        final NameAndSelected nas = new NameAndSelected();
        nas.setName(pName);
        nas.setSelected(pSelected);
        return nas;
    }
}
