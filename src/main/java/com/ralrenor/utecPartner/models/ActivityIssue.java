/*
 * Holds one user photo string, with Lombok generating the constructors and accessors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
@AllArgsConstructor
public class ActivityIssue {
    public String userPhoto;
}
