package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * An entry of a spinner: the text shown (name), the value sent or stored for it, and whether it is
 * the chosen entry.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class SpinnerObject implements Serializable {
    private String name;
    private String value;
    private boolean selected;
}
