/*
 * Lists removed customers with an avatar, a name and an "associated" month-and-year line, and
 * reports taps on the row, the permanent-delete control and the restore control to a listener with
 * an action code. Each bind reads the customer at its position from the list held by reference.
 * The creation date text is cut down to its month and year: the month number is turned into an
 * English abbreviation through a Calendar and SimpleDateFormat, and the year is copied from the
 * text. Avatars load through Glide, with a default group image as placeholder, error image and
 * empty-avatar fallback.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.Customers;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RemoveCustomerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * Held by reference, not copied; its size is the item count.
     */
    public final List<Customers> customers;

    public RemoveCustomerAdapter(Context context, List<Customers> customers, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.customers = customers;
        this.clickListener = clickListener;
    }

    //region Binding Helpers
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_removed_customer, parent, false);
        return new ViewHolder(view);
    }
    //endregion

    //region Override Methods
    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        final Customers model = customers.get(position);
        // A null or empty name shows an empty string, so a recycled row never keeps the previous
        // name.
        h.customerName.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());

        // When the creation date is empty this block is skipped and the date view is left as it
        // was, so a recycled row can still show the previous customer's date.
        if (!TextUtils.isEmpty(model.getCreationDate())) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getResources().getString(R.string.customer_associated));
            builder.append(" ");
            String creationDate = model.getCreationDate();
            // Keeps the text before the first 'T', which must be present: "2021-03-15T10:00:00"
            // gives "2021-03-15".
            String date = creationDate.substring(0, creationDate.indexOf('T'));
            // Takes the text between the first and last hyphen: "2021-03-15" gives "03", parsed as
            // 3.
            int monthIndex = Integer.parseInt(date.substring(date.indexOf('-') + 1, date.lastIndexOf('-'))); // 1 - 12

            Calendar cal = Calendar.getInstance();
            // start from the first day so that setting the month cannot roll over into the next month
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // Calendar months start at zero, so month 3 is set as index 2, which formats as "Mar".
            cal.set(Calendar.MONTH, monthIndex - 1);
            // Locale.ENGLISH keeps the English abbreviation whatever the device language; the
            // result carries a leading and trailing space, as in " Mar ".
            String monthName = "" + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(cal.getTime()) + " ";

            // Appends the text before the first hyphen as the year, giving " Mar 2021".
            String dates = new StringBuilder(monthName).append(date.substring(0, date.indexOf('-'))).toString();

            // The finished text is the customer_associated string, a space, then " Mar 2021", so
            // two spaces sit before the month.
            String associated = builder.append(dates).toString();
            h.creationDate.setText(associated);
        }

        // An empty avatar skips loading and shows the default image instead.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            try {
                Glide.with(context)
                        .load(model.getAvatar())
                        .placeholder(R.drawable.group)
                        .error(R.drawable.group)
                        .into(h.avatar);
            } catch (Exception e) {
                Glide.with(context)
                        .load(R.drawable.group)
                        .placeholder(R.drawable.group)
                        .error(R.drawable.group)
                        .into(h.avatar);
            }
        } else {
            // Cancels any load pending from this holder's earlier bind before showing the default
            // image.
            Glide.with(context).clear(h.avatar);
            h.avatar.setImageResource(R.drawable.group);
        }
    }
    //endregion

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CircleImageView avatar;
        public final TextView customerName;
        public final TextView creationDate;

        public ViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.avatar);
            customerName = itemView.findViewById(R.id.customer_name);
            creationDate = itemView.findViewById(R.id.creation_date);
            final TextView permanentlyDelete = itemView.findViewById(R.id.permanently_delete);
            final TextView restore = itemView.findViewById(R.id.restore);

            // All three targets share one handler; onClick maps the view id to an action code.
            itemView.setOnClickListener(this);
            permanentlyDelete.setOnClickListener(this);
            restore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Codes the listener must match: PERMANENT_DELETE is permanent delete,
                // RESTORE_CUSTOMER is restore, and -1 is a tap elsewhere on the row.
                int type = -1;
                switch (view.getId()) {
                    case R.id.permanently_delete:
                        type = ClickAction.PERMANENT_DELETE;
                        break;
                    case R.id.restore:
                        type = ClickAction.RESTORE_CUSTOMER;
                        break;
                }
                // getLayoutPosition is the position as laid out, which can lag behind pending
                // adapter changes.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), type);
            }
        }
    }
}
