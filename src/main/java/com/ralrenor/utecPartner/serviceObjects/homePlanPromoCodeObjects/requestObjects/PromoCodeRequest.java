/*
 * Request body for fetching promo codes, carrying a request type string and a total amount as a
 * long.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class PromoCodeRequest extends RestRequest {

	private String requestType;

	/**
	 * Primitive long, so it reads 0 unless set; any unit or scale is left to whoever fills it.
	 */
	private long totalAmount;

	public PromoCodeRequest() {}
	
	public String getRequestType() {
		return requestType;
	}

	public long getTotalAmount() {
		return totalAmount;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setTotalAmount(long totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Adds no checks of its own, so any requestType, including null, and any totalAmount pass this
	 * step.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {

	}

    @Override
    public String toString() {
        return "PromoCodeRequest(requestType=" + this.getRequestType() + ", totalAmount=" + this.getTotalAmount() + ")";
    }

    public PromoCodeRequest(String requestType, long totalAmount) {
        this.requestType = requestType;
        this.totalAmount = totalAmount;
    }
  }
