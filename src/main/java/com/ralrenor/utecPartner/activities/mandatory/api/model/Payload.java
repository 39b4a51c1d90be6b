package com.ralrenor.utecPartner.activities.mandatory.api.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Payload of the user-details reply: the user found and, for a customer, the homes saved for them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Payload {
    private Long mobile;
    private Long userId;
    private String userType;
    private UserDetails userDetails;
    private List<UserDetails> ihbDetails;
    private String profession;
}
