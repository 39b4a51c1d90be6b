/*
 * Carries one image upload's callbacks back onto the ImageUploadActivity's file lists. The
 * constructor copies the activity's three side flags and the caller's imageType. Each callback
 * moves to the UI thread and picks side two, three or four from that copy, tested in that order so
 * the first true flag wins. It then scans that side's inside or outside file list for the entry
 * whose id equals the callback id, updates it, and tells that list's adapter to redraw. onFailed
 * sets the failure flag to "true" and the file name; onSuccess sets it to "false" and stores the
 * upload URL and file name.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

/**
 * Receives the upload result for one image and writes it onto the matching file entry of the
 * side the upload started on. The upload id is the key; imageType selects the inside or outside
 * list.
 */
@Instrumented
public class ImageUploadListener implements UploadFileListener {
    /**
     * Activity whose lists and adapters are changed; the callbacks touch them only inside
     * runOnUiThread.
     */
    public final ImageUploadActivity activity;
    /**
     * Only the value "INSIDE" selects the inside list; any other value, including null, falls to
     * the outside list.
     */
    public final String imageType;
    /** The side shown when the upload started; its lists hold the image. */
    public final boolean isSideTwo, isSideThree, isSideFour;

    /**
     * Build the listener while the image's side is the one shown, because the flags are read only
     * here; building it later would send results to whatever side is current at that time.
     */
    public ImageUploadListener(final ImageUploadActivity activity, final String imageType) {
        this.activity = activity;
        this.imageType = imageType;
        this.isSideTwo = activity.isSideTwo;
        this.isSideThree = activity.isSideThree;
        this.isSideFour = activity.isSideFour;
    }

    @Override
    public void onFailed(UploadFileModal modal, int id) {
        GsonInstrumentation.toJson(new Gson(), modal);
        this.activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ImageUploadListener listener = ImageUploadListener.this;
                        ImageUploadActivity activity = listener.activity;
                        // The side is the one the upload started on, even if the user has
                        // switched sides since.
                        boolean isSideTwo = listener.isSideTwo;
                        // Each branch runs at most one loop, so a single counter that starts at 0
                        // serves all six of them.
                        int index = 0;
                        // Mark the image with the uploaded id as failed in the list of its side
                        if (isSideTwo) {
                            // Example: with isSideTwo true, imageType "INSIDE" and id 7, the entry
                            // with id 7 in insideSideTwoFiles is marked failed; with isSideTwo
                            // false and isSideThree true, insideSideThreeFiles is searched
                            // instead.
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideTwoFiles.size(); index++) {
                                    // The loop breaks at the first match, so a later entry with
                                    // the same id is left unchanged; if no entry matches, the list
                                    // is not modified.
                                    if (ImageUploadListener.this.activity.insideSideTwoFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.insideSideTwoFiles.get(index).setIsUploadFailed("true");
                                        // A failed entry keeps its place in the list; only its
                                        // flag and file name change, so the adapter goes on
                                        // showing it.
                                        ImageUploadListener.this.activity.insideSideTwoFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                // The adapter is notified even when no id matched; it then redraws
                                // rows that did not change.
                                ImageUploadListener.this.activity.insideSideTwoAdapter.notifyDataSetChanged();
                            } else {
                                // Any imageType other than "INSIDE" is handled here, against the
                                // outside list of side two.
                                for (; index < ImageUploadListener.this.activity.outsideSideTwoFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).setIsUploadFailed("true");
                                        ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.outsideSideTwoAdapter.notifyDataSetChanged();
                            }
                        } else if (listener.isSideThree) {
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideThreeFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.insideSideThreeFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.insideSideThreeFiles.get(index).setIsUploadFailed("true");
                                        ImageUploadListener.this.activity.insideSideThreeFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                // Only the adapter of the list that was searched is refreshed; the
                                // other sides' views are left alone.
                                ImageUploadListener.this.activity.insideSideThreeAdapter.notifyDataSetChanged();
                            } else {
                                for (; index < ImageUploadListener.this.activity.outsideSideThreeFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).setIsUploadFailed("true");
                                        ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.outsideSideThreeAdapter.notifyDataSetChanged();
                            }
                        } else if (listener.isSideFour) {
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideFourFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.insideSideFourFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.insideSideFourFiles.get(index).setIsUploadFailed("true");
                                        ImageUploadListener.this.activity.insideSideFourFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.insideSideFourAdapter.notifyDataSetChanged();
                            } else {
                                // Outside images of side four, matched by id in the same
                                // first-match way.
                                for (; index < ImageUploadListener.this.activity.outsideSideFourFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideFourFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideFourFiles.get(index).setIsUploadFailed("true");
                                        ImageUploadListener.this.activity.outsideSideFourFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.outsideSideFourAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onSuccess(UploadFileModal modal, int id) {
        GsonInstrumentation.toJson(new Gson(), modal);
        // All list and adapter work goes through runOnUiThread, as in onFailed, so this callback
        // can come from any thread.
        this.activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ImageUploadListener listener = ImageUploadListener.this;
                        ImageUploadActivity activity = listener.activity;
                        // The side is the one the upload started on, even if the user has
                        // switched sides since.
                        boolean isSideTwo = listener.isSideTwo;
                        // Shared counter; only one of the six loops below runs per call.
                        int index = 0;
                        // Store the upload result on the image with the uploaded id in the list of its side
                        if (isSideTwo) {
                            // Example: isSideTwo true with imageType "OUTSIDE" and id 3 skips this
                            // branch and writes the URL onto the outside entry with id 3.
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideTwoFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.insideSideTwoFiles.get(index).getId() == id) {
                                        // The flag is a string, "false" here and "true" in
                                        // onFailed, so code that reads it has to compare text
                                        // rather than a boolean.
                                        ImageUploadListener.this.activity.insideSideTwoFiles.get(index).setIsUploadFailed("false");
                                        // The upload URL is written only on success; an entry
                                        // updated by onFailed keeps whatever URL it had before.
                                        ImageUploadListener.this.activity.insideSideTwoFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.insideSideTwoFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                // A full redraw is used because the position of the updated entry
                                // is not tracked outside the loop.
                                ImageUploadListener.this.activity.insideSideTwoAdapter.notifyDataSetChanged();
                            } else {
                                for (; index < ImageUploadListener.this.activity.outsideSideTwoFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).setIsUploadFailed("false");
                                        ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.outsideSideTwoFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.outsideSideTwoAdapter.notifyDataSetChanged();
                            }
                        } else if (listener.isSideThree) {
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideThreeFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.insideSideThreeFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.insideSideThreeFiles.get(index).setIsUploadFailed("false");
                                        ImageUploadListener.this.activity.insideSideThreeFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.insideSideThreeFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.insideSideThreeAdapter.notifyDataSetChanged();
                            } else {
                                // Outside list of side three; the first entry with the matching id
                                // gets the result.
                                for (; index < ImageUploadListener.this.activity.outsideSideThreeFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).setIsUploadFailed("false");
                                        ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.outsideSideThreeFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.outsideSideThreeAdapter.notifyDataSetChanged();
                            }
                        } else if (listener.isSideFour) {
                            if (listener.imageType == "INSIDE") {
                                for (; index < ImageUploadListener.this.activity.insideSideFourFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.insideSideFourFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.insideSideFourFiles.get(index).setIsUploadFailed("false");
                                        ImageUploadListener.this.activity.insideSideFourFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.insideSideFourFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                ImageUploadListener.this.activity.insideSideFourAdapter.notifyDataSetChanged();
                            } else {
                                for (; index < ImageUploadListener.this.activity.outsideSideFourFiles.size(); index++) {
                                    if (ImageUploadListener.this.activity.outsideSideFourFiles.get(index).getId() == id) {
                                        ImageUploadListener.this.activity.outsideSideFourFiles.get(index).setIsUploadFailed("false");
                                        ImageUploadListener.this.activity.outsideSideFourFiles.get(index).setUploadURL(modal.getUploadURL());
                                        ImageUploadListener.this.activity.outsideSideFourFiles.get(index).setFileName(modal.getFileName());
                                        break;
                                    }
                                }
                                // Redraws the side-four outside list after its matching entry, if
                                // there was one, has been updated.
                                ImageUploadListener.this.activity.outsideSideFourAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
