/*
 * Holds a list of referral Record entries together with a total count.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data;

import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.List;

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
public class ReferralListingData {
    private List<Record> records;
    /**
     * A primitive int, so a missing key reads as 0; it is decoded apart from records, so it need
     * not equal records.size().
     */
    private int totalCount;
}
