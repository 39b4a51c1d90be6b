/*
 * Exposes twenty-five views of the home_building_stage_activity layout as final fields, so a
 * caller can fill and toggle them without lookups. Eighteen of them form three parallel groups for
 * completed, in-progress and new stages, each with an icon, an image, an indicator, a
 * RelativeLayout, a name and a MaterialCardView. The other seven are two Buttons, three
 * LinearLayouts, a plain View and a RecyclerView. The subclass constructor passes the views in
 * slot order, and inflate creates the whole tree without a parent.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_building_stage_activity: the views that the app reads, handed in by HomeBuildingStageActivityBindingImpl in slot order.
 */
public abstract class HomeBuildingStageActivityBinding extends ViewDataBinding {
    public final android.widget.LinearLayout allStagesLayout;
    public final android.widget.Button backButton;
    /**
     * The completedStage, inprogressStage and newStage fields share one shape. Icon and image are
     * ImageViews, the indicator is a plain View, the layout is a RelativeLayout and the name is a
     * TextView; each group's card is held separately further down.
     */
    public final android.widget.ImageView completedStageIcon;
    public final android.widget.ImageView completedStageImage;
    public final android.view.View completedStageIndicator;
    public final android.widget.RelativeLayout completedStageLayout;
    public final android.widget.TextView completedStageName;
    public final android.widget.Button continueButton;
    public final android.widget.LinearLayout currentStagesLayout;
    public final android.widget.ImageView inprogressStageIcon;
    public final android.widget.ImageView inprogressStageImage;
    public final android.view.View inprogressStageIndicator;
    public final android.widget.RelativeLayout inprogressStageLayout;
    public final android.widget.TextView inprogressStageName;
    public final android.widget.ImageView newStageIcon;
    public final android.widget.ImageView newStageImage;
    public final android.view.View newStageIndicator;
    public final android.widget.RelativeLayout newStageLayout;
    public final android.widget.TextView newStageName;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener or setVisibility are
     * available without a cast.
     */
    public final android.view.View seeAllStages;
    /**
     * Fields are in alphabetical order of name, the same order as slots 1 to 25 in the subclass.
     * That order places the three stage cards here, apart from the rest of their groups.
     */
    public final com.google.android.material.card.MaterialCardView stageCompletedCard;
    public final android.widget.LinearLayout stageDetailsView;
    public final com.google.android.material.card.MaterialCardView stageInprogressCard;
    public final com.google.android.material.card.MaterialCardView stageNewCard;
    public final androidx.recyclerview.widget.RecyclerView stagesRecyclerView;

    /**
     * Takes twenty-five views in slot order. Many neighbours share a type, such as the ImageView
     * pairs or the three MaterialCardViews, so a reordered argument list would compile and bind
     * the wrong views.
     */
    public HomeBuildingStageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout allStagesLayout,
            android.widget.Button backButton,
            android.widget.ImageView completedStageIcon,
            android.widget.ImageView completedStageImage,
            android.view.View completedStageIndicator,
            android.widget.RelativeLayout completedStageLayout,
            android.widget.TextView completedStageName,
            android.widget.Button continueButton,
            android.widget.LinearLayout currentStagesLayout,
            android.widget.ImageView inprogressStageIcon,
            android.widget.ImageView inprogressStageImage,
            android.view.View inprogressStageIndicator,
            android.widget.RelativeLayout inprogressStageLayout,
            android.widget.TextView inprogressStageName,
            android.widget.ImageView newStageIcon,
            android.widget.ImageView newStageImage,
            android.view.View newStageIndicator,
            android.widget.RelativeLayout newStageLayout,
            android.widget.TextView newStageName,
            android.view.View seeAllStages,
            com.google.android.material.card.MaterialCardView stageCompletedCard,
            android.widget.LinearLayout stageDetailsView,
            com.google.android.material.card.MaterialCardView stageInprogressCard,
            com.google.android.material.card.MaterialCardView stageNewCard,
            androidx.recyclerview.widget.RecyclerView stagesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allStagesLayout = allStagesLayout;
        this.backButton = backButton;
        this.completedStageIcon = completedStageIcon;
        this.completedStageImage = completedStageImage;
        this.completedStageIndicator = completedStageIndicator;
        this.completedStageLayout = completedStageLayout;
        this.completedStageName = completedStageName;
        this.continueButton = continueButton;
        this.currentStagesLayout = currentStagesLayout;
        this.inprogressStageIcon = inprogressStageIcon;
        this.inprogressStageImage = inprogressStageImage;
        this.inprogressStageIndicator = inprogressStageIndicator;
        this.inprogressStageLayout = inprogressStageLayout;
        this.inprogressStageName = inprogressStageName;
        this.newStageIcon = newStageIcon;
        this.newStageImage = newStageImage;
        this.newStageIndicator = newStageIndicator;
        this.newStageLayout = newStageLayout;
        this.newStageName = newStageName;
        this.seeAllStages = seeAllStages;
        this.stageCompletedCard = stageCompletedCard;
        this.stageDetailsView = stageDetailsView;
        this.stageInprogressCard = stageInprogressCard;
        this.stageNewCard = stageNewCard;
        this.stagesRecyclerView = stagesRecyclerView;
    }

    /**
     * Unlike the fragment bindings, this takes no parent: it passes null with attachToRoot false.
     * The root therefore gets no layout params from a parent and must be attached by the caller,
     * for example with setContentView on getRoot.
     */
    public static HomeBuildingStageActivityBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_building_stage_activity, null, false, null);
    }
}
