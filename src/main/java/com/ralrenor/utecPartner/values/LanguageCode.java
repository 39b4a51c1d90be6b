/*
 * Two-letter ISO 639-1 codes for English and nine Indian languages, kept as string constants named
 * by language.
 */
package com.ralrenor.utecPartner.values;

public class LanguageCode {
  public final static String ENGLISH = "en";
  public final static String HINDI = "hi";
  public final static String MALAYALAM = "ml";
  public final static String BENGALI = "bn";
  public final static String KANNADA = "kn";
  public final static String TAMIL = "ta";
  public final static String GUJRATI = "gu";
  public final static String MARATHI = "mr";
  public final static String TELUGU = "te";
  public final static String ORIYA = "or";
}
