/*
 * Serializable filter holding a list of min/max plot-area ranges; Java serialization succeeds only
 * if MinMaxValue is serializable too.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class AreaFilter implements Serializable {
    private List<MinMaxValue> plotAreas;
}
