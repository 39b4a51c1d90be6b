/*
 * Shows either the partner's projects or their awards and certificates, chosen by the "from_where"
 * Intent extra; the title, the add button label and the loader all follow that choice. Each load
 * puts up shimmer placeholders, then sends a request through PartnerProfileServiceCommunicator
 * with a ProjectsFetchListener or AwardsFetchListener. If building or sending the request throws,
 * showError puts the content back. A ProjectAndAwardEdit event stores the edited position and
 * reloads the same list, and the add button and back arrow each have their own listener class.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.partner_profile.notify.ProjectAndAwardEdit;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityViewAwardAndCertificatesBinding;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewProjectAndCertificateActivity extends BaseActivity {
   public static final int DEFAULT_MODE = 0;

   /**
    * Read from the "Status" extra in onCreate, and it becomes null there if the extra is missing,
    * since getStringExtra returns null for an absent key.
    */
   @NotNull
   public String status = "";
   /**
    * onCreate sets fromProjects and isProjectList to the same value.
    */
   public boolean fromProjects;
   /**
    * Position from the last ProjectAndAwardEdit event; it stays 0 until one arrives.
    */
   public int selectedPosition;
   public boolean isProjectList;
   public ActivityViewAwardAndCertificatesBinding binding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_view_award_and_certificates, null, false, null);
      this.setContentView(this.binding.getRoot());
      // With no Intent, nothing loads and the title and button keep their layout text.
      if (this.getIntent() != null) {
         this.status = this.getIntent().getStringExtra("Status");
         // A case-sensitive match (the third argument is false), so only the exact text
         // "fromProjects" selects projects; null or any other value selects awards.
         this.fromProjects = StringsKt.equals(this.getIntent().getStringExtra("from_where"), "fromProjects", false);
         if (this.fromProjects) {
            this.isProjectList = true;
            this.binding.toolbar.tvTitle.setText(this.getResources().getText(R.string.ex_projects));
            this.binding.btnAdd.setText(this.getResources().getText(R.string.ex_project_add_project));
            this.loadProjects();
         } else {
            this.isProjectList = false;
            this.binding.toolbar.tvTitle.setText(this.getResources().getText(R.string.awards_and_certificates));
            this.binding.btnAdd.setText(this.getResources().getText(R.string.add_award_and_certificates));
            this.loadAwards();
         }
      }

      // Set up even when there is no Intent, so both buttons respond whatever was loaded.
      this.binding.btnAdd.setOnClickListener(new AddItemClickListener(this));
      this.binding.toolbar.ivBack.setOnClickListener(new ViewProjectCloseListener(this));
   }

   /**
    * MAIN thread mode delivers the event on the UI thread, so the handler can touch views and
    * start a reload directly.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void projectAndAwardEdit(@NotNull ProjectAndAwardEdit notify) {
      this.selectedPosition = notify.getPosition();
      // Reloads the list chosen in onCreate, so an edit never switches between projects and
      // awards.
      if (this.fromProjects) {
         this.loadProjects();
      } else {
         this.loadAwards();
      }

   }

   public final void loadAwards() {
      try {
         // The placeholders go up before the request; an exception while building or sending it
         // reaches the catch, which calls showError.
         this.showLoading();
         SimpleGetRequest request = new SimpleGetRequest();
         request.appId = null;
         request.queryParams.put("platformId", 2);
         // The communicator is initialized again on each load, and AwardsFetchListener is given
         // this activity to handle the response.
         PartnerProfileServiceCommunicator.initialize(this).fetchAwardsCertificates(request, new AwardsFetchListener(this));
      } catch (Exception e) {
         this.showError();
         e.printStackTrace();
      }

   }

   public final void loadProjects() {
      try {
         this.showLoading();
         // The project request is sent with its default values; no fields are set here.
         GetProjectDetailsRequest request = new GetProjectDetailsRequest();
         PartnerProfileServiceCommunicator.initialize(this).getProjectDetails(request, new ProjectsFetchListener(this));
      } catch (Exception e) {
         this.showError();
         e.printStackTrace();
      }

   }

   /**
    * Reverses showLoading: both content views become visible and both shimmer views gone.
    */
   public final void showError() {
      this.binding.contentView.setVisibility(View.VISIBLE);
      this.binding.contentViewSecond.setVisibility(View.VISIBLE);
      this.binding.shimmerView.setVisibility(View.GONE);
      this.binding.shimmerViewSecond.setVisibility(View.GONE);
      this.binding.shimmerView.stopShimmer();
      this.binding.shimmerViewSecond.stopShimmer();
   }

   /**
    * Both loaders call this first, and in this class only their catch blocks call showError, so
    * nothing here hides the shimmer once a request has been sent.
    */
   public final void showLoading() {
      this.binding.contentView.setVisibility(View.GONE);
      this.binding.contentViewSecond.setVisibility(View.GONE);
      this.binding.shimmerView.setVisibility(View.VISIBLE);
      this.binding.shimmerViewSecond.setVisibility(View.VISIBLE);
      this.binding.shimmerView.startShimmer();
      this.binding.shimmerViewSecond.startShimmer();
   }
}
