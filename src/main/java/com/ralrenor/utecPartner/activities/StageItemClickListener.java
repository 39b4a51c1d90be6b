/*
 * Reacts to a tap on an epic in the home-building stages screen. For each stage whose chronology
 * matches the tapped epic, it either opens the stage sheet directly, when that stage's name equals
 * its epic name, or does the following: it builds a list of that epic's stages, picks a header
 * image, scrolls the stage section into view and installs a two-column grid adapter that marks the
 * selected stage. Stages are filtered by the epic name "Construction", or "Finishing" for any
 * other epic title. All state it reads and writes lives in the activity's public fields.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class StageItemClickListener implements RecyclerViewClickListener {
    public final HomeBuildingStagesProfileActivity activity;

    public StageItemClickListener(HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View v, int adapterPosition, int itemViewPosition) {
        // Only calls with itemViewPosition -1 are handled; any other value leaves the screen
        // unchanged.
        if (itemViewPosition == -1) {
            activity.epics.get(adapterPosition).getEpicTitle();
            // The loop does not stop at the first match, so when several stages share the epic's
            // chronology the work below runs once per match and the last match's result stays on
            // screen.
            for (int i = 0; i < activity.stages.size(); i++) {
                if (activity.epics.get(adapterPosition).getChronology() == activity.stages.get(i).getChronology()) {
                    if (activity.stages.get(i).getStageName().equals(activity.stages.get(i).getEpicName())) {
                        activity.stageLayout.setVisibility(View.GONE);
                        activity.epicName = activity.epics.get(adapterPosition).getEpicTitle();
                        activity.epicName = activity.epics.get(adapterPosition).getEpicTitle();
                        activity.showStageSheet(adapterPosition, false);

                    } else {
                        activity.epicName = activity.epics.get(adapterPosition).getEpicTitle();
                        activity.epicName = activity.epics.get(adapterPosition).getEpicTitle();
                        // Clearing first keeps the list from growing across taps, or across
                        // repeated matches in the loop above.
                        activity.translatedEpics.clear();
                        activity.stageLayout.setVisibility(View.VISIBLE);
                        // Index of the selected stage within the listed stages of this epic
                        int pos = -1;
                        // Any epic title other than "Construction" falls to the else branch, which
                        // lists the "Finishing" stages.
                        if (activity.epicName.equals("Construction")) {
                            int stageCount = 0;
                            String stageIconUrl = "";
                            // Walks every stage in order, copying each "Construction" stage's
                            // name, translated name and image into a new EpicData; stageCount is
                            // the index within this filtered list, not within stages.
                            for (int j = 0; j < activity.stages.size(); j++) {
                                if (activity.stages.get(j).getEpicName().equals("Construction")) {
                                    EpicData epicData = new EpicData();
                                    epicData.setEpicTitle(activity.stages.get(j).getStageName());
                                    epicData.setEpicTitleTranslated(activity.stages.get(j).stageNameTranslated);
                                    epicData.setEpicImage(activity.stages.get(j).getStageImage());
                                    activity.translatedEpics.add(epicData);
                                    // Overwritten for each matching stage, so the header uses the
                                    // icon of the last matching stage; it stays "" if none
                                    // matched.
                                    stageIconUrl = activity.stages.get(j).getStageIconImage();

                                    if (activity.stages.get(j).getIsSelected() == 1) {
                                        // Example: if the matching stages sit at stages indices 3,
                                        // 5 and 8 and the one at 5 is selected, pos becomes 1. If
                                        // several are selected, the last wins; if none is, pos
                                        // stays -1.
                                        pos = stageCount;
                                    }
                                    stageCount++;
                                }
                            }
                            activity.epicDescription.setText(activity.getResources().getString(R.string.current_construction_stage));
                            String linkUrl = "";
                            // A null icon leaves linkUrl empty. An empty one falls back to the
                            // image of stages.get(0), the first stage overall, whichever epic it
                            // belongs to.
                            if (stageIconUrl != null) {
                                if (!stageIconUrl.equals("")) {
                                    if (stageIconUrl.contains("http")) {
                                        linkUrl = stageIconUrl;
                                    } else {
                                        linkUrl = "https://" + stageIconUrl;
                                    }
                                } else {
                                    if (activity.stages.get(0).getStageImage().contains("http")) {
                                        linkUrl = activity.stages.get(0).getStageImage();
                                    } else {
                                        linkUrl = "https://".concat(activity.stages.get(0).getStageImage());
                                    }
                                }
                            }
                            // If building or starting the Glide request throws, the error drawable
                            // is loaded directly instead; failures during the load itself show the
                            // same drawable through error().
                            try {
                                Glide.with(activity)
                                        .load(linkUrl)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(activity.epicImage);
                            } catch (Exception e) {
                                Glide.with(activity)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(activity.epicImage);
                            }
                        } else {
                            // Same steps as the "Construction" branch, but filtered on "Finishing"
                            // stages and with the finishing-stage description.
                            int stageCount = 0;
                            String stageIconUrl = "";
                            for (int j = 0; j < activity.stages.size(); j++) {
                                if (activity.stages.get(j).getEpicName().equals("Finishing")) {
                                    EpicData epicData = new EpicData();
                                    epicData.setEpicTitle(activity.stages.get(j).getStageName());
                                    epicData.setEpicTitleTranslated(activity.stages.get(j).stageNameTranslated);
                                    epicData.setEpicImage(activity.stages.get(j).getStageImage());
                                    activity.translatedEpics.add(epicData);
                                    stageIconUrl = activity.stages.get(j).getStageIconImage();

                                    if (activity.stages.get(j).getIsSelected() == 1) {
                                        pos = stageCount;
                                    }
                                    stageCount++;
                                }
                            }
                            activity.epicDescription.setText(activity.getResources().getString(R.string.current_finishing_stage));
                            String linkUrl = "";
                            if (stageIconUrl != null) {
                                if (!stageIconUrl.equals("")) {
                                    if (stageIconUrl.contains("http")) {
                                        linkUrl = stageIconUrl;
                                    } else {
                                        linkUrl = "https://" + stageIconUrl;
                                    }
                                } else {
                                    if (activity.stages.get(0).getStageImage().contains("http")) {
                                        linkUrl = activity.stages.get(0).getStageImage();
                                    } else {
                                        linkUrl = "https://".concat(activity.stages.get(0).getStageImage());
                                    }
                                }
                            }
                            try {
                                Glide.with(activity)
                                        .load(linkUrl)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(activity.epicImage);
                            } catch (Exception e) {
                                Glide.with(activity)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(activity.epicImage);
                            }
                        }
                        String stagesLog = "openStages: " + activity.translatedEpics;
                        // scrollToDescendant exists only from API 29 (Q), so older devices post a
                        // scroll task to the scroll view, which runs later on the UI message
                        // queue.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The filler view is shown when the list has fewer than six stages and
                            // hidden otherwise; on API 29+ the same scroll follows in both cases.
                            if (activity.translatedEpics.size() < 6) {
                                activity.stageFiller.setVisibility(View.VISIBLE);
                                activity.mainScrollView.scrollToDescendant(activity.stageLayout);
                            } else {
                                activity.stageFiller.setVisibility(View.GONE);
                                activity.mainScrollView.scrollToDescendant(activity.stageLayout);
                            }
                        } else {
                            // Below API 29 the posted task depends on the case:
                            // HomeBuildingScrollTask when the filler is shown,
                            // HomeBuildingStagesScrollRunnable when it is hidden.
                            if (activity.translatedEpics.size() < 6) {
                                activity.stageFiller.setVisibility(View.VISIBLE);
                                activity.mainScrollView.post(new HomeBuildingScrollTask(activity));
                            } else {
                                activity.stageFiller.setVisibility(View.GONE);
                                activity.mainScrollView.post(new HomeBuildingStagesScrollRunnable(activity));
                            }
                        }
                        activity.stageRecyclerView.setHasFixedSize(true);
                        // Two columns, vertical, not reversed; for example, five stages fill three
                        // rows and the last row holds one.
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
                        activity.stageRecyclerView.setLayoutManager(layoutManager);
                        // A new adapter is built on every handled tap and also stored on the
                        // activity. It gets the filtered list, the epic title, pos for the
                        // highlighted entry and the activity's own listener for taps inside the
                        // grid.
                        StageRecyclerAdapter stageAdapter = activity.stageAdapter = new StageRecyclerAdapter(activity, activity.translatedEpics, activity.epicName, true, pos, activity.stageClickListener);
                        activity.stageRecyclerView.setAdapter(stageAdapter);
                        activity.stageRecyclerView.setNestedScrollingEnabled(false);
                        activity.stageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
