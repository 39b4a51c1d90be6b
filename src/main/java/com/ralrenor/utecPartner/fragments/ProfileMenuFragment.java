/*
 * Shows the profile-menu layout with no data of its own. onCreate and onCreateView each wrap their
 * work in tracing enter and exit calls, and onCreate also reads two optional string arguments when
 * a Bundle is present.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ProfileMenuFragment extends Fragment implements TraceFieldInterface {

    public ProfileMenuFragment() {
        // Required empty public constructor
    }

    /**
     * The trace is started here, before onCreateView enters its own method. Both catch branches
     * make the same enterMethod call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing(ProfileMenuFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "ProfileMenuFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ProfileMenuFragment#onCreate", null);
        }

        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without setArguments, so the guard
        // skips the reads in that case.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        TraceMachine.exitMethod();
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * view. The return here is never null even though it is marked Nullable.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ProfileMenuFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ProfileMenuFragment#onCreateView", null);
        }

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_menu, container, false);
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static final class Companion {
    }
}
