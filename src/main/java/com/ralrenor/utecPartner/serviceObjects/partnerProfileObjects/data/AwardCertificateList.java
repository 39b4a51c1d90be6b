/*
 * Groups certificate records into three separate lists, approved, pending and rejected, and
 * ignores unknown JSON properties. A record's group is shown only by which list holds it.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AwardCertificateList {

    public List<CertificateData> approved;
    public List<CertificateData> pending;
    public List<CertificateData> rejected;

    public List<CertificateData> getApproved() {
        return this.approved;
    }

    public List<CertificateData> getPending() {
        return this.pending;
    }

    public List<CertificateData> getRejected() {
        return this.rejected;
    }

    public void setApproved(final List<CertificateData> approved) {
        this.approved = approved;
    }

    public void setPending(final List<CertificateData> pending) {
        this.pending = pending;
    }

    public void setRejected(final List<CertificateData> rejected) {
        this.rejected = rejected;
    }

    /**
     * Private, so outside code must use the three-list constructor; this no-argument form leaves
     * all three lists null.
     */
    private AwardCertificateList() {
    }

    @Override
    public String toString() {
        return "AwardCertificateList(approved=" + this.getApproved() + ", pending=" + this.getPending() + ", rejected=" + this.getRejected() + ")";
    }

    /**
     * All three parameters share one type, so order matters: the first list becomes approved, the
     * second pending and the third rejected.
     */
    public AwardCertificateList(final List<CertificateData> approved, final List<CertificateData> pending, final List<CertificateData> rejected) {
        this.approved = approved;
        this.pending = pending;
        this.rejected = rejected;
    }
}
