// Stand-in for PayU base models (payu-base, not served): the kind of a saved payment instrument, read by its name.
package com.payu.base.models;

public enum CardType {
    CC, DC, NB, WALLET, UPI, EMI, BNPL
}
