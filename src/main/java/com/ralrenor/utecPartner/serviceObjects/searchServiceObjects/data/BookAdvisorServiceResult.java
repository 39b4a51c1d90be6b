/*
 * Result of booking an advisor service, made up of the request id and a message.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class BookAdvisorServiceResult {
    /**
     * An int, so it reads 0 until set; the private no-args constructor leaves only the all-args
     * one open to other code.
     */
    private int servicesRequesteId;
    private String message;
}
