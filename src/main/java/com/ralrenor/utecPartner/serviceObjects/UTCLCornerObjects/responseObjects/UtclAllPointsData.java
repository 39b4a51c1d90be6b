/*
 * Payload for the all-points envelope, holding the selected rows and the service result.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.SelectResponse;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.ServiceResultObj;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike its envelope, this type has no annotation telling Jackson to skip unknown keys.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class UtclAllPointsData {

    private List<SelectResponse> selectResponseIn;

    private ServiceResultObj serviceResult;
}
