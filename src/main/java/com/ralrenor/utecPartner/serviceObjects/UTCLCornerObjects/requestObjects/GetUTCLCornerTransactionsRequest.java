/*
 * Request body for the corner transactions lookup, carrying a contact number, a date range, a row
 * number, a product code and a service name, all as strings; Jackson skips unknown JSON keys when
 * it reads one.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUTCLCornerTransactionsRequest extends RestRequest
{
    private String CONTACT_NO;
    private String FROM_DATE;
    private String TO_DATE;
    private String ROW_NUM;
    private String PRODUCT_CODE;
    private String serviceName;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
