package com.ralrenor.utecPartner.restObjects;

import com.ralrenor.utecPartner.values.Constants;

/**
 * Base class for rest requests
 */
public abstract class RestRequest {
    /**
     * Every new request starts with Constants.APP_ID. setAppId can replace it, including with
     * null.
     */
    public Long appId=Constants.APP_ID;

    /**
     * Subclasses should check the parameters for validity. If there are no
     * issues, then a simple return will suffice. If there is something wrong, then
     * they should throw an exception with the relevant details. Note that this is
     * only for simple checks.
     *
     * @throws IllegalArgumentException
     */
    public abstract void checkParameters() throws IllegalArgumentException;

    
    public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

}
