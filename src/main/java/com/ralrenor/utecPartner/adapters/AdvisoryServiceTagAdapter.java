/*
 * Shows a list of requested advisory services as rows whose sections depend on the request status
 * string. onCreateViewHolder inflates one row layout per holder. onBindViewHolder then chooses
 * which of the consultant, bottom and report sections to show for "In Progress", "New" or
 * "Completed", and fills them from the item. The holder forwards taps on the contact, report and
 * feedback views, or on the row, to the listener with an action code. The list, listener and
 * context are given once at construction and are read on each bind and click.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdvisoryServiceTagAdapter extends RecyclerView.Adapter {
  /**
   * Read only to fetch the status string resource for "New" rows.
   */
  public final Context context;
  /**
   * Gives both the row count and the item for each bind, read by position.
   */
  public final List<servicesRequested> serviceList;
  /**
   * Every holder created here shares this listener, because programmingViewHolder is an inner
   * class.
   */
  public final RecyclerViewClickListener clickListener;

  /**
   * The arguments go by position: the first becomes the list, the second the listener and the
   * third the context.
   */
  public AdvisoryServiceTagAdapter(
      List ServicesResultList, RecyclerViewClickListener serviceRequestDetailsList, Context listener) {
    this.serviceList = ServicesResultList;
    this.clickListener = serviceRequestDetailsList;
    this.context = listener;
  }

  @Override
  public int getItemCount() {
    return serviceList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    // viewType is ignored here, so every row is built from the same layout.
    return createProgrammingViewHolder(parent);
  }

  public programmingViewHolder createProgrammingViewHolder(ViewGroup parent) {

    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View mview = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.items_row_advisory_service_tag, parent, false);

    programmingViewHolder viewHolder = new programmingViewHolder(mview);

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only returns programmingViewHolder instances.
    final programmingViewHolder mHolder = (programmingViewHolder) holder;
    servicesRequested mServicesResult = serviceList.get(position);
    // A null item, a null status or any status other than the three below leaves the row's views
    // untouched.
    if (mServicesResult != null && mServicesResult.getRequestStatus() != null) {
      // In-progress rows show only the consultant section; the bottom and report sections are
      // hidden.
      if (mServicesResult.getRequestStatus().equals("In Progress")) {
        mHolder.bottomLayout.setVisibility(View.GONE);
        mHolder.viewReportLayout.setVisibility(View.GONE);
        mHolder.consultantLayout.setVisibility(View.VISIBLE);

        // Advisor name, date and time are filled only when an advisor is allotted.
        if (mServicesResult.getAllotedAdvisor() != null) {
          if (!TextUtils.isEmpty(mServicesResult.getAllotedAdvisor().getName())) {
            mHolder.advisorName.setText(mServicesResult.getAllotedAdvisor().getName());
          }
          // String.valueOf of a null date is the text "null", which is not empty, so this test
          // passes for null too; the inner null test is what skips formatting.
          if (!TextUtils.isEmpty(String.valueOf(mServicesResult.getServiceDate()))) {
            if (mServicesResult.getServiceDate() != null) {
              // In-progress dates use two-digit day and month separated by dashes, which differs
              // from the pattern the other two statuses use.
              String formatted =
                  new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                      .format(mServicesResult.getServiceDate());
              mHolder.serviceDate.setText(formatted);
            }
          }
          // The clock icon shows only beside a non-empty time slot, so an empty slot hides it
          // instead of leaving a bare icon.
          if (!TextUtils.isEmpty(mServicesResult.getTimeSlot())) {
            mHolder.serviceTime.setText(mServicesResult.getTimeSlot());
            mHolder.clockImage.setVisibility(View.VISIBLE);
          } else {
            mHolder.clockImage.setVisibility(View.GONE);
          }
        }

      } else if (mServicesResult.getRequestStatus().equals("New")) {
        // New rows show the bottom section without the report link, and the consultant section is
        // hidden.
        mHolder.consultantLayout.setVisibility(View.GONE);
        mHolder.viewReportLayout.setVisibility(View.GONE);
        mHolder.bottomLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mServicesResult.getConstructionStage())) {
          mHolder.constructionStageText.setText(mServicesResult.getConstructionStage());
        }
        if (!TextUtils.isEmpty(String.valueOf(mServicesResult.getServiceDate()))) {
          if (mServicesResult.getServiceDate() != null) {
            // New and Completed rows share this pattern: two-digit day, a space, the English short
            // month name, a comma, then the four-digit year.
            String formatted =
                new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH)
                    .format(mServicesResult.getServiceDate());
            mHolder.dateText.setText(formatted);
          }
        }
        // For New rows the label comes from the spin_in_progress string resource in a fixed
        // colour, not from the raw status.
        mHolder.planStatusText.setText(context.getResources().getString(R.string.spin_in_progress));
        mHolder.planStatusText.setTextColor(Color.parseColor("#d11e4c"));

      } else if (mServicesResult.getRequestStatus().equals("Completed")) {
        // Completed rows show both the bottom section and the report link.
        mHolder.consultantLayout.setVisibility(View.GONE);
        mHolder.bottomLayout.setVisibility(View.VISIBLE);
        mHolder.viewReportLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mServicesResult.getConstructionStage())) {
          mHolder.constructionStageText.setText(mServicesResult.getConstructionStage());
        }
        if (!TextUtils.isEmpty(String.valueOf(mServicesResult.getServiceDate()))) {
          if (mServicesResult.getServiceDate() != null) {
            String formatted =
                new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH)
                    .format(mServicesResult.getServiceDate());
            mHolder.dateText.setText(formatted);
          }
        }
        if (!TextUtils.isEmpty(mServicesResult.getTimeSlot())) {
          mHolder.serviceTime.setText(mServicesResult.getTimeSlot());
          mHolder.clockImage.setVisibility(View.VISIBLE);
        } else {
          mHolder.clockImage.setVisibility(View.GONE);
        }
        // The status is known to be non-null here, so the raw status text is always used as the
        // label.
        if (!TextUtils.isEmpty(String.valueOf(mServicesResult.getRequestStatus()))) {
          mHolder.planStatusText.setText(mServicesResult.getRequestStatus());
        }

        // A different fixed colour from the one used for New rows marks completion.
        mHolder.planStatusText.setTextColor(Color.parseColor("#15b525"));
      }
    }
  }

  /**
   * Each position is its own view type, so the recycled-view pool only hands a holder back to the
   * position it was bound for, and fields a bind skips keep that position's earlier values.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  /**
   * Looks up the row's views once and acts as the click listener for the row and three of its
   * child views.
   */
  public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LinearLayout consultantLayout;
    public final TextView serviceDate;
    public final TextView serviceTime;
    public final TextView advisorName;
    public final TextView dateText;
    public final TextView planStatusText;
    public final LinearLayout viewReportLayout;
    public final LinearLayout bottomLayout;
    public final TextView constructionStageText;
    public final ImageView clockImage;

    public programmingViewHolder(View itemView) {
      super(itemView);
      consultantLayout = itemView.findViewById(R.id.consultant_layout);
      serviceDate = itemView.findViewById(R.id.service_date);
      serviceTime = itemView.findViewById(R.id.service_time);
      advisorName = itemView.findViewById(R.id.advisor_name);
      // The contact, view report and feedback views are kept only as locals; after this they are
      // reached only through click callbacks.
      Button contact = itemView.findViewById(R.id.contact);
      dateText = itemView.findViewById(R.id.date_text);
      planStatusText = itemView.findViewById(R.id.plan_status_text);
      viewReportLayout = itemView.findViewById(R.id.view_report_layout);

      TextView viewReport = itemView.findViewById(R.id.view_report);
      TextView feedBackText = itemView.findViewById(R.id.feedback_txt);

      bottomLayout = itemView.findViewById(R.id.bottom_layout);
      constructionStageText = itemView.findViewById(R.id.construction_stage_txt);
      clockImage = itemView.findViewById(R.id.clock_img);

      contact.setOnClickListener(this);

      viewReport.setOnClickListener(this);
      feedBackText.setOnClickListener(this);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Codes passed to the listener are feedback FEEDBACK, view report VIEW_REPORT and contact
      // CALL_ADVISOR; the row itself gives -1. Nothing is reported when no listener was given.
      if (clickListener != null) {
        // The clicked view's id selects the action code, and any unmatched id, including the
        // row's, falls to default.
        int id = view.getId();
        int index;
        switch (id) {
          case R.id.feedback_txt:
            index = ClickAction.FEEDBACK;
            break;
          case R.id.view_report:
            index = ClickAction.VIEW_REPORT;
            break;
          case R.id.contact:
            index = ClickAction.CALL_ADVISOR;
            break;
          default:
            index = -1;
            break;
        }
        // Passes the view, the holder's current layout position and the chosen code.
        clickListener.onRecyclerItemClick(view, getLayoutPosition(), index);
      }
    }
  }
}
