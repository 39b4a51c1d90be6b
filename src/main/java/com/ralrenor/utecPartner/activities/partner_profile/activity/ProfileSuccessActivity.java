/*
 * Shows a result screen after a profile submission: it reads a status from the launching Intent,
 * then sets message text, color and visibility to match it, and plays a confetti GIF once. For the
 * Approved and Listed statuses it also stores in SharedPreferencesHelper that the matching
 * confetti was shown. New Relic hooks wrap the lifecycle: onStart and onStop report to
 * ApplicationStateMonitor, and onCreate runs between TraceMachine's start and exit calls. The
 * button click goes to SuccessFinishClickListener.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityProfileSuccessBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ProfileSuccessActivity extends AppCompatActivity implements TraceFieldInterface {
   public static final int DEFAULT_STATUS = 0;

   /**
    * Inflated in onCreate and used for every view access after that, so it is null before onCreate
    * runs.
    */
   public ActivityProfileSuccessBinding binding;
   @NotNull
   public String submissionStatus = "";

   /**
    * Holds the trace that New Relic hands in through _nr_setTrace, as TraceFieldInterface
    * requires.
    */
   public Trace _nr_trace;

   @Override
   public void _nr_setTrace(Trace trace) {
      this._nr_trace = trace;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Reports the activity start to New Relic's monitor; onStop reports the matching stop, so
      // the two calls must stay paired.
      ApplicationStateMonitor.getInstance().activityStarted();
   }

   @Override
   public void onStop() {
      super.onStop();
      ApplicationStateMonitor.getInstance().activityStopped();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Starts a New Relic trace; the loop runs once, and a NoSuchFieldError from enterMethod is
      // swallowed so that tracing cannot stop onCreate.
      TraceMachine.startTracing("ProfileSuccessActivity");
      while (true) {
         try {
            TraceMachine.enterMethod(null, "ProfileSuccessActivity#onCreate", null);
            break;
         } catch (NoSuchFieldError e) {
             break;
         }
      }

      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflated with no parent and not attached, then set as the content view, so the binding's
      // root is the whole screen.
      this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_profile_success, null, false, null);
      this.setContentView(this.binding.getRoot());
      if (this.getIntent() != null) {
         // String.valueOf turns a missing extra into the text "null", which matches no status
         // below and so falls to the final else branch.
         this.submissionStatus = String.valueOf(this.getIntent().getStringExtra("profileSubmissionStatus"));
      }

      // The match ignores case, so "pending" or "PENDING" also take this branch; the pending style
      // uses one text color and the approved and listed styles use another.
      if (StringsKt.equals(this.submissionStatus, "Pending", true)) {
         this.binding.successMessage.setText(this.getResources().getString(R.string.str_profile_submitted_for_approval));
         this.binding.successMessage.setTextColor(Color.parseColor("#FF7021"));
         // View.GONE, so the message takes no space; the other branches set VISIBLE.
         this.binding.successMessage2.setVisibility(View.GONE);
      } else if (StringsKt.equals(this.submissionStatus, "Approved", true)) {
         this.binding.successMessage.setText(this.getResources().getString(R.string.congratulations));
         this.binding.successMessage2.setText(this.getResources().getString(R.string.str_ur_profile_is_approved));
         this.binding.successMessage2.setVisibility(View.VISIBLE);
         this.binding.successMessage.setTextColor(Color.parseColor("#56BD4D"));
         this.binding.successMessage2.setTextColor(Color.parseColor("#56BD4D"));
         // Recorded each time this screen opens with the Approved status; the Listed branch sets
         // its own flag instead.
         SharedPreferencesHelper.getInstance().setIsProfileApprovedConfettiShown(true);
      } else if (StringsKt.equals(this.submissionStatus, "Listed", true)) {
         this.binding.successMessage.setText(this.getResources().getString(R.string.congratulations));
         this.binding.successMessage2.setText(this.getResources().getString(R.string.you_are_now_listed_partner));
         this.binding.successMessage2.setVisibility(View.VISIBLE);
         this.binding.successMessage.setTextColor(Color.parseColor("#56BD4D"));
         this.binding.successMessage2.setTextColor(Color.parseColor("#56BD4D"));
         SharedPreferencesHelper.getInstance().setIsProfileListedConfettiShown(true);
      } else {
         // Any status that is not Approved or Listed gets the same look as Pending.
         this.binding.successMessage.setText(this.getResources().getString(R.string.str_profile_submitted_for_approval));
         this.binding.successMessage.setTextColor(Color.parseColor("#FF7021"));
         this.binding.successMessage2.setVisibility(View.GONE);
      }

      // The raw resource is loaded as a Drawable; the listener below casts what Glide returns to
      // GifDrawable to set its loop count.
      RequestBuilder<Drawable> confettiRequest = Glide.with(this).load(R.raw.confetti_final_partner_24);

      // Play the confetti animation only once
      confettiRequest.listener(new RequestListener<Drawable>() {
         @Override
         public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves the failure to Glide's default handling, so this listener
            // adds nothing on a failed load.
            return false;
         }

         @Override
         public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            ((GifDrawable) resource).setLoopCount(1);
            // Returning false lets Glide go on to set the drawable on the target; true would mean
            // the listener had handled it.
            return false;
         }
      });
      // Starts the load into the image view; the listener must be attached before this call to
      // receive the result.
      confettiRequest.into(this.binding.conteffieImage);
      // The click goes to SuccessFinishClickListener, which is given this activity.
      this.binding.btnGoToSelfProfile.setOnClickListener(new SuccessFinishClickListener(this));
      // Pairs with enterMethod above and closes the trace for onCreate.
      TraceMachine.exitMethod();
   }
}
