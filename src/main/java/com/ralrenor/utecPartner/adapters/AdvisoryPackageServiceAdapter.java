/*
 * Lists the construction stages of an advisory package, each with a date and a checkbox. The row
 * whose stage equals selectedStage, and every row bound after it at a higher position, is checked,
 * and the choice is written into each result's selectstatus flag. updateReadMoreButton turns those
 * flags into an enabled or disabled external button and into static selection fields on
 * ListOfPackageService. Edits to the date and checkbox changes are handed to
 * PackageDateClickListener and AdvisoryPackageCheckedChangeListener, each built with this adapter
 * and the row position. Row taps and the read-more text go to the RecyclerViewClickListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ListOfPackageService;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.PackageServicesResult;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdvisoryPackageServiceAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<PackageServicesResult> services;
    /**
     * Overwritten by each bind that parses a date, so it holds the date of the row bound most
     * recently.
     */
    public Date parsedDate;
    public String selectedDateText;
    public Calendar calendar;
    /**
     * Stays -1 until the row matching selectedStage is bound, and is not reset after that.
     */
    public int selectedPosition = -1;
    public final String selectedStage;
    public final Button readMoreButton;
    public final RecyclerViewClickListener clickListener;
    public String pendingText;

    /**
     * The raw List is stored as the typed field, so its elements must be PackageServicesResult or
     * reading them fails with a ClassCastException.
     */
    public AdvisoryPackageServiceAdapter(Context context, List ServicesResult, String selectedStage, RecyclerViewClickListener clickListener, Button readMoreButton) {
        new ArrayList<>();
        this.context = context;
        this.services = ServicesResult;
        this.selectedStage = selectedStage;
        this.clickListener = clickListener;
        this.readMoreButton = readMoreButton;
    }

    public List<PackageServicesResult> getAllServices() {
        return services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * With any rows present, the button is enabled and the static fields are rebuilt. selectedDate
     * takes the date of the first flagged row, and it keeps its old value if none is flagged.
     * selectedServices gets a new list holding the description of each flagged row. With no rows,
     * the button is disabled. getSelectstatus must be non-null, since equals is called on it.
     */
    public final void updateReadMoreButton() {


        if (services.size() != 0) {

            readMoreButton.setEnabled(true);
            readMoreButton.setClickable(true);
            readMoreButton.setBackgroundResource(R.drawable.button_background);


            List<PackageServicesResult> notSelectedList= services;
            ListOfPackageService.selectedServices = new ArrayList<>();
            List<BookAdvisorPackage> bookAdvisorPackageList = new ArrayList<>();
            for(PackageServicesResult packageServicesResult:notSelectedList)
            {
                if(packageServicesResult.getSelectstatus().equals(Boolean.TRUE))
                {
                    ListOfPackageService.selectedDate=packageServicesResult.getDate();
                    break;
                }
            }
            for (PackageServicesResult packageServicesResult : services) {

                if (packageServicesResult.getSelectstatus().equals(Boolean.TRUE)) {
                    ListOfPackageService.selectedServices.add(packageServicesResult.getDescription());
                    bookAdvisorPackageList.add(new BookAdvisorPackage(packageServicesResult.getStageofService(),"",packageServicesResult.getDate(),"Executive Visit"));
                }
            }

        } else {
            readMoreButton.setEnabled(false);
            readMoreButton.setClickable(false);
            readMoreButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    public serviceViewHolder inflateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.advisory_package_list_serviceview, viewGroup, false);
        return new serviceViewHolder(view);
    }

    public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView stageText, dateText;
        public final RelativeLayout topViewLayout, bottomViewLayout;
        public final ImageView editImage;
        public final CheckBox checkBox;


        public serviceViewHolder(View itemView) {
            super(itemView);
            stageText = itemView.findViewById(R.id.stageofconstruction_text);
            TextView stagedestext = itemView.findViewById(R.id.stageofconstructiondes_text);
            dateText = itemView.findViewById(R.id.service_date);
            topViewLayout = itemView.findViewById(R.id.top_view_layout);
            bottomViewLayout = itemView.findViewById(R.id.bottom_view_layout);
            editImage = itemView.findViewById(R.id.edit_img);
            checkBox = itemView.findViewById(R.id.checkbox);
            ImageView clockImage = itemView.findViewById(R.id.clock_img);
            TextView readMoreText = itemView.findViewById(R.id.readmore_text);
            // Runs while each row holder is created, before that row is first bound, so it sees
            // only the flags set by earlier binds.
            updateReadMoreButton();

            itemView.setOnClickListener(this);
            readMoreText.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // Passes READ_MORE for the read-more text and -1 for a tap on the row itself.
            if (clickListener != null) {
                int position = -1;
                if (view.getId() == R.id.readmore_text) {

                    position = ClickAction.READ_MORE;
                }
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), position);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final serviceViewHolder viewHolder = (serviceViewHolder) holder;
        int size = services.size();
        final PackageServicesResult result = services.get(position);
        // Both connector lines are shown first and then trimmed: the first row loses the top line
        // and the last loses the bottom one. In a one-row list position 0 takes the first branch,
        // so its bottom line stays visible.
        viewHolder.topViewLayout.setVisibility(View.VISIBLE);
        viewHolder.bottomViewLayout.setVisibility(View.VISIBLE);
        if (position == 0) {
            viewHolder.topViewLayout.setVisibility(View.GONE);
        } else if (position == size - 1) {
            viewHolder.bottomViewLayout.setVisibility(View.GONE);
        }

        services.toString();

        viewHolder.stageText.setText(result.getDescription());
        String dateToBeFormatted = result.getDate();

        // Converts year-month-day text to day, full month name and year. A ParseException shows
        // the probable-date text and clears hasDate.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Only the row whose stage equals selectedStage shows the parsed date, and hasDate follows
        // that; every other row, and any text that does not parse, shows the probable-date text.
        // getStageofService must be non-null.
        try {
            parsedDate = myFormat.parse(dateToBeFormatted);
            final SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            if (result.getStageofService().equals(selectedStage)) {
                result.setHasDate(true);
                viewHolder.dateText.setText(formatter.format(parsedDate));
            }else
            {
                result.setHasDate(false);
                viewHolder.dateText.setText(context.getResources().getString(R.string.as_probable_date));
            }
            formatter.format(parsedDate);
        } catch (ParseException e) {
            result.setHasDate(false);
            viewHolder.dateText.setText(context.getResources().getString(R.string.as_probable_date));
        }
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // The checkbox and selectstatus are set together, so updateReadMoreButton sees the same
        // selection as the screen.
        if (result.getStageofService().equals(selectedStage)) {
            this.selectedPosition = position;
            services.get(position).setSelectstatus(true);
            viewHolder.checkBox.setChecked(true);
        } else {
            services.get(position).setSelectstatus(false);
            viewHolder.checkBox.setChecked(false);
        }

        // Every stage after the selected one is selected as well
        if(selectedPosition!=-1 && selectedPosition<=position)
        {
            services.get(position).setSelectstatus(true);
            viewHolder.checkBox.setChecked(true);
        }

        // A fresh listener is made on each bind with this row's result, position and holder, so a
        // recycled holder never acts on an old row.
        viewHolder.editImage.setOnClickListener(new PackageDateClickListener(this,result,position,viewHolder));

        // The listener is removed before the setChecked calls above and attached after them, so
        // those calls never reach it.
        viewHolder.checkBox.setOnCheckedChangeListener(new AdvisoryPackageCheckedChangeListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }
}
