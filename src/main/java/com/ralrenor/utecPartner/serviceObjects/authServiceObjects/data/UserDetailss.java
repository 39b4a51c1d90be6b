/*
 * Simple user details holder built with Lombok accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UserDetailss {
    private String name;
    private String joinedOn;
    /**
     * Primitive longs, so unset ids and numbers read as 0, never null.
     */
    private long userId;
    private long mobile;
}
