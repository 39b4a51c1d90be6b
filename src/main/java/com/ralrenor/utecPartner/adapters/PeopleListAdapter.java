/*
 * Lists team members as rows showing name, mobile number, profile picture and a wrapping strip of
 * role tags. When a row is bound, it decides whether that member gets the overflow menu: the menu
 * is hidden for entries without a user id, for the current user and for owners. The layout of the
 * divider depends on whether the member has tags. Taps on the menu, make-admin and delete views go
 * to the supplied listener as ClickAction ids together with the row position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.TeamMembersInfo;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TeamMembersInfo> members;
    /**
     * May be null. In that case onClick does nothing, not even hiding the action frame.
     */
    public final RecyclerViewClickListener clickListener;

    public PeopleListAdapter(Context context, List<TeamMembersInfo> lines, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.members = lines;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        setUpCertificate((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Inflates with the adapter's stored context rather than the parent's, and leaves the row
     * unattached for RecyclerView to add.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.team_people_rowitem, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private void setUpCertificate(ViewHolder holder, final int position) {

        TeamMembersInfo member = members.get(position);
        holder.memberNameText.setText(member.getName());
        holder.phoneNumberText.setText(String.valueOf(member.getMobile()));

        // The first row keeps its divider's space but hides it, so no line appears above the top
        // member. Every other row shows it again, because holders are reused.
        if (position==0){
            holder.divider.setVisibility(View.INVISIBLE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // With no tags, the divider gets new params: full width, 3 px high, 20 px top margin,
        // placed below the profile image. This takes the place of the hidden role strip.
        if (member.getMemberTags().size() <= 0){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,3);
            params.setMargins(0,20,0,0);
            params.addRule(RelativeLayout.BELOW, R.id.img_profile);
            holder.divider.setLayoutParams(params);
            holder.roleRecyclerView.setVisibility(View.INVISIBLE);
        }else {
            // Puts back the params captured when the holder was created, undoing any tagless
            // layout left over from an earlier bind of this holder.
            holder.divider.setLayoutParams(holder.dividerParams);
            holder.roleRecyclerView.setVisibility(View.VISIBLE);
        }

        // An empty or null URL skips Glide and sets the default avatar directly.
        if (!TextUtils.isEmpty(member.getProfilePic())) {
            try {
                Glide
                        .with(this.context)
                        .load(member.getProfilePic())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(holder.profileImage);
            } catch (Exception e) {
                // If the URL load throws, the default avatar is loaded through Glide instead, with
                // the same placeholder and error images.
                Glide.with(this.context)
                        .load(Integer.valueOf(R.drawable.ic_avatar_small))
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(holder.profileImage);
            }
        } else {
            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_avatar_small));
        }

        // Reset to hidden on every bind so a reused holder does not carry over an earlier member's
        // pending label.
        holder.requestPendingText.setVisibility(View.GONE);
        // A user id of 0 marks an entry with no account behind it. It never gets the menu, and it
        // shows the pending label only when requestPending is true.
        if (member.getUserId() == 0) {
            holder.menuImage.setVisibility(View.GONE);
            holder.verticalDivider.setVisibility(View.GONE);
            if (member.getRequestPending() != null && member.getRequestPending()) {
                holder.requestPendingText.setVisibility(View.VISIBLE);
            }
        } else {
            if (member.getIsSelf() != null && member.getIsSelf()) {
                holder.menuImage.setVisibility(View.GONE);
                holder.verticalDivider.setVisibility(View.GONE);
            } else {
                holder.menuImage.setVisibility(View.VISIBLE);
                holder.verticalDivider.setVisibility(View.VISIBLE);
            }
            if (member.getMemberTags()!=null && !member.getMemberTags().isEmpty()){
                // The owner check matches only "owner" or "Owner" exactly. For an owner it hides
                // the menu even when the self check above made it visible.
                if (member.getMemberTags().contains("owner") || member.getMemberTags().contains("Owner")){
                    holder.menuImage.setVisibility(View.GONE);
                    holder.verticalDivider.setVisibility(View.GONE);
                }
            }
        }

        // Replaces the holder listener that the constructor set on menuImage, so after binding,
        // menu taps go to this toggle listener instead.
        holder.menuImage.setOnClickListener(new PeopleListToggleClickListener(holder));

        List<String> roles = member.getMemberTags();
        RecyclerView rvRole = holder.roleRecyclerView;
        // Each bind builds a new row-direction Flexbox manager and tag adapter, so the tag strip
        // always shows this member's tags, wrapping them across lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rvRole.setLayoutManager(layoutManager);
        rvRole.setAdapter(new MemberTypeAdapter(this.context, roles));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView memberNameText, phoneNumberText, requestPendingText;
        public final CircleImageView profileImage;
        public final ImageView menuImage;
        public final RecyclerView roleRecyclerView;
        public final View verticalDivider, divider;
        /**
         * The divider's params as inflated. They are saved before any bind changes them, so
         * binding can restore the original layout.
         */
        private final ViewGroup.LayoutParams dividerParams;
        public final FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.img_profile);
            menuImage = itemView.findViewById(R.id.img_menu);
            memberNameText = itemView.findViewById(R.id.txt_member_name);
            phoneNumberText = itemView.findViewById(R.id.txt_phone_no);
            roleRecyclerView = itemView.findViewById(R.id.recyclerview_role);
            divider = itemView.findViewById(R.id.div);
            dividerParams = divider.getLayoutParams();
            // make_admin and delete_team_member are only wired to this holder for clicks and are
            // not kept as fields.
            TextView makeAdmin = itemView.findViewById(R.id.make_admin);
            TextView deleteTeamMember = itemView.findViewById(R.id.delete_team_member);
            verticalDivider = itemView.findViewById(R.id.view_verticle_div);
            requestPendingText = itemView.findViewById(R.id.request_pending);
            frameLayout = itemView.findViewById(R.id.frame);

            menuImage.setOnClickListener(this);
            makeAdmin.setOnClickListener(this);
            deleteTeamMember.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (PeopleListAdapter.this.clickListener != null) {
                int eventId = -1;
                // Event ids are FRAME_TEAM_SETTINGS for the menu, MAKE_ADMIN for make admin,
                // DELETE_TEAM_MEMBER for delete and -1 for any other view. Every case except the
                // menu hides the action frame before reporting.
                switch (view.getId()) {
                    case R.id.img_menu:
                        eventId = ClickAction.FRAME_TEAM_SETTINGS;
                        break;
                    case R.id.make_admin:
                        eventId = ClickAction.MAKE_ADMIN;
                        frameLayout.setVisibility(View.GONE);
                        break;
                    case R.id.delete_team_member:
                        frameLayout.setVisibility(View.GONE);
                        eventId = ClickAction.DELETE_TEAM_MEMBER;
                        break;
                    default:
                        frameLayout.setVisibility(View.GONE);
                }
                // Reports getLayoutPosition, the row's current place on screen, together with the
                // event id. A view not listed in the switch is reported as -1.
                PeopleListAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), eventId);
            }
        }
    }
}
