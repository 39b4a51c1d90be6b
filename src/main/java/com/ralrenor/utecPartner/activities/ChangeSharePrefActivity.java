/*
 * Lets the user pick which 3D services (SR ids) a style quiz is shared with. onCreate reads the
 * quiz id from the intent and starts fetching the service list with ThreeDServiceListListener. It
 * leaves the save button disabled and grey. Item taps go to recyclerItemClickListener, and
 * modelList holds each item's selected flag. On save, the ids of the selected items and the quiz
 * id go to StyleQuizCommunicator.shareStyleQuiz, and ChangeSharePrefNetworkListener receives the
 * result; nothing is sent when no item is selected or the device is offline.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.StyleQuizCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DListModel;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DServiceListData;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizTo3DSRRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ChangeSharePrefActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    public static final String TAG = ChangeSharePrefActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public RecyclerView quizSummaryView;
    public Button savePreferencesButton;
    public List<Get3DServiceListData> serviceList;
    /**
     * Items shown in the list with their selection flags; save reads it to build the list of ids.
     */
    public List<Get3DListModel> modelList;
    public Toolbar toolbar;
    public ImageView backImage;
    public ImageView emptyIconImage;
    /**
     * Empty by default; getStringExtra returns null when the intent lacks style_quiz_id, and that
     * null then replaces the default.
     */
    public String quizId = "";

    /**
     * Built by the field initializer, so it exists before onCreate runs.
     */
    public final RecyclerViewClickListener recyclerItemClickListener = new ChangeSharePrefClickListener(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_preferences:
                List<String> getSelected3DServiceRequest = new ArrayList<>();
                // Keeps list order: items "a" (selected), "b" and "c" (selected) give ["a", "c"].
                for (Get3DListModel get3DList : modelList) {
                    if (get3DList.isSelected()) {
                        getSelected3DServiceRequest.add(get3DList.getId());
                    }
                }

                // An empty selection only shows a prompt and sends nothing.
                if (getSelected3DServiceRequest.size() > 0) {
                    if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                        // The loader is shown before the request and dismissed here only if
                        // building or sending it throws RestError.
                        loaderView.showUtecLoader(this);
                        try {
                            ShareStyleQuizTo3DSRRequest requestQuiz = new ShareStyleQuizTo3DSRRequest();
                            requestQuiz.setAppId(null);
                            requestQuiz.setSrIds(getSelected3DServiceRequest);
                            requestQuiz.setQuizId(quizId);
                            StyleQuizCommunicator.initialize(this).shareStyleQuiz(requestQuiz, new ChangeSharePrefNetworkListener(this));
                        } catch (RestError e) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                        }
                    } else {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_no_internet_message));
                    }
                } else {
                    AndroidDesignHelper.showLongToast(this, "Please Select 3D SR");
                }

                String TAG_a = "getSelected3DServiceRequest: " + getSelected3DServiceRequest;

                break;
            case R.id.back_image:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ChangeSharePrefActivity");
        try {
            TraceMachine.enterMethod(null, "ChangeSharePrefActivity#onCreate", null);
        } catch (NoSuchFieldError l){}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_share_pref);

        serviceList = new ArrayList<>();
        modelList = com.android.tools.r8.AppHelpers.createEmptyArrayList();
        quizSummaryView = findViewById(R.id.quiz_summ_view);
        loaderView = findViewById(R.id.utec_loader_view);
        savePreferencesButton = findViewById(R.id.save_preferences);
        toolbar = findViewById(R.id.header);
        // The back arrow is looked up inside the toolbar rather than the whole layout.
        backImage = toolbar.findViewById(R.id.back_image);
        emptyIconImage = findViewById(R.id.empty_icon_image);

        backImage.setOnClickListener(this);
        savePreferencesButton.setOnClickListener(this);

        quizSummaryView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        if (intent != null) {
            quizId = intent.getStringExtra("style_quiz_id");
        }

        // Any exception while starting the list fetch dismisses the loader and shows an error, so
        // the screen still opens with an empty list.
        try {
            // The fetch starts only when online; offline, the no-internet toast is shown and the
            // list stays empty.
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                loaderView.showUtecLoader(this);
                StyleQuizCommunicator.initialize(this).get3DServicesList(new ThreeDServiceListListener(this));
            } else {
                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_no_internet_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
        }

        // Save starts disabled and grey whether or not the fetch started.
        savePreferencesButton.setEnabled(false);
        savePreferencesButton.setBackgroundResource(R.drawable.grey_button);

        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports start and stop to the monitoring agent's state monitor, in pairs across onStart
        // and onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
