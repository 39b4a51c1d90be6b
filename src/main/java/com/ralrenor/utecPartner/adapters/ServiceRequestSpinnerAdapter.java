/*
 * Supplies spinner rows from a list of SpinnerObject entries, showing each entry's name. The
 * selected entry is drawn bold in the orange-dark colour and the others in normal weight with the
 * primary text colour. The list is held by reference, so the row count and text follow whatever
 * the caller's list holds when the spinner asks for views. getView reuses a passed-in row view
 * when there is one and otherwise inflates service_request_spinner_item.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class ServiceRequestSpinnerAdapter extends BaseAdapter {

    public static final String simpleClassName = ServiceRequestSpinnerAdapter.class.getSimpleName();
    public final Context context;
    public final List<SpinnerObject> items;

    public ServiceRequestSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames) {
        this.items = listNames;
        LayoutInflater.from(applicationContext);
        context = applicationContext;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so an id keeps pointing at the same entry only while the
        // list order stays the same.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Typeface montserratFont = ResourcesCompat.getFont(context, R.font.notosanssemibold);
        Typeface montserratFontBold = ResourcesCompat.getFont(context, R.font.notosansbold);
        if (view == null) {
            view = inflater.inflate(R.layout.service_request_spinner_item, viewGroup, false);
        }
        TextView tvItems = view.findViewById(R.id.tvItems);
        // Typeface and colour are set in both branches because a reused row view may still carry
        // the previous row's bold style or colour.
        if ((items.get(i)).isSelected()) {
            tvItems.setTypeface(null, Typeface.BOLD);
            tvItems.setTextColor((ContextCompat.getColor(context, R.color.icon_orange_dark)));
        } else {
            tvItems.setTypeface(null, Typeface.NORMAL);
            tvItems.setTextColor((ContextCompat.getColor(context, R.color.primary_text_color)));
        }
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null to setText.
        tvItems.setText((items.get(i)).getName() + "");
        // When the dropdown is shown as a ListView, its divider is replaced and given height 0
        // each time a row is bound, so no visible gap appears between rows.
        if (viewGroup instanceof ListView) {
            ListView listView = null;
            try {
                listView = (ListView) viewGroup;
            } catch (Exception e) {
                e.getMessage();
            }

            if (listView != null) {
                listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                listView.setDividerHeight(0);
            }
        }
        return view;
    }

}
