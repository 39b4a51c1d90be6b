/*
 * Holds one detailed estimate as read from JSON by Jackson: its attachments, status, title, dates
 * and amounts kept as strings, comment and order details. Unknown JSON keys are ignored, so extra
 * server fields do not make parsing fail.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PaymentData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class DetailedEstimateSingleGetData {
    private List<DetailedEstimateAttachmentUrlData> attachmentUrl;
    private int id;
    private String status;
    private String title;
    /**
     * Numeric flag kept as an int. It is left at 0 when the JSON has no such key.
     */
    private int isFinalized;
    private String plotArea;
    private String date;
    private String totalEstimate;
    private String detailedEstimate;
    private String comment;
    private int crmTicketId;
    /**
     * orderDetails holds a single payment record, while orderDetailsAggregate holds a list of the
     * same type.
     */
    private PaymentData orderDetails;
    private List<PaymentData> orderDetailsAggregate;
}
