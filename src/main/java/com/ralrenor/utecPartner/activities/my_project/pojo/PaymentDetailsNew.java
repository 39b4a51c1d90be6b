/*
 * Describes one payment entry of a service request (amounts, tax, discount, paid date, invoice,
 * receipt and status), kept in GetSrDetailsData.paymentDetails and Serializable for Java
 * serialization.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class PaymentDetailsNew implements Serializable {
    /**
     * Amounts are boxed Floats, so any figure the JSON omits is null rather than 0.
     */
    public Float tax;
    public String paidOn;
    public String invoice = null;
    public String receipt = null;
    public Float discount;
    public Float subTotal;
    public Float netAmount;
    public Float amountPaid;
    public String status;
    public String paymentActionRequired;

}
