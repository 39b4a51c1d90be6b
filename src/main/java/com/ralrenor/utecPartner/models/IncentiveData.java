/*
 * Holds an incentive's id, name, type and earning as strings. The field names keep their
 * underscores, so Lombok accessors come out as get_id, getIncentive_name and so on.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class IncentiveData {
    private String _id;
    private String incentive_name;
    private String incentive_type;
    private String earning;
}
