/*
 * Response holding only a list of referee mobile entries under data; unknown JSON properties are
 * ignored when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.RefereeMobileData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Outside code builds it through the one-argument constructor that takes that list, since the
 * no-argument constructor is private; nothing here rejects a null list.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)

public class RefereelMobileNumberListResponse extends RestResponse {
    private List<RefereeMobileData> data;
}
