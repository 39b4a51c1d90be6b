/*
 * Binds a list of MyDesignVr records into RecyclerView rows. Each row shows the design image, plan
 * name, area, price, house details, a horizontal progress step view and date text. For each row,
 * onBindViewHolder has MyDesignUtils turn the record into key/value step pairs and maps the status
 * strings onto step states. It then takes the current step, whose key and status choose the title
 * and which sections of the row are visible. Date strings are split into day, month name and year
 * with SimpleDateFormat, and a VR visit date also yields a days-left label. Clicks go to listener
 * objects built on each bind with the row position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VRMainDesignAdapter extends RecyclerView.Adapter {

  public final Context context;
  public final RecyclerViewClickListener listener;
  /**
   * Held by reference, not copied, so getItemCount and every bind read the caller's current list.
   */
  public final List<MyDesignVr> designs;
  /**
   * Overwritten on every bind with the steps of the row bound last, so it only ever reflects that
   * row.
   */
  public List<MyDesignUtils.KeyValuePair> keyValuePairs;

  public VRMainDesignAdapter(
      Context context, List<MyDesignVr> myDesignList, RecyclerViewClickListener listener) {
    this.context = context;
    this.designs = myDesignList;
    this.listener = listener;
  }

  // Converts a two-digit month number ("01".."12") to its full English name.
  public final String monthNumberToName(String month) {
    // Parsing "MM" gives a Date in that month, and formatting it with "MMMM" yields the English
    // name, e.g. "03" becomes March.
    SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
    SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
    Date date = null;
    try {
      date = monthFormat.parse(month);
    } catch (ParseException e) {
      boolean debug = com.android.volley.VolleyLog.DEBUG;
    }
    return monthNameFormat.format(date);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
    // Every row inflates the same layout whatever the view type, and the holder looks up its child
    // views once here so binding only sets values.
    return new VRMainDesignAdapter.programmingViewHolder(
        LayoutInflater.from(inParent.getContext())
            .inflate(R.layout.row_item_my_design, inParent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder pViewHolder, final int position) {

    // The cast holds because onCreateViewHolder only ever creates programmingViewHolder instances.
    programmingViewHolder holder = (programmingViewHolder) pViewHolder;

    final MyDesignVr attachment = designs.get(position);

    // Recomputed on each bind from the record, and findCurrentStep picks the pair whose key and
    // status drive the title and the visibility switches below.
    keyValuePairs = MyDesignUtils.buildDesignStepsFromStrings(attachment, context);
    MyDesignUtils.KeyValuePair latestStep = MyDesignUtils.findCurrentStep(keyValuePairs);
    ArrayList<Step> stepsList = new ArrayList<>();
    // Only these three exact status strings become steps. A pair with an empty value, or any other
    // value, is left out of the step view and is not counted.
    Map<String, Step.State> statusMap = new HashMap<>();
    statusMap.put("Completed", Step.State.COMPLETED);
    statusMap.put("In Progress", Step.State.CURRENT);
    statusMap.put("Not Completed", Step.State.NOT_COMPLETED);
    int progressCount = 0;
    for (MyDesignUtils.KeyValuePair pair : keyValuePairs) {
      if (!TextUtils.isEmpty(pair.getValue()) && statusMap.get(pair.getValue()) != null) {
        progressCount++;
        stepsList.add(
            new Step(pair.getKey(), statusMap.get(pair.getValue())));
      }
    }
    // Rows with exactly four recognised steps get a spacing of 60, and any other count gets 90,
    // e.g. three steps give 90. The value is applied by setStepSpacing once styling is done.
    int verticalDp = progressCount == 4 ? 60 : 90;
    holder.stepView.setSteps(stepsList);
    // Text size, line colours, text colours and state icons are written into the step view's
    // public fields on every bind, and none of them depends on the row.
    holder.stepView.setTextSize(12);
    int defaultLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
    holder.stepView.state.incompleteLineColor = defaultLineColor;
    int defaultStepBorderLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
    holder.stepView.state.lineColor = defaultStepBorderLineColor;
    int defaultStepTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    holder.stepView.currentTextColor = defaultStepTextColor;

    int notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    holder.stepView.notCompletedTextColor = notCompletedTextColor;

    int completeTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    holder.stepView.completedTextColor = completeTextColor;

    Drawable completedStepDrawable =
        androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
    holder.stepView.state.completedIcon = completedStepDrawable;

    Drawable incompleteStepDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle);
    holder.stepView.state.notCompletedIcon = incompleteStepDrawable;

    Drawable inProgressStepDrawable =
        androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
    holder.stepView.state.currentIcon = inProgressStepDrawable;
    holder.stepView.setStepSpacing(verticalDp);

    String title = "";
    // When the current step's key equals the md_vr string, the title uses the virtual_reality
    // string instead. Otherwise the raw key is used, so key "2D Plan" gives "2D Plan " followed by
    // the status text.
    if (context.getResources().getString(R.string.md_vr).equals(latestStep.getKey())) {
      title = title + context.getResources().getString(R.string.virtual_reality);
    } else {
      title = title + latestStep.getKey();
    }
    title = title + " ";

    // A completed current step appends cu_received, then picks the visible sections by step key. A
    // key other than VR, 2D Plan or 3D Plan changes no visibility, so the recycled holder keeps
    // whatever the previous row showed.
    if ("Completed".equals(latestStep.getValue())) {
      title = title + context.getResources().getString(R.string.cu_received);

      String status = latestStep.getKey();
      switch (status) {
        // Completed VR hides the step view and experience card and shows the separator line, the
        // VR experience layout and the date plot.
        case "VR":
          holder.stepView.setVisibility(View.GONE);
          holder.lineSeparation.setVisibility(View.VISIBLE);
          holder.vrExperienceLayout.setVisibility(View.VISIBLE);
          holder.storeInfoLayout.setVisibility(View.GONE);
          holder.areaPriceLayout.setVisibility(View.GONE);
          holder.datePlotLayout.setVisibility(View.VISIBLE);
          holder.experienceCard.setVisibility(View.GONE);
          holder.topMarginLayout.setVisibility(View.GONE);
          holder.bottomMarginLayout.setVisibility(View.GONE);
          break;
        // Completed 2D Plan shows the step view, the date plot and the experience card, whose text
        // comes from experience_this_plan_in_3d.
        case "2D Plan":
          holder.stepView.setVisibility(View.VISIBLE);
          holder.lineSeparation.setVisibility(View.GONE);
          holder.vrExperienceLayout.setVisibility(View.GONE);
          holder.storeInfoLayout.setVisibility(View.GONE);
          holder.areaPriceLayout.setVisibility(View.GONE);
          holder.datePlotLayout.setVisibility(View.VISIBLE);
          holder.experienceCard.setVisibility(View.VISIBLE);
          holder.experienceText.setText(R.string.experience_this_plan_in_3d);
          holder.topMarginLayout.setVisibility(View.GONE);
          holder.bottomMarginLayout.setVisibility(View.GONE);
          break;
        // Same sections as a completed 2D Plan, but the card text comes from vr_vr.
        case "3D Plan":
          holder.stepView.setVisibility(View.VISIBLE);
          holder.lineSeparation.setVisibility(View.GONE);
          holder.vrExperienceLayout.setVisibility(View.GONE);
          holder.storeInfoLayout.setVisibility(View.GONE);
          holder.areaPriceLayout.setVisibility(View.GONE);
          holder.datePlotLayout.setVisibility(View.VISIBLE);
          holder.experienceCard.setVisibility(View.VISIBLE);
          holder.topMarginLayout.setVisibility(View.GONE);
          holder.bottomMarginLayout.setVisibility(View.GONE);
          holder.experienceText.setText(R.string.vr_vr);
          break;
      }
    } else if ("In Progress".equals(latestStep.getValue())) {
      title = title + context.getResources().getString(R.string.cu_requested);

      String status = latestStep.getKey();
      switch (status) {
        // Requested VR shows the store info and area/price layouts in place of the step view and
        // date plot.
        case "VR":
          holder.stepView.setVisibility(View.GONE);
          holder.lineSeparation.setVisibility(View.VISIBLE);
          holder.vrExperienceLayout.setVisibility(View.GONE);
          holder.storeInfoLayout.setVisibility(View.VISIBLE);
          holder.areaPriceLayout.setVisibility(View.VISIBLE);
          holder.datePlotLayout.setVisibility(View.GONE);
          holder.experienceCard.setVisibility(View.GONE);
          holder.topMarginLayout.setVisibility(View.GONE);
          holder.bottomMarginLayout.setVisibility(View.GONE);
          break;
        // In-progress 2D and 3D plans show the step view with the top and bottom margin layouts
        // and no experience card.
        case "2D Plan":
          holder.stepView.setVisibility(View.VISIBLE);
          holder.lineSeparation.setVisibility(View.GONE);
          holder.vrExperienceLayout.setVisibility(View.GONE);
          holder.storeInfoLayout.setVisibility(View.GONE);
          holder.areaPriceLayout.setVisibility(View.GONE);
          holder.datePlotLayout.setVisibility(View.VISIBLE);
          holder.experienceCard.setVisibility(View.GONE);
          holder.topMarginLayout.setVisibility(View.VISIBLE);
          holder.bottomMarginLayout.setVisibility(View.VISIBLE);
          break;
        case "3D Plan":
          holder.stepView.setVisibility(View.VISIBLE);
          holder.lineSeparation.setVisibility(View.GONE);
          holder.vrExperienceLayout.setVisibility(View.GONE);
          holder.storeInfoLayout.setVisibility(View.GONE);
          holder.areaPriceLayout.setVisibility(View.GONE);
          holder.datePlotLayout.setVisibility(View.VISIBLE);
          holder.experienceCard.setVisibility(View.GONE);
          holder.topMarginLayout.setVisibility(View.VISIBLE);
          holder.bottomMarginLayout.setVisibility(View.VISIBLE);
          break;
      }
    }

    holder.typeText.setText(title);

    // Both branches build the same Glide request scaled to 500x500, and error() shows
    // no_image_placeholder if the load fails. If building the request throws, the catch loads the
    // placeholder drawable itself.
    if (attachment.getDesignImage() != null && !attachment.getDesignImage().isEmpty()) {
      try {
        Glide.with(context)
            .load(attachment.getDesignImage())
            .placeholder(R.drawable.no_image_placeholder)
            .error(R.drawable.no_image_placeholder)
            .override(500, 500)
            .into(holder.planImage);
      } catch (Exception e) {
        Glide.with(context)
            .load(R.drawable.no_image_placeholder)
            .override(500, 500)
            .placeholder(R.drawable.no_image_placeholder)
            .error(R.drawable.no_image_placeholder)
            .into(holder.planImage);
      }
    } else {
      try {
        Glide.with(context)
            .load(attachment.getDesignImage())
            .placeholder(R.drawable.no_image_placeholder)
            .error(R.drawable.no_image_placeholder)
            .override(500, 500)
            .into(holder.planImage);
      } catch (Exception e) {
        Glide.with(context)
            .load(R.drawable.no_image_placeholder)
            .override(500, 500)
            .placeholder(R.drawable.no_image_placeholder)
            .error(R.drawable.no_image_placeholder)
            .into(holder.planImage);
      }
    }
    // A null plan name leaves whatever text the recycled view last held.
    if (attachment.getPlanName() != null) {
      holder.planTitle.setText(attachment.getPlanName());
    }
    // A missing area or price hides both its value and its label, so no bare label is shown.
    if (attachment.getArea() != null) {
      holder.areaValue.setText(attachment.getArea());
      holder.areaValue.setVisibility(View.VISIBLE);
      holder.areaLabel.setVisibility(View.VISIBLE);
    } else {
      holder.areaValue.setVisibility(View.GONE);
      holder.areaLabel.setVisibility(View.GONE);
    }
    if (attachment.getPrice() != null) {
      holder.priceValue.setText(attachment.getPrice());
      holder.priceValue.setVisibility(View.VISIBLE);
      holder.priceLabel.setVisibility(View.VISIBLE);
    } else {
      holder.priceValue.setVisibility(View.GONE);
      holder.priceLabel.setVisibility(View.GONE);
    }

    // The flat/room layout shows whenever house details exist, even if floor count and rooms are
    // both null, in which case those texts keep their previous values.
    if (attachment.getHouseDetails() != null) {
      if (attachment.getHouseDetails().getFloorCount() != null) {
        holder.floorCountText.setText(attachment.getHouseDetails().getFloorCount());
      }
      if (attachment.getHouseDetails().getRooms() != null) {
        holder.roomsText.setText(attachment.getHouseDetails().getRooms());
      }
      holder.flatRoomLayout.setVisibility(View.VISIBLE);
    } else {
      holder.flatRoomLayout.setVisibility(View.GONE);
    }

    // The modified date fills the day, month and combined flat date texts. The same string is
    // parsed three times, once for each part, and each parse fails independently.
    if (attachment.getDateModified() != null) {
      String date = attachment.getDateModified();

      if (date != null) {
        // 'Z' is a quoted literal, not a zone, so the parsers are set to UTC explicitly.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // "dd" keeps the leading zero, so day five shows as 05.
        SimpleDateFormat outFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        String goal = null;
        try {
          goal = outFormat.format(inFormat.parse(date));
          holder.dateText.setText(String.valueOf(goal));
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }

        String dateStr = date;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String monthName = null;
        try {
          Date newDate = format.parse(dateStr);
          // The parsed Date is reformatted as a two-digit month and then passed to
          // monthNumberToName, which parses it again and formats the full name.
          format = new SimpleDateFormat("MM", Locale.ENGLISH);
          String monthNumber = format.format(newDate);

          holder.monthText.setText(monthNumberToName(monthNumber));
          monthName = monthNumberToName(monthNumber);
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }

        String yearValue = null;
        DateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        yearFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
          Date newDate = yearFormat.parse(dateStr);
          // Four-digit year taken from the same parsed instant.
          yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
          yearValue = yearFormat.format(newDate);
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }
        // Builds day, space, full month name, comma, then year with no space after the comma. A
        // failed parse leaves the earlier text.
        if (goal != null && monthName != null && yearValue != null) {
          holder.flatDateText.setText(goal + " " + monthName + "," + yearValue);
        }
      }
    }

    // Listeners are made on every bind with the current position. They replace those the holder
    // set in its constructor, because a view keeps only one click listener.
    holder.experienceCard.setOnClickListener(new VRDesignClickListener(this, holder, position));

    holder.clickableLayout.setOnClickListener(new VRDesignDetailClickListener(this, position));

    holder.feedbackText.setOnClickListener(new VRMainDesignClickListener(this, position));

    // Visit details come from the 3D-to-VR part of the record. When a visit date is present, its
    // day and month overwrite the date and month text set from the modified date above.
    MyDesignVr currentDesign = designs.get(position);
    if (currentDesign.getThreeDToVR() != null) {

      holder.timeSlotText.setText(currentDesign.getThreeDToVR().getVrVisitTime());
      holder.addressText.setText(currentDesign.getThreeDToVR().getResidentialAddress());
      if (currentDesign.getThreeDToVR() != null
          && currentDesign.getThreeDToVR().getVrVisitDate() != null) {

        String date = currentDesign.getThreeDToVR().getVrVisitDate();

        // These visit-date parsers use the default time zone, unlike the modified-date parsers
        // above, which are set to UTC.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        String goal = null;
        try {
          goal = outFormat.format(inFormat.parse(date));
          holder.dateText.setText(String.valueOf(goal));
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }

        String dateStr = currentDesign.getThreeDToVR().getVrVisitDate();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
          Date newDate = format.parse(dateStr);
          format = new SimpleDateFormat("MM", Locale.ENGLISH);
          String monthNumber = format.format(newDate);

          holder.monthText.setText(monthNumberToName(monthNumber));
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }

        DateFormat visitDateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

        Date visitDate = null;

        try {
          visitDate = visitDateParser.parse(currentDesign.getThreeDToVR().getVrVisitDate());
        } catch (ParseException e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }
        // An unparseable visit date ends the bind here. Only the days-left text is skipped, so it
        // keeps its previous value.
        if (visitDate == null) {
          return;
        }

        // The visit and today's date are both reduced to dd/MM/yyyy strings and reparsed in UTC,
        // which drops the time of day so the difference is a whole number of days.
        SimpleDateFormat visitDayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String today = visitDayFormat.format(visitDate);

        Date todayDate = new Date();

        SimpleDateFormat todayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String getDate = todayFormat.format(todayDate);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long different = 0;

        try {
          Date startDate = sdf.parse(today);
          Date endDate = sdf.parse(getDate);

          // Days from today until the visit date; negative when the visit is overdue.
          different = startDate.getTime() - endDate.getTime();

          // TimeUnit truncates toward zero, and two UTC midnights differ by an exact multiple of a
          // day, e.g. 172800000 ms gives 2. If parsing throws, the difference stays 0.
          different = TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
          boolean debug = com.android.volley.VolleyLog.DEBUG;
        }

        // 5 gives "5" plus days_left, and 0 or 1 uses day_left. -3 gives delayed_by, then "3",
        // then days, where substring(1) drops the minus sign.
        int daysLeft = (int) different;
        String days = String.valueOf(daysLeft);
        if (daysLeft > 1) {
          holder.daysLeftText.setText(
              daysLeft + " " + context.getResources().getString(R.string.days_left));
        } else if (daysLeft == 0 || daysLeft == 1) {
          holder.daysLeftText.setText(
              daysLeft + " " + context.getResources().getString(R.string.day_left));
        } else {
          holder.daysLeftText.setText(
              context.getResources().getString(R.string.delayed_by)
                  + " "
                  + days.substring(1)
                  + " "
                  + context.getResources().getString(R.string.days));
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    return designs.size();
  }

  @Override
  public int getItemViewType(int position) {

    return position;
  }

  /**
   * Holds the row's child views, found once when the row is inflated, so that binding only sets
   * their values and visibility.
   */
  public class programmingViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    public final ImageView planImage;
    public final TextView planTitle;
    public final TextView areaLabel;
    public final TextView areaValue;
    public final TextView priceLabel;
    public final TextView priceValue;
    public final TextView typeText;
    public final RelativeLayout vrExperienceLayout;
    public final RelativeLayout storeInfoLayout;
    public final TextView daysLeftText;
    public final TextView dateText;
    public final TextView monthText;
    public final TextView timeSlotText;
    public final TextView addressText;
    public final CardView experienceCard;
    public final TextView experienceText;
    public final HorizontalStepView stepView;
    public final TextView lineSeparation;
    public final LinearLayout bottomMarginLayout;
    public final LinearLayout topMarginLayout;
    public final RelativeLayout clickableLayout;
    public final RelativeLayout areaPriceLayout;
    public final RelativeLayout datePlotLayout;
    public final TextView flatDateText;
    public final TextView floorCountText;
    public final TextView roomsText;
    public final TextView feedbackText;
    public final LinearLayout flatRoomLayout;

    public programmingViewHolder(View v) {
      super(v);
      RelativeLayout planDetailsLayout = v.findViewById(R.id.plan_details_layout);
      planImage = v.findViewById(R.id.plan_image);
      planTitle = v.findViewById(R.id.title_plan_text);
      areaLabel = v.findViewById(R.id.area);
      areaValue = v.findViewById(R.id.area_value_text);
      priceLabel = v.findViewById(R.id.price);
      priceValue = v.findViewById(R.id.price_value_text);
      LinearLayout statusLayout = v.findViewById(R.id.plan_status_layout_normal);
      typeText = v.findViewById(R.id.type_text);
      vrExperienceLayout = v.findViewById(R.id.vr_experience_layout);
      storeInfoLayout = v.findViewById(R.id.ubs_store_info_relative);
      TextView titleLabelText = v.findViewById(R.id.title_label_text);
      daysLeftText = v.findViewById(R.id.days_left_text);
      RelativeLayout dateAreaLayout = v.findViewById(R.id.usb_relative);
      dateText = v.findViewById(R.id.date_text);
      monthText = v.findViewById(R.id.month_text);
      ImageView timeIcon = v.findViewById(R.id.time_iv);
      timeSlotText = v.findViewById(R.id.time_slot_text);
      ImageView addressIcon = v.findViewById(R.id.address_iv);
      addressText = v.findViewById(R.id.address_text);
      experienceCard = v.findViewById(R.id.experience_plan_cardview);
      experienceText = v.findViewById(R.id.experience_plan_cardview_text);
      stepView = v.findViewById(R.id.step_view);
      lineSeparation = v.findViewById(R.id.line_sepration);
      bottomMarginLayout = v.findViewById(R.id.margin_layout_bottom);
      topMarginLayout = v.findViewById(R.id.margin_layout_top);
      clickableLayout = v.findViewById(R.id.linLayout);
      areaPriceLayout = v.findViewById(R.id.ubs_area_price_relative);
      datePlotLayout = v.findViewById(R.id.date_plot_relative);
      flatDateText = v.findViewById(R.id.date_flat_text);
      floorCountText = v.findViewById(R.id.flat_detail_text_2);
      roomsText = v.findViewById(R.id.flat_detail_text_1);
      TextView viewNowText = v.findViewById(R.id.view_now_text);
      feedbackText = v.findViewById(R.id.feedback_text);
      flatRoomLayout = v.findViewById(R.id.flat_room_layout);

      // Both registrations are replaced by onBindViewHolder on each bind, so onClick below only
      // runs for these views before a holder's first bind.
      experienceCard.setOnClickListener(this);
      clickableLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      int viewID = v.getId();
      if (listener != null) {
        // Reports the holder's current layout position with -1 as the third argument. With a null
        // listener, clicks do nothing.
        listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
      }
    }
  }
}
