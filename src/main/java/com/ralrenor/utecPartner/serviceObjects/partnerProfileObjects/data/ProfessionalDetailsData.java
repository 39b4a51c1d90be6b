/*
 * Holds a partner's professional profile as a mutable bean that Jackson reads from and writes to
 * JSON: text fields, three MinMaxData ranges, a list of LocationData and four lists of strings.
 * Values go in through the no-argument constructor and setters, which is the path Jackson takes by
 * default, or all at once through the fourteen-argument constructor. They come out through the
 * getters or toString. No method checks or copies what it receives, so any field may be null and
 * stored lists are the caller's own references.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson skip JSON properties that match no field or setter here instead of
 * failing the whole read, so extra keys in a payload are dropped without notice.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfessionalDetailsData implements Serializable {

    /**
     * Each field is both public and exposed through a get/set pair, and Jackson treats them as one
     * property with the field's name. Renaming only the field or only its accessors would split or
     * rename the JSON key.
     */
    public String qualification;
    /**
     * Held as a String, so a missing key leaves null rather than 0 and no year range is enforced.
     */
    public String graduationYear;
    public String coaRegisteration;
    /**
     * Each of these three ranges is a MinMaxData object; a key absent from the JSON leaves it
     * null.
     */
    public MinMaxData experience;
    public MinMaxData projectsCompleted;
    public MinMaxData sizeOfProjects;
    /**
     * Setters store the given list reference directly, so later changes to the caller's list show
     * through the getter and toString.
     */
    public List<LocationData> serviceLocations;
    public List<String> certifications;
    public List<String> jobNatures;
    public List<String> projectTypes;
    public List<String> qualificationCertificates;
    public String firmName;
    public String firmLogo;
    public String partnerName;

    /**
     * Jackson needs this constructor to create an instance before applying setters. Because
     * another constructor is declared, Java would not supply this one if it were removed.
     */
    public ProfessionalDetailsData() {
    }

    public List<String> getCertifications() {
        return certifications;
    }

    public String getCoaRegisteration() {
        return coaRegisteration;
    }

    public MinMaxData getExperience() {
        return experience;
    }

    public String getFirmLogo() {
        return firmLogo;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getGraduationYear() {
        return graduationYear;
    }

    public List<String> getJobNatures() {
        return jobNatures;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public List<String> getProjectTypes() {
        return projectTypes;
    }

    public MinMaxData getProjectsCompleted() {
        return projectsCompleted;
    }

    public String getQualification() {
        return qualification;
    }

    public List<String> getQualificationCertificates() {
        return qualificationCertificates;
    }

    public List<LocationData> getServiceLocations() {
        return serviceLocations;
    }

    public MinMaxData getSizeOfProjects() {
        return sizeOfProjects;
    }

    public void setCertifications(List<String> certifications) {
        this.certifications = certifications;
    }

    public void setCoaRegisteration(String coaRegisteration) {
        this.coaRegisteration = coaRegisteration;
    }

    public void setExperience(MinMaxData experience) {
        this.experience = experience;
    }

    public void setFirmLogo(String firmLogo) {
        this.firmLogo = firmLogo;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
    }

    public void setJobNatures(List<String> jobNatures) {
        this.jobNatures = jobNatures;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setProjectTypes(List<String> projectTypes) {
        this.projectTypes = projectTypes;
    }

    public void setProjectsCompleted(MinMaxData projectsCompleted) {
        this.projectsCompleted = projectsCompleted;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setQualificationCertificates(List<String> qualificationCertificates) {
        this.qualificationCertificates = qualificationCertificates;
    }

    public void setServiceLocations(List<LocationData> serviceLocations) {
        this.serviceLocations = serviceLocations;
    }

    public void setSizeOfProjects(MinMaxData sizeOfProjects) {
        this.sizeOfProjects = sizeOfProjects;
    }

    @Override
    public String toString() {
        // Builds the text through the getters in field declaration order. A null field prints as
        // null, and lists and nested objects print through their own toString.
        return "ProfessionalDetailsData(qualification=" + this.getQualification() + ", graduationYear=" + this.getGraduationYear() + ", coaRegisteration=" + this.getCoaRegisteration() + ", experience=" + this.getExperience() + ", projectsCompleted=" + this.getProjectsCompleted() + ", sizeOfProjects=" + this.getSizeOfProjects() + ", serviceLocations=" + this.getServiceLocations() + ", certifications=" + this.getCertifications() + ", jobNatures=" + this.getJobNatures() + ", projectTypes=" + this.getProjectTypes() + ", qualificationCertificates=" + this.getQualificationCertificates() + ", firmName=" + this.getFirmName() + ", firmLogo=" + this.getFirmLogo() + ", partnerName=" + this.getPartnerName() + ")";
    }

    /**
     * Arguments are assigned by position in declaration order. Many neighbours share a type (three
     * leading Strings, three MinMaxData, four List<String>, three trailing Strings), so a swapped
     * argument still compiles.
     */
    public ProfessionalDetailsData(String qualification, String graduationYear, String coaRegisteration, MinMaxData experience, MinMaxData projectsCompleted, MinMaxData sizeOfProjects, List<LocationData> serviceLocations, List<String> certifications, List<String> jobNatures, List<String> projectTypes, List<String> qualificationCertificates, String firmName, String firmLogo, String partnerName) {
        this.qualification = qualification;
        this.graduationYear = graduationYear;
        this.coaRegisteration = coaRegisteration;
        this.experience = experience;
        this.projectsCompleted = projectsCompleted;
        this.sizeOfProjects = sizeOfProjects;
        this.serviceLocations = serviceLocations;
        this.certifications = certifications;
        this.jobNatures = jobNatures;
        this.projectTypes = projectTypes;
        this.qualificationCertificates = qualificationCertificates;
        this.firmName = firmName;
        this.firmLogo = firmLogo;
        this.partnerName = partnerName;
    }

}
