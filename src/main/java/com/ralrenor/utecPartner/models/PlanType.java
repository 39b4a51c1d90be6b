package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The kind of plan a visualization request is for, such as 2D or 3D.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class PlanType {
    private String type;
}
