/*
 * Gives access to a single FilterCustomer that is created together with its CustomerHelper.
 * getInstance returns the static instance and throws IllegalStateException while that field is
 * null, and this class never assigns the field itself.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.FilterCustomer;

public class CustomerHelper {

    /**
     * The tag is taken from ProjectHelper's class name and prefixes the error message thrown by
     * getInstance.
     */
    public static final String tag = ProjectHelper.class.getSimpleName();

    public static CustomerHelper instance;
    public final FilterCustomer filterCustomer;

    public CustomerHelper() {
        filterCustomer = new FilterCustomer();
    }

    public static synchronized CustomerHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(tag + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public FilterCustomer getFilterCustomer() {
        return filterCustomer;
    }
}
