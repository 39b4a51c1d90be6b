package com.ralrenor.utecPartner.activities.mandatory.api.model;

/**
 * Delivery-email row of the mandatory form: the address to prefill and whether it is mandatory.
 */
public class DeliveryEmail {
    private String email;
    private boolean isEmailMandatory;

    public DeliveryEmail(String email, boolean isEmailMandatory) {
        this.email = email;
        this.isEmailMandatory = isEmailMandatory;
    }

    public String getEmail() {
        return email;
    }
}
