/*
 * Shows the name of each feedbackItems entry in a feedback_subcategary_adapter row. A tap on that
 * name is handed to a SubCategoryClickListener together with the adapter, holder and position.
 * showReworkDialog opens a modal dialog whose submit button stores the entered text through
 * SharedPreferencesHelper and whose close button discards it. context, clickListener and items are
 * public fields set by callers; items must be assigned before the list is laid out, since
 * getItemCount reads it directly.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.feedbackItems;

import java.util.ArrayList;
import java.util.Objects;

public class FeedbackSubCategoryAdapter  extends RecyclerView.Adapter {

    public Context context;
    public RecyclerViewClickListener clickListener;


    /**
     * Read directly by getItemCount and onBindViewHolder. Its size decides the row count.
     */
    public ArrayList<feedbackItems> items;
    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_subcategary_adapter,parent,false);
        return new ViewHolder(view);
    }

    public void showReworkDialog()
    {
        // The dialog is built from the public context field, so that field must be set before this
        // method runs.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rework_request_dialog);
        ImageView close;
        Button btn_submit;
        EditText et_rework;
//        let's initialize the objects
        Window window = dialog.getWindow();
        // Fails fast with a NullPointerException if the dialog has no window, before any styling
        // is attempted.
        Objects.requireNonNull(window);

        // A transparent window background removes the default dialog frame, so only the drawing of
        // rework_request_dialog is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not dismiss the dialog. Only the close and submit
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();
        close = dialog.findViewById(R.id.cancle);
        btn_submit = dialog.findViewById(R.id.submit);
        et_rework = dialog.findViewById(R.id.et_review);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field still saves, storing an empty string. Close does not save
                // anything.
                String reworkText = et_rework.getText().toString();
                SharedPreferencesHelper.getOrCreateInstance(context).setReworkText(reworkText);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.subCategoryName.setText(items.get(position).getName());
        // The listener is recreated on each bind with the bind-time position and this holder.
        viewHolder.subCategoryName.setOnClickListener(new SubCategoryClickListener(this, viewHolder,position));



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView subCategoryName;
        public View mainLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subCategoryName = itemView.findViewById(R.id.tv_subCategory);
            mainLayout = itemView.findViewById(R.id.main_layout);
        }

    }
}
