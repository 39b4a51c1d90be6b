/*
 * Lists document names as rows, each drawn either selected (orange name with a close icon) or
 * unselected (black name with a plus icon). onBindViewHolder derives that state by matching the
 * row's name against getDocumentName of the uploaded documents. Taps in DocumentViewHolder flip
 * the row's look at once and report a ClickAction code with the position to one static listener,
 * which all instances share and each constructor overwrites. Documents marked pre-selected can
 * still be added but never cleared by a tap.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class DocumentSelectionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Rows come only from this list; the constructor replaces the default empty list with the
     * caller's list.
     */
    public List<String> documentNames = new ArrayList<>();
    /**
     * Static, so holders of every instance call whichever listener the most recently constructed
     * adapter stored.
     */
    public static RecyclerViewClickListener listener;
    /**
     * May be null; both binding and clicking guard against that and then treat it as empty.
     */
    public List<PersonalDocumentModel> uploadedDocs = new ArrayList<>();

    public DocumentSelectionAdapter(Context context, List<String> documentsList, RecyclerViewClickListener recyclerViewClickListener, List<PersonalDocumentModel> uploadDocsArrayList) {
        this.context = context;
        this.documentNames = documentsList;
        listener = recyclerViewClickListener;
        this.uploadedDocs = uploadDocsArrayList;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names alone; uploadedDocs only affects how a row looks.
        return this.documentNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DocumentViewHolder inflateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_selection_layout, parent, false);
        DocumentViewHolder vh = new DocumentViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is first reset to the unselected look, because recycled views may still show a
        // previous row's selection; the loop then re-selects matches. Example: names ["A", "B"]
        // with one uploaded doc named "B" gives row 0 black with plus and row 1 orange with close.
        // Matching is exact and case-sensitive, and duplicate uploads only reapply the same state.
        DocumentViewHolder vh = (DocumentViewHolder) holder;
        // The concatenation turns the entry into a String, so a null name would show as the text
        // "null".
        vh.nameText.setText("" + documentNames.get(position));
        vh.nameText.setTextColor(context.getResources().getColor(R.color.black));
        vh.closeIcon.setVisibility(View.GONE);
        vh.plusIcon.setVisibility(View.VISIBLE);

        if (uploadedDocs != null) {
            for (PersonalDocumentModel doc : uploadedDocs) {
                if (documentNames.get(position).equals(doc.getDocumentName())) {
                    // This is the same orange the row-tap add uses, while the plus-icon add uses
                    // the icon_orange_dark resource instead.
                    vh.nameText.setTextColor(Color.rgb(255, 150, 30));
                    vh.closeIcon.setVisibility(View.VISIBLE);
                    vh.plusIcon.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * An inner class, so it reads the adapter's names, uploads and context directly.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView plusIcon;
        public final ImageView closeIcon;
        public final TextView nameText;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            plusIcon = itemView.findViewById(R.id.ic_plus);
            closeIcon = itemView.findViewById(R.id.ic_close);
            nameText = itemView.findViewById(R.id.document_name);

            // One handler serves the row and both icons; the switch below uses v.getId() to tell
            // them apart.
            itemView.setOnClickListener(this);
            plusIcon.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps change nothing at all, not even the icons.
            if (listener != null) {
                String itemSelected = null;
                itemSelected = documentNames.get(getLayoutPosition());
                // preSelected is true when any uploaded doc with this name is flagged
                // pre-selected. In that case clearing by the close icon or by a row tap does
                // nothing, while adding with plus still works.
                boolean preSelected = false;
                for (PersonalDocumentModel doc : uploadedDocs != null ? uploadedDocs : new ArrayList<PersonalDocumentModel>()) {
                    if (doc.isPreSelected() && doc.getDocumentName().equals(itemSelected)) {
                        preSelected = true;
                    }
                }
                switch (v.getId()) {
                    case R.id.ic_plus:
                        // The look changes before the listener runs, so the row updates without a
                        // rebind. The listener must record the change in uploadedDocs, or the next
                        // bind will restore the plus icon.
                        nameText.setTextColor(ContextCompat.getColor(context, R.color.icon_orange_dark));
                        closeIcon.setVisibility(View.VISIBLE);
                        plusIcon.setVisibility(View.GONE);
                        listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ADD_TAG_CLICK);
                        break;
                    case R.id.ic_close:
                        if (!preSelected) {
                            nameText.setTextColor(Color.rgb(44, 45, 75));
                            nameText.setTextColor(context.getResources().getColor(R.color.black));
                            closeIcon.setVisibility(View.GONE);
                            plusIcon.setVisibility(View.VISIBLE);
                            listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.CLOSE_TAG_CLICK);
                        }
                        break;
                    // Tapping the name reports DOCUMENT_SELECT and leaves the icons as they are.
                    case R.id.document_name:
                        if (!preSelected) {
                            nameText.setTextColor(Color.rgb(44, 45, 75));
                            listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.DOCUMENT_SELECT);
                        }
                        break;
                    // A tap on the row itself toggles. With plus showing it acts as an add and
                    // reports ADD_TAG_CLICK. Otherwise it clears the selection but reports
                    // ROW_CLICKED rather than CLOSE_TAG_CLICK, so listeners must handle both codes.
                    default:
                        if (plusIcon.getVisibility() == View.VISIBLE) {
                            nameText.setTextColor(Color.rgb(255, 150, 30));
                            closeIcon.setVisibility(View.VISIBLE);
                            plusIcon.setVisibility(View.GONE);
                            listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ADD_TAG_CLICK);
                        } else {
                            if (!preSelected) {
                                nameText.setTextColor(Color.rgb(44, 45, 75));
                                nameText.setTextColor(context.getResources().getColor(R.color.black));
                                closeIcon.setVisibility(View.GONE);
                                plusIcon.setVisibility(View.VISIBLE);
                                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
                            }
                        }

                        break;
                }
            }
        }


    }
}
