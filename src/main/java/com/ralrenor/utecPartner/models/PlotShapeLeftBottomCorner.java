package com.ralrenor.utecPartner.models;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The left bottom corner of the drawn plot shape, in view pixels.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PlotShapeLeftBottomCorner {
    private float x;
    private float y;
}
