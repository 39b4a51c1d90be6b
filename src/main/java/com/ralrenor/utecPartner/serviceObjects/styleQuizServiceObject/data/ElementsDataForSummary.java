/*
 * Empty class with no fields, annotations or methods.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

public class ElementsDataForSummary {

}
