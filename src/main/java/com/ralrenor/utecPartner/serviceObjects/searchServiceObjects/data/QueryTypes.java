/*
 * Eight field names a search query can target, from searchAllFields to expertise.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

public enum QueryTypes {
    searchAllFields,
    location,
    category,
    valueAddedServices,
    products,
    experience,
    typeOfProjects,
    expertise
}
