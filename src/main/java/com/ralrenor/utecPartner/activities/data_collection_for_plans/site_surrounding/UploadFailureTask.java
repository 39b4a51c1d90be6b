/*
 * Marks one file's upload as failed in the grid it was added to and refreshes that grid;
 * UploadStatusListener.onFailed posts it to the UI thread. The side comes from the flags the
 * listener copied when the upload started, not from the activity's current flags. The entry is
 * found by id, because newer files inserted at index 0 shift its position. The matching entry gets
 * isUploadFailed set to "true" and takes the file name carried by the failed upload's modal.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public class UploadFailureTask implements Runnable {
    public final UploadStatusListener listener;
    public final int id;
    /**
     * The modal handed to onFailed; only its file name is read here.
     */
    public final UploadFileModal uploadModal;

    public UploadFailureTask(final UploadStatusListener listener, final int id,
                      final UploadFileModal uploadModal) {
        this.listener = listener;
        this.id = id;
        this.uploadModal = uploadModal;
    }

    @Override
    public void run() {
        // Flags are tested in the order two, three, four, as in the activity. imageType is
        // compared by identity, so only the "INSIDE" literal selects the inside list, and any
        // other value selects the outside one.
        if (listener.isSideTwo) {
            if (listener.imageType == "INSIDE") {
                for (int i = 0; i < listener.activity.insideSideTwoFiles.size(); i++) {
                    // The search stops at the first entry with this id; with no match, nothing is
                    // marked.
                    if (listener.activity.insideSideTwoFiles.get(i).getId() == id) {
                        listener.activity.insideSideTwoFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideSideTwoFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                // The grid is refreshed even when no entry matched.
                listener.activity.insideSideTwoAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideSideTwoFiles.size(); i++) {
                    if (listener.activity.outsideSideTwoFiles.get(i).getId() == id) {
                        listener.activity.outsideSideTwoFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideSideTwoFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideSideTwoAdapter.notifyDataSetChanged();
            }
        } else if (listener.isSideThree) {
            if (listener.imageType == "INSIDE") {
                for (int i = 0; i < listener.activity.insideSideThreeFiles.size(); i++) {
                    if (listener.activity.insideSideThreeFiles.get(i).getId() == id) {
                        listener.activity.insideSideThreeFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideSideThreeFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideSideThreeAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideSideThreeFiles.size(); i++) {
                    if (listener.activity.outsideSideThreeFiles.get(i).getId() == id) {
                        listener.activity.outsideSideThreeFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideSideThreeFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideSideThreeAdapter.notifyDataSetChanged();
            }
        } else if (listener.isSideFour) {
            if (listener.imageType == "INSIDE") {
                for (int i = 0; i < listener.activity.insideSideFourFiles.size(); i++) {
                    if (listener.activity.insideSideFourFiles.get(i).getId() == id) {
                        listener.activity.insideSideFourFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideSideFourFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideSideFourAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideSideFourFiles.size(); i++) {
                    if (listener.activity.outsideSideFourFiles.get(i).getId() == id) {
                        listener.activity.outsideSideFourFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideSideFourFiles.get(i).setFileName(uploadModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideSideFourAdapter.notifyDataSetChanged();
            }
        }
    }
}
