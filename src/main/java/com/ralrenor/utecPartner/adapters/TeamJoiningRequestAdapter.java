/*
 * Shows a list of join requests as rows with a message, a date and two buttons, and sends each
 * click to a shared RecyclerViewClickListener. The adapter keeps the caller's list by reference,
 * so the caller must notify the adapter after changing that list. Binding fills the texts and
 * hides the divider on the first row. Each view holder sets itself as the click handler for both
 * buttons and for the whole row. On a click it sends the listener the row's layout position and an
 * action code that shows which view was tapped.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest.JoinResuestResult;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class TeamJoiningRequestAdapter extends RecyclerView.Adapter<TeamJoiningRequestAdapter.ViewHolder> {

    public final List<JoinResuestResult> requests;
    public final RecyclerViewClickListener listener;
    public final Context context;

    public TeamJoiningRequestAdapter(Context context, List<JoinResuestResult> data, RecyclerViewClickListener listener) {

        this.context = context;
        this.requests = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so a null list throws here.
        return requests.size();
    }

    @Override
    public TeamJoiningRequestAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public TeamJoiningRequestAdapter.ViewHolder createViewHolder(ViewGroup parent) {

        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.team_joining_request_layout, parent, false);
        final TeamJoiningRequestAdapter.ViewHolder vh = new TeamJoiningRequestAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TeamJoiningRequestAdapter.ViewHolder viewholder, final int position) {
        final JoinResuestResult request = requests.get(position);

        viewholder.message.setText(request.getMessage());
        viewholder.date.setText(request.getDate());

        // Only the top row hides its divider. Holders are recycled, so the other branch must make
        // the divider visible again. Otherwise a holder last used for position 0 would keep an
        // invisible divider.
        if (position == 0) {
            viewholder.view.setVisibility(View.INVISIBLE);
        } else {
            viewholder.view.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView message, date;
        public final Button ignore, addToTeam;
        public final View view;

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are dropped.
            if (listener != null) {

                // Request code handed to the listener for the clicked button
                int requestConst = -1;
                // A tap on the row body matches neither case, so the listener receives -1.
                switch (v.getId()) {

                    case R.id.button_ignore:
                        requestConst = ClickAction.BUTTON_IGNORE;
                        break;

                    case R.id.button_addtoteam:
                        requestConst = ClickAction.BUTTON_ADD;
                        break;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), requestConst);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Each of these ids must exist in the layout. A missing button would be null, and the
            // setOnClickListener calls below would then throw.
            message = (TextView) itemView.findViewById(R.id.textview_request_meaasge);
            date = (TextView) itemView.findViewById(R.id.textview_date);
            ignore = (Button) itemView.findViewById(R.id.button_ignore);
            addToTeam = (Button) itemView.findViewById(R.id.button_addtoteam);
            view = itemView.findViewById(R.id.view_div);

            ignore.setOnClickListener(this);
            addToTeam.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }
    }
}
