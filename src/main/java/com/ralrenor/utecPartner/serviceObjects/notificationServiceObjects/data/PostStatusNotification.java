/*
 * Pairs a nullable Integer id with a status string, and ignores unknown JSON properties when it is
 * read.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostStatusNotification {
    /**
     * An Integer wrapper, so a missing id is null rather than 0.
     */
    private Integer id;
    private String status;

    public PostStatusNotification() {
    }

    public Integer getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PostStatusNotification(id=" + getId() + ", status=" + getStatus() + ")";
    }

    /**
     * Neither argument is checked, so null or any status text is accepted.
     */
    public PostStatusNotification(Integer id, String status) {
        this.id = id;
        this.status = status;
    }
}
