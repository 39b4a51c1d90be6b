package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The vehicle mappings that a construction advisory request is raised with.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MCLRequest {
    private ArrayList<VehicleMapping> vehicleMappings = new ArrayList<>();
}
