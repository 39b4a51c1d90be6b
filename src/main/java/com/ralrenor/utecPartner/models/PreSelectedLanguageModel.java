/*
 * Describes one language option for a sub-category: the language, whether it is preselected, and a
 * translated name with its translation key.
 */
package com.ralrenor.utecPartner.models;

public class PreSelectedLanguageModel {
    /**
     * The fields are public, so code can assign them directly and skip the setters; both routes
     * change the same state.
     */
    public String language ;
    /**
     * A primitive boolean, so it defaults to false rather than null. Its accessors are
     * isPreselected() and setPreselected, so bean-style introspection sees a property named
     * preselected.
     */
    public boolean isPreselected ;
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

    public boolean isPreselected() {
        return this.isPreselected;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setPreselected(final boolean isPreselected) {
        this.isPreselected = isPreselected;
    }

    public void setSubCategoryNameTranslated(String subCategoryNameTranslated) {
        this.subCategoryNameTranslated = subCategoryNameTranslated;
    }

    public void setSubCategoryNameTranslationKey(String subCategoryNameTranslationKey) {
        this.subCategoryNameTranslationKey = subCategoryNameTranslationKey;
    }

    public String toString() {
        return "PreSelectedLanguageModel(language=" + this.getLanguage() + ", isPreselected=" + this.isPreselected() + ", subCategoryNameTranslated=" + this.getSubCategoryNameTranslated() + ", subCategoryNameTranslationKey=" + this.getSubCategoryNameTranslationKey() + ")";
    }

    /**
     * Arguments follow field order, and the two trailing Strings can be swapped without a compile
     * error.
     */
    public PreSelectedLanguageModel(final String language, final boolean isPreselected, final String subCategoryNameTranslated, final String subCategoryNameTranslationKey) {
        this.language = language;
        this.isPreselected = isPreselected;
        this.subCategoryNameTranslated = subCategoryNameTranslated;
        this.subCategoryNameTranslationKey = subCategoryNameTranslationKey;
    }

    public PreSelectedLanguageModel() {
    }
}
