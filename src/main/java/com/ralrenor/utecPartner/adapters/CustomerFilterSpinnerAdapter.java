/*
 * Shows SpinnerObject names as filter spinner rows, with selected entries drawn bold in
 * icon_orange_dark. getView inflates service_request_spinner_item when no row is reused, and keeps
 * the TextView's starting typeface as the row's tag. Unselected rows go back to that typeface and
 * primary_text_color. No constructor is declared here, so items, inflater and context are public
 * fields that must be set before the adapter is asked for a count or a view.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

public class CustomerFilterSpinnerAdapter extends BaseAdapter {
   /**
    * Read by index in getView; its size is the row count.
    */
   public List<SpinnerObject> items;
    public LayoutInflater inflater;
    public Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view ==null){
            // A view is inflated only when none is reused. Content is set for every row.
            view = inflater.inflate(R.layout.service_request_spinner_item, null);
            // The typeface the layout gave the TextView is stored once, so an unselected row can
            // go back to it after a reused row was made bold.
            view.setTag(((TextView) view.findViewById(R.id.tvItems)).getTypeface());
        }
            TextView names = view.findViewById(R.id.tvItems);
            names.setText(""+items.get(i).getName());
            Typeface light = ResourcesCompat.getFont(context, R.font.notosanssemibold);
            // Both fonts are loaded through ResourcesCompat on every bind.
            Typeface notosansbold = ResourcesCompat.getFont(context, R.font.notosansbold);
            // A selected entry gets the bold font and orange colour. Otherwise the stored original
            // typeface and the primary colour are restored, so reused rows never keep the wrong
            // style.
            if(items.get(i).isSelected()){
                names.setTypeface(notosansbold);
                names.setTextColor(ContextCompat.getColor(context,R.color.icon_orange_dark));
            }else{
                names.setTypeface((Typeface) view.getTag());
                names.setTextColor(ContextCompat.getColor(context,R.color.primary_text_color));
            }

            if (viewGroup instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView)viewGroup;
                }
                catch (Exception ex) {
                }

                if (listView != null) {
                    Drawable divider = context.getResources().getDrawable(R.drawable.white_top_rounded_background);
                    listView.setDivider(divider);
                    listView.setDividerHeight(0);
                    // The list selector is drawn behind the rows rather than over them.
                    listView.setDrawSelectorOnTop(false);
                }
            }
        return view;
    }
}
