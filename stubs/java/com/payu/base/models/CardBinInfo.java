// Stand-in for PayU base models (payu-base, not served): what the card's first digits tell.
package com.payu.base.models;

public class CardBinInfo {
    private CardScheme cardScheme;
    private CardType cardType;
    private boolean isDomestic = true;

    public CardScheme getCardScheme() {
        return cardScheme;
    }

    public CardType getCardType() {
        return cardType;
    }

    public boolean isDomestic() {
        return isDomestic;
    }
}
