/*
 * Holds one join request's id, its date as a string and its message.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest;

import lombok.Data;

@Data
public class JoinResuestResult {
    private String date;
    private long joinRequestId;
    private String message;
}
