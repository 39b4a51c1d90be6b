/*
 * Shows a message taken from each observed Event through NetworkHelper2.showMessageWithIcon. It
 * uses a card placeholder drawable as the icon and the message fragment's activity as the host.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.model.utils.NetworkHelper2;
import com.payu.ui.viewmodel.Event;

public final class EventMessageObserver implements Observer {
    public final MessageFragment messageFragment;

    public EventMessageObserver(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        // The content is read with getContentIfNotHandled and cast to String, so the event must
        // carry string content.
        NetworkHelper2.INSTANCE.showMessageWithIcon((String) event.getContentIfNotHandled(), R.drawable.payu_cards_placeholder, messageFragment.getActivity());
    }
}
