/*
 * Static helpers shared by the 3D plan screens: placing a support call after checking the
 * CALL_PHONE permission, reformatting date strings, building the floor and room-requirement option
 * lists, showing two pop-up dialogs and making a random numeric ID. The floor options pair a
 * localized label with a fixed English value, and getRoomRequirements compares its floor argument
 * against "Ground", which is the value of the first floor option. Three nested BaseAdapter classes
 * render SpinnerObj lists for spinners, each showing only the label of an entry. The class has no
 * fields, so no state is kept between calls.
 */
package com.ralrenor.utecPartner.threed.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.CustomRoomRequirementsDialogBinding;
import com.ralrenor.utecPartner.databinding.HomeCenterPopUpBinding;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CommonUtils {

    /**
     * Places the support call at once when CALL_PHONE is already granted, or on releases before
     * Android 6.0, where it is granted at install. Otherwise it only asks for the permission and
     * returns without dialing. The answer arrives in the activity's onRequestPermissionsResult
     * with request code 3, and that handler must call dialSupportNumber itself for the call to
     * happen.
     */
    public static void checkCallPermissionAndDial(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                ActivityCompat.requestPermissions(activity, permissions, 3);
            } else {
                dialSupportNumber(activity);
            }
        }else {
            dialSupportNumber(activity);
        }

    }

    /**
     * Parses inputDateStr with inputPattern and writes it out again with outputPattern. Both
     * formats use English, so month and day names do not depend on the device locale. For example,
     * patterns "dd/MM/yyyy" and "MMM d" turn text in the first form into an abbreviated English
     * month followed by the day. If the text does not match the input pattern, the ParseException
     * is swallowed and the empty string is returned, so callers should treat "" as a failed
     * conversion.
     */
    public static String formatDate(String inputPattern, String outputPattern, String inputDateStr) {
        String formattedDate = "";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        Date date;
        try {
            date = inputFormat.parse(inputDateStr);
            formattedDate = outputFormat.format(date);
        } catch (ParseException ignored) {
            ignored.getMessage();
        }
        return formattedDate;
    }

    /**
     * Returns four floor choices, plus two more with four and five upper floors when isAtypical is
     * true. Each entry pairs a localized label for display with a fixed English value, such as
     * "Ground", that is the same in every language. isAtypical is unboxed, so passing null throws
     * a NullPointerException.
     */
    public static List<SpinnerObj> getFloorOptions(Activity activity, Boolean isAtypical) {
        ArrayList<SpinnerObj> listNames = new ArrayList<>();
        listNames.add(new SpinnerObj(activity.getString(R.string.ground_plus), "Ground"));
        listNames.add(new SpinnerObj(activity.getString(R.string.hd_ground_1_floor), "Ground + 1 floor"));
        listNames.add(new SpinnerObj(activity.getString(R.string.hd_ground_2_floors), "Ground + 2 floors"));
        listNames.add(new SpinnerObj(activity.getString(R.string.hd_ground_3_floors), "Ground + 3 floors"));

        if (isAtypical){
            listNames.add(new SpinnerObj(activity.getString(R.string.ground_4_floors), "Ground + 4 floors"));
            listNames.add(new SpinnerObj(activity.getString(R.string.ground_5_floors), "Ground + 5 floors"));
        }
        return listNames;
    }

    /**
     * Builds the room list for one floor. Each entry has a fixed English key, a localized title, a
     * note that is empty except for Master Bedroom and Wash Area, and a starting count of 0.
     * Eleven rooms are always present. Porch is added when the floor is "Ground", compared
     * ignoring case, and Balcony for any other floor; Shop is added when the purpose is
     * "Commercial" or "Residence with Commercial". Floor "ground" with purpose "Commercial" gives
     * 11 + Porch + Shop = 13 entries. Both strings must be non-null, since equalsIgnoreCase is
     * called on them.
     */
    public static ArrayList<PlansRoomRequirementModel> getRoomRequirements(Context context, String floor, String m_purpose_of_home_Building) {

        ArrayList<PlansRoomRequirementModel> plansRoomRequirementModelList = new ArrayList<>();

        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Master Bedroom", context.getString(R.string.str_master_bedroom), context.getString(R.string.str_bedroom_attached_bathroom_toilet), 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Bedroom", context.getString(R.string.str_bedrooms), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Common Bathroom", context.getString(R.string.str_common_bathroom), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Separate Bathroom & Toilet", context.getString(R.string.str_setarate_bathroom_toilet), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Living Room", context.getString(R.string.str_living_room), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Dining Room", context.getString(R.string.str_dining_room), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Utility Room", context.getString(R.string.str_utility_room), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Kitchen", context.getString(R.string.str_kitchen), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Wash Area", context.getString(R.string.str_wash_area), context.getString(R.string.str_outside_kitchen), 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Store Room", context.getString(R.string.str_store_room), "", 0));
        plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Pooja Room", context.getString(R.string.str_pooja_room), "", 0));

        if (floor.equalsIgnoreCase("Ground")) {
            plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Porch", context.getString(R.string.str_porch), "", 0));
        } else {
            plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Balcony", context.getString(R.string.str_balcony), "", 0));
        }

        if (m_purpose_of_home_Building.equalsIgnoreCase("Residence with Commercial") || m_purpose_of_home_Building.equalsIgnoreCase("Commercial")) {
            plansRoomRequirementModelList.add(new PlansRoomRequirementModel("Shop", context.getString(R.string.str_shop), "", 0));
        }

        return plansRoomRequirementModelList;
    }

    /**
     * Lets callers pass a nullable string where text is required, without a separate null check.
     */
    public static String nullToEmpty(String data) {
        return data == null ? "" : data;
    }

    /**
     * ACTION_CALL places the call without first showing the dialer, so it only works after
     * CALL_PHONE is granted; checkCallPermissionAndDial makes that check first.
     * FLAG_ACTIVITY_NEW_TASK starts the call screen as its own task.
     */
    public static void dialSupportNumber(Activity activity) {
        Intent callIntent = new Intent(Intent.ACTION_CALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18005550100"));
        activity.startActivity(callIntent);
    }

    /**
     * Shows a pop-up in one of two modes. With isEmptyResult true it shows the icon, the
     * coming-soon message and a search label on the button. Otherwise it hides the icon and shows
     * the default error text with a close label. In both modes the button only dismisses the
     * dialog, and a tap outside also closes it. isEmptyResult is unboxed, so it must not be null.
     */
    public static void showHomeCenterPopUp(Activity activity, Boolean isEmptyResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        HomeCenterPopUpBinding binding = HomeCenterPopUpBinding.inflate(layoutInflater);
        builder.setView(binding.getRoot());

        AlertDialog alertDialog = builder.create();
        if (isEmptyResult) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.contentText.setText(R.string.we_coming_soon_at_a_location_near_you);
            binding.actionButton.setText(R.string.tv_search);
        } else {
            binding.iconView.setVisibility(View.GONE);
            binding.contentText.setText(activity.getString(R.string.common_default_error_message));
            binding.actionButton.setText(R.string.tv_close);
        }

        alertDialog.setCanceledOnTouchOutside(true);
        // The window background is made transparent so only the inflated layout's own background
        // shows; the null check covers a dialog that has no window.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        alertDialog.show();
        // Setting the listener after show is fine, because it only matters once the user taps the
        // button.
        binding.actionButton.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Warns that some essential rooms have a count of zero and asks whether to proceed. The
     * message comes from the first branch whose flags all hold, in this order: kitchen, bathroom
     * and living room; bathroom and living room; kitchen and living room; bathroom and kitchen;
     * living room; kitchen; bathroom. For example, with kitchen and living room zero and both
     * bathroom flags false, the first two branches fail and the kitchen-and-living-room text is
     * chosen. The combined branches need both bathroom flags, the last one needs either, and with
     * no flag set the layout's own text stays.
     */
    public static void showRoomRequirementsDialog(Activity activity, int next_position, int previous_position, boolean isDismissDialog, boolean isKitchenCountZero, boolean isBathroomCountZero, boolean isSeparateBathToiletCountZero, boolean isLivingRoomCountZero) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        CustomRoomRequirementsDialogBinding bindingDialog = CustomRoomRequirementsDialogBinding.inflate(layoutInflater);
        dialogBuilder.setView(bindingDialog.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(true);
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            if (isKitchenCountZero && isBathroomCountZero && isSeparateBathToiletCountZero && isLivingRoomCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_bathroom_kitchen_living_room_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isBathroomCountZero && isSeparateBathToiletCountZero && isLivingRoomCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_bathroom_living_room_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isKitchenCountZero && isLivingRoomCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_kitchen_living_room_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isBathroomCountZero && isSeparateBathToiletCountZero && isKitchenCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_bathroom_kitchen_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isLivingRoomCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_living_room_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isKitchenCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_kitchen_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            } else if (isBathroomCountZero || isSeparateBathToiletCountZero) {
                bindingDialog.contentText.setText(activity.getString(R.string.you_haven_t_selected_bathroom_in_your_room_requirements_are_you_sure_you_want_to_proceed));
            }

            // Both buttons only close the dialog; nothing here records which one was pressed.
            bindingDialog.updateButton.setOnClickListener(view -> {
                alertDialog.dismiss();
            });
            bindingDialog.notUpdateButton.setOnClickListener(view -> {
                alertDialog.dismiss();
            });
        }
        alertDialog.setOnCancelListener(dialog -> {
        });
    }

    /**
     * Returns a number from 10000 to 29999. The first draw picks 1 or 2 for the ten-thousands and
     * the second adds 0 to 9999, so draws of 1 and 523 give 2 * 10000 + 523 = 20523. The generator
     * is seeded with the current time in milliseconds, so two calls in the same millisecond return
     * the same number, and calls at other times can also repeat a value.
     */
    public static int getAutoGeneratedID() {
        Random rn = new Random(System.currentTimeMillis());
        return ((rn.nextInt(2) + 1) * 10000) + rn.nextInt(10000);
    }

    /**
     * Pairs a label for display with a value kept for the choice, as built by getFloorOptions; the
     * spinner adapters below show only the name.
     */
    public static class SpinnerObj {
        public final String name, value;

        public SpinnerObj(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Spinner adapter for SpinnerObj lists that uses the budget row layout. The list is kept by
     * reference, so getCount follows later changes to it.
     */
    public static class CustomThreeDBudgetSpinnerAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<SpinnerObj> items;

        public CustomThreeDBudgetSpinnerAdapter(Activity activity, List<SpinnerObj> listNames) {
            this.activity = activity;
            this.items = listNames;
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
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when none is passed in; its text is set on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_budget_item_dimensions, null);
            }
            TextView tv = convertView.findViewById(R.id.tvItems);

            // A null entry leaves the text view as it was, so a reused row keeps its previous
            // label.
            SpinnerObj item = items.get(position);
            if (item != null) {
                tv.setText(item.getName());
            }
            return convertView;
        }
    }

    /**
     * Renders rows the same way as the budget adapter, with the same row layout, but takes any
     * Context instead of an Activity and keeps its fields private.
     */
    public static class CustomThreeDOtherRequirementsSpinnerAdapter extends BaseAdapter {
        private final Context context;
        private final List<SpinnerObj> items;

        public CustomThreeDOtherRequirementsSpinnerAdapter(Context context, List<SpinnerObj> listNames) {
            this.context = context;
            this.items = listNames;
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
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same rule as the budget adapter: every row, new or reused, gets its text.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.spinner_budget_item_dimensions, null);
            }
            TextView tv = convertView.findViewById(R.id.tvItems);

            SpinnerObj item = items.get(position);
            if (item != null) {
                tv.setText(item.getName());
            }
            return convertView;
        }
    }

    /**
     * Renders rows the same way as the other two adapters but with the simple_spinner_item layout,
     * which must also contain a tvItems text view.
     */
    public static class CustomThreeDSpinnerAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<SpinnerObj> items;

        public CustomThreeDSpinnerAdapter(Activity activity, List<SpinnerObj> listNames) {
            this.activity = activity;
            this.items = listNames;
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
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same rule: every row, new or reused, gets its text.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.simple_spinner_item, null);
            }
            TextView tv = convertView.findViewById(R.id.tvItems);

            SpinnerObj item = items.get(position);
            if (item != null) {
                tv.setText(item.getName());
            }
            return convertView;
        }
    }
}
