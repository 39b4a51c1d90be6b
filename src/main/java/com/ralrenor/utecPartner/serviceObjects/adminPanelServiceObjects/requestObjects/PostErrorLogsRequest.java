/*
 * Describes one error report for posting: the fault, the application and module it came from, the
 * device it ran on, the user, and whether to contact them.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class PostErrorLogsRequest extends RestRequest {
    private String moreInformation;
    /**
     * contactUser, failureCode and userId are boxed numbers, so each may be null when unset.
     */
    private Integer contactUser;
    private String problemEventName;
    private String applicationName;
    private String applicationVersion;
    private String faultModuleName;
    private String faultModuleVersion;
    private String faultTimestamp;
    private Integer failureCode;
    private String exceptionErrorCode;
    private String deviceName;
    private String deviceModel;
    private String deviceModelVersion;
    private String androidVersion;
    private String ram;
    private Long userId;

    /**
     * Performs no check, so a report with every field null still passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
