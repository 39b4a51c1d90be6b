/*
 * Wraps a list of TargetData queries as a RestRequest that can only be built through the all-args
 * constructor, because no no-args constructor is declared alongside it.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.TargetData;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

@Data
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@EqualsAndHashCode(callSuper = false)
public class GetTargetDataBannerRequest extends RestRequest {

    List<TargetData> queries;

    /**
     * Performs no validation, so a null or empty queries list is accepted as is.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
