/*
 * Value object holding one article tag. Equality and hashing depend only on that tag, so two
 * instances with equal tags, or with both tags null, count as the same key in hash-based
 * collections.
 */
package com.ralrenor.utecPartner.serviceObjects.quikReadServiceObject.data;

public class SolutionTag {
    private String articleTag;
    public SolutionTag() {
    }

    public String getArticleTag() {
        return this.articleTag;
    }

    public void setArticleTag(String articleTag) {
        this.articleTag = articleTag;
    }

    /**
     * Equal only when the other object is a SolutionTag whose canEqual accepts this one and whose
     * tag matches, with two null tags counting as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SolutionTag)) {
            return false;
        } else {
            SolutionTag other = (SolutionTag)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$articleTag = this.getArticleTag();
                Object other$articleTag = other.getArticleTag();
                if (this$articleTag == null) {
                    if (other$articleTag != null) {
                        return false;
                    }
                } else if (!this$articleTag.equals(other$articleTag)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Lets a subclass that overrides this refuse equality with plain SolutionTag instances, which
     * keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof SolutionTag;
    }

    /**
     * Starts from 1 and folds in the tag's hash times 59, using 43 for null; a null tag therefore
     * gives 1*59+43 = 102.
     */
    public int hashCode() {
        int result = 1;
        Object $articleTag = this.getArticleTag();
        result = result * 59 + ($articleTag == null ? 43 : $articleTag.hashCode());
        return result;
    }

    public String toString() {
        return "SolutionTag(articleTag=" + this.getArticleTag() + ")";
    }
}
