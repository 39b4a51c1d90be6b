/*
 * Base binding for the vendor-type persona layout, keeping the architect, contractor and engineer
 * checkboxes as final fields that the subclass supplies by position from the mapped layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class VendorTypePersonaFragmentBinding extends ViewDataBinding {
    public final CheckBox architectCheckbox;
    public final CheckBox contractorCheckbox;
    public final CheckBox engineerCheckbox;

    public VendorTypePersonaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox architectCheckbox, CheckBox contractorCheckbox, CheckBox engineerCheckbox) {
        super(_bindingComponent, _root, _localFieldCount );
        this.architectCheckbox = architectCheckbox;
        this.contractorCheckbox = contractorCheckbox;
        this.engineerCheckbox = engineerCheckbox;
    }

}
