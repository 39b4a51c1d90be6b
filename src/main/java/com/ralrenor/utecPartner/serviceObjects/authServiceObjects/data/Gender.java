/*
 * Three fixed gender values; name() and valueOf() use these exact capitalized spellings.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

public enum Gender {
    Male,
    Female,
    Others,
}
