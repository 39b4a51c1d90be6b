/*
 * Builds the room's direction list once and shows the same entries in both spinners, each with its
 * own adapter. Listener classes receive this sheet, so they can write the chosen directions into
 * the two text views and turn the arrows. Saving reads those texts rather than the spinners,
 * passes them to the callback with the position argument, and closes the sheet.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utecPartner.listeners.PlansDirection;
import com.ralrenor.utecPartner.models.PlansRoomInfoList;
import com.ralrenor.utecPartner.models.RoomDirectionInfo;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the two favourable directions of one room of the vaastu guideline
 * (PlansVastuGuidelineDetailActivity) from the room's directions; saving hands both to the
 * PlansDirection callback with the room's position from the arguments.
 */
public class PlansDirectionsBottomSheet extends BottomSheetDialogFragment {
    public final Context context;
    public final PlansDirection directionCallback;
    public final PlansRoomInfoList roomInfo;
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public String selectedItemName = "";
    /** The first direction's spinner. */
    public ImageView spinnerArrowView;
    public TextView selectedItemText;
    public BaseAdapter itemsAdapter;
    /** The second direction's spinner. */
    public ImageView arrowView;
    public TextView selectedText;
    public BaseAdapter adapter;

    /**
     * The caller supplies the room and the callback; the room's position travels separately in the
     * fragment arguments under "position".
     */
    public PlansDirectionsBottomSheet(Context context, PlansDirection directionCallback, PlansRoomInfoList roomInfo) {
        this.context = context;
        this.directionCallback = directionCallback;
        this.roomInfo = roomInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plans_directions_bottom_sheet, container, false);
        TextView roomNameText = view.findViewById(R.id.direction_room_name);
        CustomSpinner firstSpinner = view.findViewById(R.id.first_direction_spinner);
        spinnerArrowView = view.findViewById(R.id.first_direction_arrow);
        selectedItemText = view.findViewById(R.id.first_direction_text);
        CustomSpinner secondSpinner = view.findViewById(R.id.second_direction_spinner);
        arrowView = view.findViewById(R.id.second_direction_arrow);
        selectedText = view.findViewById(R.id.second_direction_text);
        Button saveButton = view.findViewById(R.id.save_direction_button);

        roomNameText.setText(roomInfo.getRoomName());
        // A null direction list leaves both spinners empty, and saving then sends whatever the two
        // text views already hold.
        if (roomInfo.getRoomDirectionInfoList() != null) {
            for (RoomDirectionInfo directionInfo : roomInfo.getRoomDirectionInfoList()) {
                // The same direction string is passed as both text arguments of SpinnerObject,
                // with false as its flag.
                spinnerItems.add(new SpinnerObject(directionInfo.getRoomDirection(), directionInfo.getRoomDirection(), false));
            }
        }
        itemsAdapter = new ServiceRequestSpinnerAdapter(context, spinnerItems);
        firstSpinner.setAdapter(itemsAdapter);
        firstSpinner.setOnItemSelectedListener(new PlansSpinnerItemSelectedListener(this));
        firstSpinner.setSpinnerEventsListener(new PlansSpinnerEventsListener(this));
        // Both adapters wrap the same spinnerItems list, so the two spinners always offer
        // identical directions.
        adapter = new ServiceRequestSpinnerAdapter(context, spinnerItems);
        secondSpinner.setAdapter(adapter);
        secondSpinner.setOnItemSelectedListener(new PlansSpinnerSelectionListener(this));
        secondSpinner.setSpinnerEventsListener(new PlansDirectionsSpinnerListener(this));

        saveButton.setOnClickListener(v -> {
            // Without arguments, or without the "position" key, getInt yields 0, so the first room
            // receives the result.
            int position = getArguments() != null ? getArguments().getInt("position") : 0;
            // Sends the texts last written by the selection listeners, first direction then
            // second.
            directionCallback.onDirectionSelected(selectedItemText.getText().toString(), selectedText.getText().toString(), position);
            // The sheet closes only after the callback has returned.
            dismiss();
        });
        return view;
    }
}
