/*
 * Public-field reply with a message, draft status and ids. The primitive ids and isDraftRequest
 * default to 0 and false when unset.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

public class ResponseUnderPostDimension {

        public String message;
        public int designRequestId;
        public String draftRequestStatus;
        public boolean isDraftRequest;
        public int serviceRequestId;
}
