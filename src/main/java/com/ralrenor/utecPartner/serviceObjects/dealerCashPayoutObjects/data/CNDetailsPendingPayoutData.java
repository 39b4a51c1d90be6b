/*
 * Groups one pending payout: its generation date, amount and points as strings, plus the
 * PendingPayoutResponseData entries under data, which is null if the key is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CNDetailsPendingPayoutData {
    private ArrayList<PendingPayoutResponseData> data;
    private String credit_note_generation_date;
    private String pending_payout_amount;
    private String pending_payout_points;
}
