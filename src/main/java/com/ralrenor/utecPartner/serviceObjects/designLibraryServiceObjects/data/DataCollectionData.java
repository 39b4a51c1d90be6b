/*
 * Describes a data-collection service entry: name, type id, submission flag, existence flag and
 * bundle ids. The fields are public and also get Lombok accessors. Boxed types let values missing
 * from the JSON stay null.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DataCollectionData {
    public String serviceName;
    public Long serviceTypeId;
    public Integer isSRSubmitted;
    public Boolean isSrExists;
    public Long bundleId;
    public Long bundleConfigId;

}
