// Stand-in for PayU base models (payu-base, not served): what the card's first digits tell.
package com.payu.base.models;

public class CardBinInfo {
    private CardScheme cardScheme;
    private CardType cardType;
    private boolean isDomestic = true;

    public CardScheme getCardScheme() {
        return cardScheme;
    }

    public void setCardScheme(CardScheme cardScheme) {
        this.cardScheme = cardScheme;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public boolean isDomestic() {
        return isDomestic;
    }

    public void setDomestic(boolean domestic) {
        isDomestic = domestic;
    }
}
