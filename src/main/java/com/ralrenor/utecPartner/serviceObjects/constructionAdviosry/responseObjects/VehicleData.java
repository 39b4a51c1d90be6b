/*
 * Describes one vehicle bound from JSON: its geographic assignment, availability and reason, an
 * AreaMapping, holiday strings and a list of Slot times.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@SuppressWarnings("ALL")
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
public class VehicleData {

    Integer id;
    String mclVehicleName;
    /**
     * Snake_case names such as geo_id match JSON keys as written, because no renaming annotation
     * is present.
     */
    Integer geo_id;
    String geo_type;
    String geo_name;
    /**
     * An Integer rather than a Boolean, so it keeps whatever number arrives, or null.
     */
    Integer is_available;
    String status;
    String reason;
    AreaMapping areaMapping;
    List<String> holidays;
    List<Slot> slots;

}
