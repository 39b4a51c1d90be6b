/*
 * Response to a digital verification request, extending RestResponse with a list of per-mobile
 * results. The class declares its own public status and requestId fields and overrides the
 * inherited accessors to read and write them.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import lombok.ToString;

@ToString
public class DigitallyVerifiedStatus extends RestResponse {

    public String status;
    public String requestId;
    public List<ResultBean> result;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Pairs a mobile number with its verification status string.
     */
    public static class ResultBean {
        public String mobile;
        public String status;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "DigitallyVerifiedStatus.ResultBean(mobile=" + this.getMobile() + ", status=" + this.getStatus() + ")";
        }
    }
}
