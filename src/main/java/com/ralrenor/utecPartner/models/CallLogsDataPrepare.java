/*
 * Bundles a text string, a CallLogData record and an int type into one object; type is public, so
 * it can be read without the Lombok accessors.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CallLogsDataPrepare {
    private String text;
    private CallLogData callLogData;
    public int type;
}
