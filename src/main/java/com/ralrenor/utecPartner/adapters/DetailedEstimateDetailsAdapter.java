/*
 * Shows the line items of a detailed estimate, one row per Detail: title, remarks, quantity, unit,
 * an editable rate and the computed amount, with numbers formatted and money prefixed by ₹.
 * Editor-action and value-change listeners are attached to the rate field for each row.
 * applyRateChange reads the edited rate, recomputes the amount as quantity × rate × the integer
 * part of the multiplier, updates the row and the Detail, reports the old and new amounts to
 * OnRateChangedListener, and hides the keyboard. The Detail objects in the caller's list are
 * changed in place.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.OnRateChangedListener;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Detail;
import com.ralrenor.utecPartner.views.CurrencyEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class DetailedEstimateDetailsAdapter extends RecyclerView.Adapter<DetailedEstimateDetailsAdapter.DetailRowViewHolder> {
    /**
     * The pattern keeps at most one decimal and drops a zero fraction. DecimalFormat groups by the
     * last interval only, so 1234567.0 shows as "1,234,567" and 2.56 shows as "2.6", using
     * half-even rounding.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#,##,##0.#");
    public final Context context;
    public final OnRateChangedListener rateListener;
    public ArrayList<Detail> details;

    public DetailedEstimateDetailsAdapter(Context context, ArrayList<Detail> details,
                                          OnRateChangedListener rateListener) {
        this.context = context;
        this.details = details;
        this.rateListener = rateListener;
    }


    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public DetailedEstimateDetailsAdapter.DetailRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowViewHolder(parent);
    }

    public DetailedEstimateDetailsAdapter.DetailRowViewHolder createRowViewHolder(ViewGroup parent) {
        return new DetailedEstimateDetailsAdapter.DetailRowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detailed_estimate_inner_recycler,
                parent, false));
    }

    @Override
    public void onBindViewHolder(DetailedEstimateDetailsAdapter.DetailRowViewHolder holder, int position) {

        // Each field shows its value when present and is cleared otherwise.
        if (!TextUtils.isEmpty(details.get(position).getTitle())) {
            holder.titleText.setText(details.get(position).getTitle());
        } else {
            holder.titleText.setText("");
        }

        if (!TextUtils.isEmpty(details.get(position).getRemarks())) {
            holder.remarksText.setText(details.get(position).getRemarks());
        } else {
            holder.remarksText.setText("");
        }

        // The quantity is shown without a currency prefix; a null quantity leaves the field empty.
        if(details.get(position).getQuantity() != null){

            holder.quantityText.setText(
                    amountFormat.format(details.get(position).getQuantity())
            );
        } else {
            holder.quantityText.setText("");
        }

        if (!TextUtils.isEmpty(details.get(position).getUnit())) {
            holder.unitText.setText(details.get(position).getUnit());
        } else {
            holder.unitText.setText("");
        }

        if(details.get(position).getRate() != null){

            // The rate is shown as "₹" plus the formatted number, and applyRateChange strips those
            // same characters back off before parsing.
            holder.rateInput.setText(String.format(
                    Locale.US, "₹%s", amountFormat.format(details.get(position).getRate()))
            );
        } else {
            holder.rateInput.setText("");
        }

        if(details.get(position).getAmount() != null){

            holder.amountText.setText(
                    String.format(Locale.US, "₹%s", amountFormat.format(details.get(position).getAmount()))
            );
        } else {
            holder.amountText.setText("");
        }

        // Both listeners get this holder and position, so edits are tied to the row that was bound
        // here.
        holder.rateInput.setOnEditorActionListener(new DetailedEstimateEditorActionListener(
                this, holder, position
        ));

        holder.rateInput.addListener(new DetailedEstimateValueChangeListener(
                this, holder, position
        ));
    }

    public final void applyRateChange(View view, DetailedEstimateDetailsAdapter.DetailRowViewHolder holder,
                                 int position) {

        // Only recalculate when all required fields are non null.
        if (details.get(position).getQuantity() == null ||
                details.get(position).getMultiplier() == null ||
                details.get(position).getAmount() == null ||
                details.get(position).getId() == null){
            // An early return leaves the Detail, the amount text and the keyboard as they are, and
            // the listener is not notified.
            return;
        }

        // The old amount is captured before it is overwritten so the listener can receive both
        // values.
        double prevAmount =  details.get(position).getAmount();

        // Rate text without the currency symbol and grouping separators.
        String rateText = Objects.requireNonNull(holder.rateInput.getText()).toString().replace("₹","").replaceAll(",","");
        // For example, "₹1,250.5" is stripped to "1250.5" and parsed to 1250.5.
        double newRate;
        try {
            newRate = Double.parseDouble(rateText);
        } catch (NumberFormatException e) {
            // Unparsable text, such as an empty field, leaves everything unchanged.
            return;
        }

        details.get(position).setRate(newRate);

        // intValue truncates the multiplier, so 2.9 counts as 2. With quantity 10, rate 1250.5 and
        // multiplier 2, the amount becomes 25010.0, which is shown as "₹25,010".
        details.get(position).setAmount(
                details.get(position).getQuantity() * newRate * details.get(position).getMultiplier().intValue()
        );

        holder.amountText.setText(String.format(Locale.US, "₹%s", amountFormat.format(details.get(position).getAmount())));

        double afterAmount = details.get(position).getAmount();

        // The third argument is always 0 here, and the Detail id identifies which row changed.
        rateListener.onRateChanged(prevAmount, afterAmount,0, details.get(position).getId());


        // Defining input method manager.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keypad.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    public class DetailRowViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView remarksText;
        public final TextView quantityText;
        public final TextView unitText;
        /**
         * CurrencyEditText is used because it supports addListener, which receives the
         * value-change listener.
         */
        public final CurrencyEditText rateInput;
        public final TextView amountText;

        public DetailRowViewHolder(View itemView) {
            super(itemView);

            // Step 1: Find View
            titleText = itemView.findViewById(R.id.txt_estimate_inner_title);
            remarksText = itemView.findViewById(R.id.txt_estimate_inner_remarks);
            quantityText = itemView.findViewById(R.id.txt_row_qty);
            unitText = itemView.findViewById(R.id.txt_row_unit);
            rateInput = itemView.findViewById(R.id.edt_row_rate);
            amountText = itemView.findViewById(R.id.txt_row_amount);
        }
    }


}
