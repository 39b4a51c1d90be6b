/*
 * Pairs a language string with a translated subcategory name and that name's translation key, as
 * three public strings with accessors; unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Language {
    public String language;
    public String subCategoryNameTranslated;
    public String subCategoryNameTranslationKey;

    public String getLanguage() {
        return this.language;
    }

    public String getSubCategoryNameTranslated() {
        return this.subCategoryNameTranslated;
    }

    public String getSubCategoryNameTranslationKey() {
        return this.subCategoryNameTranslationKey;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSubCategoryNameTranslated(String subCategoryNameTranslated) {
        this.subCategoryNameTranslated = subCategoryNameTranslated;
    }

    public void setSubCategoryNameTranslationKey(String subCategoryNameTranslationKey) {
        this.subCategoryNameTranslationKey = subCategoryNameTranslationKey;
    }

    @Override
    public String toString() {
        // Builds the text through the getters rather than the fields, so a subclass that overrides
        // a getter changes this output.
        return "Language(language=" + getLanguage() + ", subCategoryNameTranslated=" + getSubCategoryNameTranslated() + ", subCategoryNameTranslationKey=" + getSubCategoryNameTranslationKey() + ")";
    }

    public Language() {
    }

    /**
     * All three parameters are String, so order matters: the first becomes language, the second
     * the translated name and the third the key, and a swap compiles without error.
     */
    public Language(String language, String subCategoryNameTranslated, String subCategoryNameTranslationKey) {
        this.language = language;
        this.subCategoryNameTranslated = subCategoryNameTranslated;
        this.subCategoryNameTranslationKey = subCategoryNameTranslationKey;
    }
}
