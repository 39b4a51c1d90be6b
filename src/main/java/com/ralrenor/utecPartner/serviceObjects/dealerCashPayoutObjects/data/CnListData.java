/*
 * Holds one credit-note row exactly as Jackson reads it, with every value, the amount included,
 * kept as an unparsed string.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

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
public class CnListData {
    private String generation_date;
    private String serial_number;
    private String payout_amount;
    /**
     * Lombok makes get_id and set_id from this name, so Jackson maps it to the JSON key _id.
     */
    private String _id;
}
