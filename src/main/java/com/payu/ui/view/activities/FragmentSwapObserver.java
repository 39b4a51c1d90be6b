/*
 * Replaces the contents of the activity's fragment container with the fragment carried by each
 * FragmentRequest. Each change commits one replace transaction through the support fragment
 * manager. The request's addToBackStack flag decides where its tag goes.
 */
package com.payu.ui.view.activities;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.model.models.FragmentRequest;

public final class FragmentSwapObserver implements Observer {
    public final CheckoutActivity activity;

    public FragmentSwapObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object it) {
        FragmentActivity checkoutActivity = this.activity;
        FragmentRequest fragmentRequest = (FragmentRequest) it;
        FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // With addToBackStack, the tag goes to addToBackStack() and replace() receives null.
        // Otherwise the tag is passed to replace() instead.
        if (fragmentRequest.addToBackStack) {
            // Here the fragment gets no tag of its own, so findFragmentByTag won't find it; the
            // back-stack entry name is what identifies this step when popping.
            transaction.replace(R.id.fragment_container, fragmentRequest.fragment, null);
            transaction.addToBackStack(fragmentRequest.tag);
            // commit() runs asynchronously and throws if called after the activity has saved its
            // state.
            transaction.commit();
        } else {
            // With no back-stack entry, the back button does not undo this replace; the tag lets
            // findFragmentByTag locate the fragment.
            transaction.replace(R.id.fragment_container, fragmentRequest.fragment, fragmentRequest.tag);
            transaction.commit();
        }
    }
}
