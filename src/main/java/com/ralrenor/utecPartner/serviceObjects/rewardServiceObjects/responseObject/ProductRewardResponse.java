/*
 * Reward reply that adds a status, a numeric code, a message and one ProductResponseData payload
 * to what it inherits from ResponseBPDDetailsMessage.
 */
package com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.responseObject;

import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.data.ProductResponseData;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes only the four fields declared here, in the order status,
 * statusCode, message, payload; inherited fields are not set by it.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductRewardResponse extends ResponseBPDDetailsMessage implements Serializable {

    private String status;
    private Integer statusCode;
    private String message;
    private ProductResponseData payload;
}
