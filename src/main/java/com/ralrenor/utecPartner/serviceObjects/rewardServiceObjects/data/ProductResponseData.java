/*
 * One product record from a reward reply, with every value kept as a String under its snake_case
 * JSON key, so values such as reward_points or is_valid must be parsed by callers.
 */
package com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductResponseData implements Serializable {
    /**
     * Lombok names the getter get_id, which Jackson maps back to the property _id; getProduct_name
     * likewise keeps product_name, and the other underscored fields follow the same pattern.
     */
    private String _id;
    private String category;
    private String product_name;
    private String sku_unit;
    private String sku_value;
    private String reward_points;
    private String is_valid;
    private String is_claim;
    private String message;
    private String key;
}
