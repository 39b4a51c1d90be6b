/*
 * Confirm action of the delete dialog for an inside image. On click it removes the image from the
 * inside lists of the side the activity shows at that moment, testing side two, three and four in
 * that order. It passes the file entry at the given position, with the activity's imageDeleteList,
 * to AppHelpers.addUploadModalId, removes the entry, notifies the adapter, and always dismisses
 * the dialog. The side flags are read at click time, so position must index the current side's
 * file list.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class InsideImageDeleteListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    /**
     * Compared with equals against every path of the side; every equal path is removed, not only
     * the first.
     */
    public final String imageUrl;
    /**
     * Index into the current side's inside file list; get and remove throw
     * IndexOutOfBoundsException if it is out of range when the click comes.
     */
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        boolean isSideTwo = activity.isSideTwo;
        int index = 0;
        if (isSideTwo) {
            for (; index < activity.insideSideTwoPaths.size(); index++) {
                if (activity.insideSideTwoPaths.get(index).equals(imageUrl)) {
                    // Stepping index back after a removal rechecks the same slot, which now holds
                    // the next element. Example: paths [a, a, b] with imageUrl a remove index 0
                    // twice and leave [b].
                    activity.insideSideTwoPaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            // Called before the removal below so that the helper still receives the entry being
            // deleted.
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.insideSideTwoFiles.get(position), list);
            activity.insideSideTwoFiles.remove(position);
            // notifyItemRemoved is followed by notifyDataSetChanged, which redraws every row in
            // any case.
            activity.insideSideTwoAdapter.notifyItemRemoved(position);
            activity.insideSideTwoAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side2 insideImgUrlList_2 "), activity.insideSideTwoPaths, "confirmImageDeleteDialog:side2 plotInsideSideImagesListSideTwo ").append(activity.sideTwoInsidePlotImages).toString();
        } else if (activity.isSideThree) {
            // Side three is used only when the side-two flag is false at click time.
            for (; index < activity.insideSideThreePaths.size(); index++) {
                if (activity.insideSideThreePaths.get(index).equals(imageUrl)) {
                    activity.insideSideThreePaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.insideSideThreeFiles.get(position), list);
            // The file entry is removed by position while the paths were removed by value; the two
            // lists are kept in step only if they hold the same images.
            activity.insideSideThreeFiles.remove(position);
            activity.insideSideThreeAdapter.notifyItemRemoved(position);
            activity.insideSideThreeAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side3 insideImgUrlList_3 "), activity.insideSideThreePaths, "confirmImageDeleteDialog:side3 plotInsideSideImagesListSideThree ").append(activity.sideTwoOutsidePlotImages).toString();
        } else if (activity.isSideFour) {
            // Same removal for side four, run only when neither of the earlier flags is set.
            for (; index < activity.insideSideFourPaths.size(); index++) {
                if (activity.insideSideFourPaths.get(index).equals(imageUrl)) {
                    activity.insideSideFourPaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.insideSideFourFiles.get(position), list);
            activity.insideSideFourFiles.remove(position);
            activity.insideSideFourAdapter.notifyItemRemoved(position);
            activity.insideSideFourAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side4 insideImgUrlList_4 "), activity.insideSideFourPaths, "confirmImageDeleteDialog:side4 plotInsideSideImagesListSideFour ").append(activity.sideThreeInsidePlotImages).toString();
        }
        // Runs in every case; if no side flag is set, nothing is removed and the dialog simply
        // closes.
        dialog.dismiss();
    }

    public InsideImageDeleteListener(ImageUploadActivity activity, String imageUrl, int position, Dialog dialog) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.position = position;
        this.dialog = dialog;
    }
}
