/*
 * Exposes the main container and the upload button of the site-diagram pop-up as public final
 * fields. A subclass supplies every view of the layout through the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps lvMain
 * and uploadDiagram.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSiteDiagramPopUpBinding extends ViewDataBinding {
    public final RelativeLayout lvMain;
    public final Button uploadDiagram;

    /**
     * Twenty-seven view parameters follow the three base arguments. Callers must list them in this
     * order, because most are TextViews and a swap would compile without error.
     */
    public LayoutSiteDiagramPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adjustShape, TextView east, TextView emptyPlot, TextView house, TextView infoFour, TextView infoOne, TextView infoThree, TextView infoTwo, RelativeLayout lvMain, RelativeLayout mainImage, TextView north, TextView pointFour, TextView pointOne, TextView pointThree, TextView pointTwo, RelativeLayout rectangleSite, TextView sideEast, TextView sideNorth, TextView sideSlant, TextView sideSouth, TextView sideWest, TextView south, TextView street, TextView streetEntrance, TextView supportedFormats, Button uploadDiagram, TextView west) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMain = lvMain;
        this.uploadDiagram = uploadDiagram;
    }
}
