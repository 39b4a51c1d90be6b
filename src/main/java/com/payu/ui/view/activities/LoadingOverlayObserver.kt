/*
 * Shows the loading overlay when the observer receives true and hides it on false. Showing
 * registers a GlobalLayoutListener on the overlay container and stores it on the activity so that
 * hiding can remove it. Two trues in a row register two listeners, and only the later one is
 * stored for removal.
 */
package com.payu.ui.view.activities

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.payu.ui.model.utils.GlobalLayoutListener
import kotlin.jvm.internal.Ref

class LoadingOverlayObserver(val activity: CheckoutActivity) :
    Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        if (isVisible) {
            val parent = activity.overlayContainer
            val overlayView = activity.loadingOverlay
            val viewTreeObserver = parent?.viewTreeObserver

            // The listener stores itself in this holder so it can be removed later
            val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
            viewTreeObserver?.addOnGlobalLayoutListener(
                GlobalLayoutListener(listenerRef, parent, overlayView)
            )
            // The holder is read only after construction, because GlobalLayoutListener fills it.
            activity.globalLayoutListener = listenerRef.element

            activity.loadingOverlay?.visibility = View.VISIBLE
        } else {
            val listener = activity.globalLayoutListener
            val overlayContainer = activity.overlayContainer
            // There is nothing to remove if no listener was stored or the container is gone.
            if (listener != null && overlayContainer != null) {
                overlayContainer.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            }
            activity.loadingOverlay?.visibility = View.GONE
        }
    }
}
