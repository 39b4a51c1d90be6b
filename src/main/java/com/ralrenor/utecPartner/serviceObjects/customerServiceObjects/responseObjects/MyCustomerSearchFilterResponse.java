/*
 * Response wrapper whose result is a MyCustomerListData; Lombok provides accessors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.MyCustomerListData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Deserialization tolerates extra JSON properties through ignoreUnknown; the no-args constructor
 * is private to this class.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCustomerSearchFilterResponse extends RestResponse {
    private MyCustomerListData result;
}
