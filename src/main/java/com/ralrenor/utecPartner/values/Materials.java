/*
 * Display labels for two building materials and three quality tiers.
 */
package com.ralrenor.utecPartner.values;

public class Materials {
  public static final String CEMENT = "Cement Blocks";
  public static final String BRICK = "Brick";
  public static final String PREMIUM = "Premium";
  public static final String MEDIUM = "Medium";
  public static final String ECONOMICAL = "Economical";
}
