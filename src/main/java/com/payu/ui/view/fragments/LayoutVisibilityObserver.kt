/*
 * Shows or hides a loading state in CardDetailsFragment from a Boolean LiveData. On true, it
 * registers a GlobalLayoutListener on rootContainer, keeps the listener reference in
 * globalLayoutListenerFlag, shows loadingOverlay and makes both touch blockers consume every
 * touch. On false, it removes that stored listener, hides the overlay and clears the touch
 * listeners so touches reach the views again.
 */
package com.payu.ui.view.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.payu.ui.model.utils.GlobalLayoutListener
import kotlin.jvm.internal.Ref

/**
 * Observes layout visibility changes and manages touch event handling and loading states.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class LayoutVisibilityObserver(
    @JvmField val owner: CardDetailsFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        owner.run {
            if (value) {
                val layout = rootContainer
                val overlay = loadingOverlay
                val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()

                layout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    GlobalLayoutListener(listenerRef, layout, overlay)
                )

                // This is read right after registration, before any layout pass. Whatever
                // listenerRef holds at this point is what the false branch later removes, and a
                // null means nothing is removed.
                globalLayoutListenerFlag = listenerRef.element

                loadingOverlay?.visibility = View.VISIBLE
                touchBlockerTop?.setOnTouchListener { _, _ -> true }
                touchBlockerBottom?.setOnTouchListener { _, _ -> true }
            } else {
                globalLayoutListenerFlag?.let {
                    rootContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }
                loadingOverlay?.visibility = View.GONE
                touchBlockerTop?.setOnTouchListener(null)
                touchBlockerBottom?.setOnTouchListener(null)
            }
        }
    }
}
