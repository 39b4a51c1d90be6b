/*
 * Bundles loan form data into a RestRequest: objective, amount, property address, expected
 * provision date and applicant entries. Lombok supplies accessors and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.LoanApplicants;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LoanFormRequest extends RestRequest {
   /**
    * The Lombok all-args constructor takes these five fields in exactly this declaration order, so
    * reordering them changes the parameter order for every caller.
    */
   private String objective;
   private Long amount;
   private String propertyAddress;
   private String expectedProvisionDate;
   private List<LoanApplicants> applicants;
   @Override
   public void checkParameters() throws IllegalArgumentException {

   }

}
