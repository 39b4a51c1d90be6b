/*
 * Groups one credit note: its serial number, date, amount and points as strings, and a list of
 * CNDetailsCreditData claims under data.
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
public class CNDetailsCreditPayoutData {
    private ArrayList<CNDetailsCreditData> data;
    private String serial_number;
    private String credit_note_date;
    private String credit_amount;
    private String credit_points;
}
