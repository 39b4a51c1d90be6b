/*
 * Holds twelve public final view references for the room-selection layout. The constructor assigns
 * them once from arguments that ActivityVaastuScoreRoomSelectionBindingImpl passes in slot order 1
 * to 12. Seven fields are plain View; the rest are two TextViews, two CheckBoxes and one
 * RecyclerView.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_vaastu_score_room_selection: the views that the app reads, handed in by ActivityVaastuScoreRoomSelectionBindingImpl in slot order.
 */
public abstract class ActivityVaastuScoreRoomSelectionBinding extends ViewDataBinding {
    /**
     * Field order equals slot order: the first field takes slot 1 and the last takes slot 12.
     */
    public final android.view.View B;
    public final android.view.View C;
    public final android.widget.TextView D;
    public final android.widget.CheckBox E;
    public final android.view.View F;
    public final android.view.View G;
    public final android.view.View H;
    public final androidx.recyclerview.widget.RecyclerView I;
    public final android.widget.CheckBox J;
    public final android.view.View K;
    public final android.view.View L;
    public final android.widget.TextView M;

    /**
     * The count after the root is passed as 0, since no observables are watched. A view absent
     * from the layout is stored as null.
     */
    public ActivityVaastuScoreRoomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View B,
            android.view.View C,
            android.widget.TextView D,
            android.widget.CheckBox E,
            android.view.View F,
            android.view.View G,
            android.view.View H,
            androidx.recyclerview.widget.RecyclerView I,
            android.widget.CheckBox J,
            android.view.View K,
            android.view.View L,
            android.widget.TextView M) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
    }
}
