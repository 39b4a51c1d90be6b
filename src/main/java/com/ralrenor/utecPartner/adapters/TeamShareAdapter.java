/*
 * Lists share targets, each with a name, a mobile number and a checkbox, and sends row clicks to a
 * RecyclerViewClickListener. Binding unchecks the checkbox every time. Tapping the row flips the
 * checkbox, sets the holder's checked flag and then calls the listener. Each checkbox also has its
 * own TeamShareCheckedChangeListener, built from the holder and the row view. A row tap that flips
 * the box therefore also reaches that listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.ShareListObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamShareAdapter extends RecyclerView.Adapter<TeamShareAdapter.ViewHolder> {

    public static final String TAG = ExpertAdapter.class.getSimpleName();
    public final List<ShareListObject> shares;
    public final RecyclerViewClickListener listener;

    /**
     * The raw List is stored unchecked. An element that is not a ShareListObject fails with a
     * ClassCastException only when its row is bound.
     */
    public TeamShareAdapter(List shareData, RecyclerViewClickListener teamShareList) {

        this.shares = shareData;
        this.listener = teamShareList;

    }

    @Override
    public int getItemCount() {
        return shares.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_share_with_teams, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewholder, int position) {
        ShareListObject mdata = shares.get(position);

        if (mdata != null) {

            // Calling setChecked(false) on a holder that is still checked fires the checkbox's
            // OnCheckedChangeListener. Binding a recycled, checked row therefore notifies
            // TeamShareCheckedChangeListener.
            viewholder.checkBox.setChecked(false);

            // An empty name, or a null mobile below, leaves the TextView's current text as it is.
            if (!TextUtils.isEmpty(shares.get(position).getName())) {
                viewholder.name.setText(shares.get(position).getName());
            }

            if (shares.get(position).getMobile() != null) {
                // String.valueOf turns the mobile value into text whatever its type.
                viewholder.mobile_tv.setText(String.valueOf(shares.get(position).getMobile()));
            }

        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Gives outside code holding a view holder a reference to the adapter that created it.
         */
        public final TeamShareAdapter adapter = TeamShareAdapter.this;

        /**
         * Starts false and is set to true by any row click. Nothing in this class sets it back to
         * false.
         */
        public boolean checked = false;
        public final TextView name;
        public final TextView mobile_tv;
        public int position;
        public final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);

            checkBox = (CheckBox) view.findViewById(R.id.checkbox_team);
            CircleImageView profileView = (CircleImageView) view.findViewById(R.id.avatar);
            name = (TextView) view.findViewById(R.id.team_owner_name);
            mobile_tv = (TextView) view.findViewById(R.id.phone_number);

            view.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(new TeamShareCheckedChangeListener(this, view));

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(final View v) {

            if (listener != null) {


                // Both branches set checked to true. Only the checkbox's state is toggled: a
                // checked box becomes unchecked and an unchecked one becomes checked.
                if (checkBox.isChecked()) {

                    checked = true;
                    checkBox.setChecked(false);
                } else {

                    checked = true;
                    checkBox.setChecked(true);
                }
                // The third argument is always RecyclerView.NO_POSITION (-1), not an action code.
                // The listener tells rows apart by the layout position alone.
                position = RecyclerView.NO_POSITION;
                listener.onRecyclerItemClick(v, getLayoutPosition(), position);
            }

        }
    }

}
