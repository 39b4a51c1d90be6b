/*
 * Gathers a wide set of optional values in one request: alert channel flags, identity and contact
 * fields, paging and search inputs, and professional profile details. All are public fields with
 * Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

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
public class GetResidentialAddressRequestNew extends RestRequest {
    public Integer platformId;
    /**
     * These alert flags repeat the ones in PostAlertPreferencesRequest and SendMobileOtpRequest
     * under the same names, so the same JSON keys bind in all three.
     */
    public Boolean customAlerts;
    public Boolean pushNotificationsEnabled;
    public Boolean smsEnabled;
    public Boolean emailEnabled;
    public Boolean phoneCallEnabled;
    public Boolean whatsappEnabled;
    public String approvalSource;
    public String userId;
    public Boolean isWhatsAppEnabledFromReminder;
    public String mobileNumber;
    public String media;
    public String persona;
    public String queryParams;
    public String serviceRequestId;
    public String language;
    public String query;
    /**
     * offset and limit are nullable Long values, and nothing here keeps them non-negative or puts
     * a bound on limit.
     */
    public Long offset;
    public Long limit;
    /**
     * dob is a plain String with no date format enforced.
     */
    public String dob;
    public String languageSpoken;
    public String email;
    public String name;
    public String qualification;
    public String experience;
    public String projectTypes;
    public String projectsCompleted;
    public String sizeOfProjects;
    public String jobNatures;
    public String firmLogo;
    public String firmName;
    public String graduationYear;
    public String serviceLocations;
    public String s3UpoladUrls;
    public String qualificationCertificates;
    public String certifications;
    public String coaRegisteration;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
