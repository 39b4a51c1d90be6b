/*
 * Opens a project detail screen. onCreate needs a POSITION extra and reads a ResourcePath extra.
 * When the network helper reports a connection, it asks the expert service communicator for the
 * details at that path. The response goes to a ProjectDetailResponseListener built on this
 * activity, not back to this class. Failing to start the request, having no network, or a missing
 * position each show a status toast, and a missing position also closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.ExpertServiceCommunicator;
import com.ralrenor.utecPartner.helpers.DataModel;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetail;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ProjectDetailActivity.class.getSimpleName();

    public final List<DataModel> dataModels = new ArrayList<>();
    public final List<String> labels = new ArrayList<String>();
    /**
     * Each of these four drawables is wrapped, in this order, in a DataModel during onCreate.
     */
    public final int[] decoratorDrawables = { R.drawable.decorator_living, R.drawable.decorator_living2,
            R.drawable.decorator_living3, R.drawable.decorator_living4 };
    /**
     * Nothing in this class assigns this, so it stays null unless other code sets it.
     */
    public ExpertDetail expertDetail = null;

    public TextView completionYear, topBarLocation;
    public RecyclerView recyclerView;
    public int position;
    public String resourcePath;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        case R.id.back_button:
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);

        // -1 marks a missing extra; a caller that sends -1 explicitly is treated the same way and
        // the screen closes.
        position = getIntent().getIntExtra("POSITION", -1);
        // This may be null when the extra is absent, and it is passed to the communicator
        // unchanged.
        resourcePath = getIntent().getStringExtra("ResourcePath");

        if (-1 != position) {
            Button backButton = (Button) findViewById(R.id.back_button);
            topBarLocation = (TextView) findViewById(R.id.top_bar_location);
            completionYear = (TextView) findViewById(R.id.completion_year);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_list);

            backButton.setOnClickListener(this);

            // dataModels starts empty for every activity instance, so after this loop it holds
            // exactly one entry per decorator drawable, here four.
            for (int i = 0; i < decoratorDrawables.length; i++) {
                dataModels.add(new DataModel(decoratorDrawables[i]));
            }

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                // Only a RestError thrown while the request is being started is caught here; later
                // outcomes reach the listener instead.
                try {
                    ExpertServiceCommunicator.getOrCreateInstance(getApplicationContext())
                            .getExpertDetails(resourcePath, new ProjectDetailResponseListener(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_no_internet_message), 3);
            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.common_default_error_message), 2);
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
