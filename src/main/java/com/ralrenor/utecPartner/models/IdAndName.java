package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A filter applied to the plans list, shown as a removable chip.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class IdAndName {
    private int id;
    private String name;
    private String type;
}
