/*
 * Lombok bean pairing a value-plus type with its typeKey, with both constructors, accessors and
 * toString.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@Getter
@Setter
@NoArgsConstructor
public class IHBValuePlusDetails {
	private String type;
	private String typeKey;
}
