/*
 * Empty placeholder type with no fields or declared members.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

public class MaterialDataForSummary {

}
