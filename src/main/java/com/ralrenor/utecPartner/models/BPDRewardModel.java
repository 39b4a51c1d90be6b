/*
 * Serializable reward entry whose fields are all strings, with Lombok accessors and constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class BPDRewardModel implements java.io.Serializable {

    private String id;
    private String code;
    private String category;
    private String product_name;
    private String sku_unit;
    private String sku_value;
    /**
     * Points are held as text, so callers must parse them before doing arithmetic.
     */
    private String reward_points;
}
