/*
 * Lombok accessors, equals, hashCode and toString around one list of Stage entries.
 */
package com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.data;

import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;

import java.util.List;

@lombok.Data
public class Data {

    private List<Stage> stages;
}
