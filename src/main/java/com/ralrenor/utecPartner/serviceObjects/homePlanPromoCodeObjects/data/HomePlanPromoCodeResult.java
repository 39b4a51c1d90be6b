/*
 * Wraps a list of PromoCodeData entries as one result object, storing and returning the exact list
 * reference the caller supplies, with no copy and no null check, so the list may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data;

import java.util.List;

public class HomePlanPromoCodeResult {

	private List<PromoCodeData> promoCodeList;

	public HomePlanPromoCodeResult() {}

	public List<PromoCodeData> getPromoCodeList() {
		return promoCodeList;
	}

	public void setPromoCodeList(List<PromoCodeData> promoCodeList) {
		this.promoCodeList = promoCodeList;
	}

	@Override
	public String toString() {
		return "HomePlanPromoCodeResult(promoCodeList=" + this.getPromoCodeList() + ")";
	}

	public HomePlanPromoCodeResult(List<PromoCodeData> promoCodeList) {
		this.promoCodeList = promoCodeList;
	}
}
