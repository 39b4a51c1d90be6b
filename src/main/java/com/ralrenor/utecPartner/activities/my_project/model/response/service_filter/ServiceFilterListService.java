/*
 * One selectable service in a filter list, built by Jackson from the id, name and isSelected
 * properties.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_filter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

import lombok.Getter;
import lombok.Setter;

public final class ServiceFilterListService {

    @Getter
    private final int id;

    @Getter
    @NotNull
    private final String name;

    /**
     * The only mutable field, so a selection can be toggled in place while id and name stay fixed;
     * Lombok names its accessors isSelected() and setSelected() for a primitive boolean with this
     * name.
     */
    @Getter
    @Setter
    private boolean isSelected;

    public ServiceFilterListService(@JsonProperty("id") int id,
                                    @JsonProperty("name") @NotNull String name,
                                    @JsonProperty("isSelected") boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }
}
