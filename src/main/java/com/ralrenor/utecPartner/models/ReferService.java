/*
 * Holds one referable service's name, an int image value and two flags. Lombok generates the
 * accessors, equality and a constructor taking all four fields in declaration order.
 */
package com.ralrenor.utecPartner.models;

import com.google.firebase.perf.internal.ResourceType;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ReferService {
    private String serviceName;
    @ResourceType
    private int serviceImage;
    private boolean isServiceable;
    private boolean isSelected;
}
