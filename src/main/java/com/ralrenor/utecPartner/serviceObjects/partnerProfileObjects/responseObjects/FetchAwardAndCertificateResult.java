/*
 * Pairs an AwardCertificateList with the s3BasePath string from the same payload, and can be built
 * from code or by Jackson.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.AwardCertificateList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchAwardAndCertificateResult {

    public String s3BasePath;
    public AwardCertificateList data;

    private FetchAwardAndCertificateResult(){}

    public AwardCertificateList getData() {
        return data;
    }

    public String  getS3BasePath() {
        return s3BasePath;
    }

    public void setData(AwardCertificateList data) {
        this.data = data;
    }

    public void setS3BasePath(String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @Override
    public String toString() {
        // Prints data before s3BasePath, the reverse of the order the fields are declared in.
        return "FetchAwardAndCertificateResult(" +
                "data=" + getData() +
                ", s3BasePath=" + getS3BasePath() +
                ")";
    }

    /**
     * The parameters run data, then s3BasePath, unlike the field declarations, and only the second
     * argument is a String.
     */
    public FetchAwardAndCertificateResult(AwardCertificateList data, String s3BasePath) {
        this.data = data;
        this.s3BasePath = s3BasePath;
    }
}
