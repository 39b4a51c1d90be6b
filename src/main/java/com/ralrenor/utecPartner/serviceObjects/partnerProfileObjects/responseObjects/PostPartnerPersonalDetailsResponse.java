/*
 * Wraps a PostResponseData result alongside the inherited RestResponse fields; the generated
 * toString lists only result, because callSuper is left at its default.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * No code outside this class can use new, but reflective deserializers can still reach this
 * constructor.
 */
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PostPartnerPersonalDetailsResponse extends RestResponse{

	public PostResponseData result;
}
