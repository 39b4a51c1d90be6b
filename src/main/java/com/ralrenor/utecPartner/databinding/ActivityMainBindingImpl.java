/*
 * Binds the main screen, whose root is the drawer layout itself rather than a separate container
 * field. Sixteen view IDs fill slots 1 to 16 and the root takes slot 0, giving the 17 slots that
 * mapBindings allocates. With no included layouts and no bound expressions, the flag methods only
 * track whether a rebind was requested: invalidateAll sets 0x1 and executeBindings clears the
 * flags.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slot numbers here must match the indexes cast in the private constructor. R.id.chatIcon is
     * slot 3, cast to MaterialCardView for chatIconCard, and R.id.rv is slot 16, cast to
     * RecyclerView for recyclerView.
     */
    public static final SparseIntArray mainViewIds;
    static {
        mainViewIds = new SparseIntArray();
        mainViewIds.put(R.id.container, 1);
        mainViewIds.put(R.id.bottom_navigation, 2);
        mainViewIds.put(R.id.chatIcon, 3);
        mainViewIds.put(R.id.fabConstraint, 4);
        mainViewIds.put(R.id.expandableFab, 5);
        mainViewIds.put(R.id.tvNeedHelp, 6);
        mainViewIds.put(R.id.ivImageView, 7);
        mainViewIds.put(R.id.utec_loader_view, 8);
        mainViewIds.put(R.id.navigation_view, 9);
        mainViewIds.put(R.id.qr_header, 10);
        mainViewIds.put(R.id.menu_tv_nameInitials, 11);
        mainViewIds.put(R.id.menu_iv_profile, 12);
        mainViewIds.put(R.id.menu_tv_name, 13);
        mainViewIds.put(R.id.menu_tv_profession, 14);
        mainViewIds.put(R.id.menu_iv_qrCode, 15);
        mainViewIds.put(R.id.rv, 16);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one. No include table is given because this layout has
        // no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, mainViewIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so only bit 0x1 is ever used for a pending rebind. Slot 0, the root,
        // is passed as the DrawerLayout argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[8]
            );
        // The root is reached through the drawerLayout field, so its mapping tag is cleared there
        // instead of through a separate root field.
        this.drawerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value as the constructor's last step, leaving 0x1 as
            // the only set bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are set here. Clearing the flags is the whole effect, so
            // hasPendingBindings returns false afterwards.
            dirtyFlags = 0L;
        }
    }
}
