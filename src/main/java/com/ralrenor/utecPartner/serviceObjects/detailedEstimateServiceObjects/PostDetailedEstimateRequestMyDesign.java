/*
 * Request body for a detailed estimate, carrying a title, file name, ids, plot area, floor count
 * and pincode. Before it is sent, checkParameters rejects it unless both title and file name hold
 * text.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostDetailedEstimateRequestMyDesign extends RestRequest {

    private String title;
    private String fileName;
    /**
     * Primitive ints default to 0 when unset, unlike customerId and pincode, which stay null.
     */
    private int serviceRequestId;
    private String plotArea;
    private Integer customerId;
    private String floorCount;
    private Long pincode;
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("can't be empty.");
        }
        if (TextUtils.isEmpty(fileName)){
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
