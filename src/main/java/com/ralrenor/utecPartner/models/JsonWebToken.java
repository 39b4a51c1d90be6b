/*
 * Serializable holder of token fields (user id, token type, role, admin flag and exp), with
 * Jackson skipping unknown properties.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonWebToken implements Serializable {
    private Long userId;
    private String tokenType;
    private String role;
    private Boolean isAdmin;
    private Long exp;
}
