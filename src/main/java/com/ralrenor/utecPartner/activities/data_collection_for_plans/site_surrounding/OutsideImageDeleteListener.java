/*
 * Confirm action of the delete dialog for an outside image. When clicked, it finds the side now
 * shown by testing the activity's flags for side two, three and four in that order. It removes
 * every outside path equal to imageUrl and passes the file entry at position, with
 * imageDeleteList, to AppHelpers.addUploadModalId. It then removes that entry, notifies the
 * adapter and dismisses the dialog, which happens even when no flag is set. Because the flags are
 * read at click time, position must index the file list of the side shown then.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class OutsideImageDeleteListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    /**
     * Matched with equals against every outside path of the current side; all equal paths are
     * removed.
     */
    public final String imageUrl;
    /**
     * Position in the current side's outside file list; an out-of-range value makes get and remove
     * throw IndexOutOfBoundsException.
     */
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        boolean isSideTwo = activity.isSideTwo;
        int index = 0;
        if (isSideTwo) {
            for (; index < activity.outsideSideTwoPaths.size(); index++) {
                if (activity.outsideSideTwoPaths.get(index).equals(imageUrl)) {
                    // Decrementing index after a removal re-examines the slot the next element
                    // moved into. Example: paths [x, y, y] with imageUrl y remove index 1 twice
                    // and leave [x].
                    activity.outsideSideTwoPaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            // Must come before the removal below, while the entry is still at position.
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.outsideSideTwoFiles.get(position), list);
            activity.outsideSideTwoFiles.remove(position);
            // The following notifyDataSetChanged redraws every row anyway, after the single-row
            // removal notice.
            activity.outsideSideTwoAdapter.notifyItemRemoved(position);
            activity.outsideSideTwoAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side2 outsideImgUrlList_2 "), activity.outsideSideTwoPaths, "confirmImageDeleteDialog:side2 plotOutSideImagesListSideTwo ").append(activity.sideThreeOutsidePlotImages).toString();
        } else if (activity.isSideThree) {
            // Side three is used only if isSideTwo is false when the click happens.
            for (; index < activity.outsideSideThreePaths.size(); index++) {
                if (activity.outsideSideThreePaths.get(index).equals(imageUrl)) {
                    activity.outsideSideThreePaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.outsideSideThreeFiles.get(position), list);
            // Paths are removed by value and the file entry by position, so the two lists agree
            // only if they list the same images.
            activity.outsideSideThreeFiles.remove(position);
            activity.outsideSideThreeAdapter.notifyItemRemoved(position);
            activity.outsideSideThreeAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side3 outsideImgUrlList_3 "), activity.outsideSideThreePaths, "confirmImageDeleteDialog:side3 plotOutSideImagesListSideThree ").append(activity.sideFourInsidePlotImages).toString();
        } else if (activity.isSideFour) {
            // Side four, reached only when neither of the other side flags is set.
            for (; index < activity.outsideSideFourPaths.size(); index++) {
                if (activity.outsideSideFourPaths.get(index).equals(imageUrl)) {
                    activity.outsideSideFourPaths.remove(index--);
                }
            }
            ArrayList<Integer> list = activity.imageDeleteList;
            com.android.tools.r8.AppHelpers.addUploadModalId(activity.outsideSideFourFiles.get(position), list);
            activity.outsideSideFourFiles.remove(position);
            activity.outsideSideFourAdapter.notifyItemRemoved(position);
            activity.outsideSideFourAdapter.notifyDataSetChanged();
            com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("confirmImageDeleteDialog:side4 outsideImgUrlList_4 "), activity.outsideSideFourPaths, "confirmImageDeleteDialog:side4 plotOutSideImagesListSideFour ").append(activity.sideFourOutsidePlotImages).toString();
        }
        // Always reached; with no side flag set, the dialog closes without removing anything.
        dialog.dismiss();
    }

    public OutsideImageDeleteListener(ImageUploadActivity activity, String imageUrl, int position, Dialog dialog) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.position = position;
        this.dialog = dialog;
    }
}
