/*
 * Records home and plot answers as lists of flags, along with a shape string and two yes-or-no
 * settings.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import java.util.List;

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
public class PlotHouseDetails {
    private List<Boolean> home;
    private List<Boolean> plot;
    private String plotShape;
    /**
     * Primitive booleans default to false when the key is absent; Lombok names the getter
     * isCallSchedule, so the JSON key stays callSchedule.
     */
    private boolean callSchedule;
    private boolean rentAnySectionOfProperty;
}
