/*
 * Declares the main screen's binding type. It holds the bottom navigation, the help card, the
 * drawer, the expandable action area, the side menu's profile, QR and text views, the QR header, a
 * recycler view and the loader as final fields, set once by the constructor. A static inflate
 * helper creates the binding straight from the activity_main layout.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final MaterialCardView chatIconCard;
    public final DrawerLayout drawerLayout;
    public final ExpandableLayout expandableFab;
    public final CircleImageView menuIvProfile;
    public final ImageView menuIvQrCode;
    public final TextView menuTvName;
    public final TextView menuTvNameInitials;
    public final TextView menuTvProfession;
    public final RelativeLayout qrHeader;
    public final RecyclerView recyclerView;
    public final UtecLoaderView utecLoaderView;

    /**
     * Each view is assigned by parameter position, so subclasses must cast their mapped slots in
     * this exact order. localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, MaterialCardView chatIconCard, ConstraintLayout container, DrawerLayout drawerLayout, ExpandableLayout expandableFab, ConstraintLayout fabConstraint, AppCompatImageView ivImageView, CircleImageView menuIvProfile, ImageView menuIvQrCode, TextView menuTvName, TextView menuTvNameInitials, TextView menuTvProfession, NavigationView navigationView, RelativeLayout qrHeader, RecyclerView recyclerView, MaterialTextView tvNeedHelp, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.chatIconCard = chatIconCard;
        this.drawerLayout = drawerLayout;
        this.expandableFab = expandableFab;
        this.menuIvProfile = menuIvProfile;
        this.menuIvQrCode = menuIvQrCode;
        this.menuTvName = menuTvName;
        this.menuTvNameInitials = menuTvNameInitials;
        this.menuTvProfession = menuTvProfession;
        this.qrHeader = qrHeader;
        this.recyclerView = recyclerView;
        this.utecLoaderView = utecLoaderView;
    }

    public static final int DEFAULT_INDEX = 0;

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment and with no binding component. The result's
        // root is not yet placed in any view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }
}
