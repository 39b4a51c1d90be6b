package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A sample project image of a service and its name.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class SampleProject {
    private String name;
    private String url;
}
