/*
 * Describes one promo code: a numeric id, the code text, a discount description, a general
 * description and terms text. It is filled through setters after the no-argument constructor or
 * all at once through the five-argument constructor, is Serializable, and its toString lists every
 * field in declaration order.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data;

import java.io.Serializable;

public class PromoCodeData implements Serializable{

	/**
	 * Primitive int, so an entry whose id was never set reads 0 rather than null.
	 */
	private int promoCodeId;
	
	private String promoCode;
	
	private String disocountPercentDesc;
	
	private String promoCodeDesc;

	private String termsCondition;

	public PromoCodeData() {}
	
	public int getPromoCodeId() {
		return promoCodeId;
	}

	public void setPromoCodeId(int promoCodeId) {
		this.promoCodeId = promoCodeId;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public String getDisocountPercentDesc() {
		return disocountPercentDesc;
	}

	public void setDisocountPercentDesc(String disocountPercentDesc) {
		this.disocountPercentDesc = disocountPercentDesc;
	}

	public String getPromoCodeDesc() {
		return promoCodeDesc;
	}

	public void setPromoCodeDesc(String promoCodeDesc) {
		this.promoCodeDesc = promoCodeDesc;
	}

    public String getTermsCondition() {
        return termsCondition;
    }

    public void setTermsCondition(String termsCondition) {
        this.termsCondition = termsCondition;
    }

    @Override
    public String toString() {
        return "PromoCodeData(promoCodeId=" + this.getPromoCodeId() + ", promoCode=" + this.getPromoCode() + ", disocountPercentDesc=" + this.getDisocountPercentDesc()
                + ", promoCodeDesc=" + this.getPromoCodeDesc() + ", termsCondition=" + this.getTermsCondition() + ")";
    }

    /**
     * The int id comes first, then four Strings in the order code, discount description,
     * description, terms; swapping any two of those still compiles, so callers must keep this
     * order.
     */
    public PromoCodeData(int promoCodeId, String promoCode, String disocountPercentDesc, String promoCodeDesc,
            String termsCondition) {
        this.promoCodeId = promoCodeId;
        this.promoCode = promoCode;
        this.disocountPercentDesc = disocountPercentDesc;
        this.promoCodeDesc = promoCodeDesc;
        this.termsCondition = termsCondition;
    }
}
