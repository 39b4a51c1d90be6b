/*
 * Holds two availability values, a Boolean and an Integer; the no-argument constructor is private,
 * so ordinary code outside the class must use the two-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class ServiceAvailablityResult  {

public Boolean  isServiceAvailable;
    public Integer isAvailable;
}
