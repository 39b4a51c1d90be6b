/*
 * Carries one review as a Serializable bean with Lombok accessors, constructors and toString.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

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
public class Reviews implements Serializable {
    /**
     * Primitive, so a bean built by the no-argument constructor holds 0 here while the boxed
     * rating stays null.
     */
    private int userId;
    private String profilePicUrl;
    private String userName;
    private Float rating;
    private String review;
}
