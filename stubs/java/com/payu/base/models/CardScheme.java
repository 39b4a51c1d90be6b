// Stand-in for PayU base models (payu-base, not served): the card network of a card; the checkout UI tells only AMEX apart.
package com.payu.base.models;

public enum CardScheme {
    AMEX
}
