/*
 * Carries a first name, last name and public platformId; the two-argument constructor sets only
 * the names, leaving platformId null until setPlatformId or direct assignment, and checkParameters
 * accepts every state, including all fields null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateNameRequestNew extends RestRequest {
  public Integer platformId;
  private String firstName;
  private String lastName;

  public UpdateNameRequestNew() {}

  /**
   * Empty body: blank or null names pass, as does a missing platformId.
   */
  public void checkParameters() throws IllegalArgumentException {}

  public String getFirstName() {
    return this.firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public Integer getPlatformId() {
    return this.platformId;
  }

  public void setFirstName(final String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(final String lastName) {
    this.lastName = lastName;
  }

  public void setPlatformId(final Integer platformId) {
    this.platformId = platformId;
  }

  public String toString() {
    return "UpdateNameRequestNew(firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", platformId=" + this.getPlatformId() + ")";
  }

  /**
   * platformId is not a parameter here, so toString on a freshly built instance reports
   * platformId=null.
   */
  public UpdateNameRequestNew(String firstName, String lastName) {
    this.firstName = firstName;
    this.lastName = lastName;
  }

}
