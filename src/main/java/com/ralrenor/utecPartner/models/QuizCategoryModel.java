/*
 * Holds one quiz category as six strings (category number, image link, roof, material, entance and
 * element), with getters, setters and two constructors.
 */
package com.ralrenor.utecPartner.models;

public class QuizCategoryModel {
    /**
     * Even the category number is text, so sorting by it is lexicographic and "10" comes before
     * "9".
     */
    private String categoryno;
    private String imagelink;
    private String roof;
    private String material;
    private String entance;
    private String element;

    public String getCategoryno() {
        return this.categoryno;
    }
    public String getElement() {
        return this.element;
    }
    public String getEntance() {
        return this.entance;
    }
    public String getImagelink() {
        return this.imagelink;
    }
    public String getMaterial() {
        return this.material;
    }

    public String getRoof() {
        return this.roof;
    }

    public void setCategoryno(final String categoryno) {
        this.categoryno = categoryno;
    }

    public void setElement(final String element) {
        this.element = element;
    }

    public void setEntance(final String entance) {
        this.entance = entance;
    }

    public void setImagelink(final String imagelink) {
        this.imagelink = imagelink;
    }

    public void setMaterial(final String material) {
        this.material = material;
    }

    public void setRoof(final String roof) {
        this.roof = roof;
    }

    /**
     * Six String parameters come in a row, so misordered arguments compile silently. The order is
     * categoryno, imagelink, roof, material, entance, element.
     */
    public QuizCategoryModel(final String categoryno, final String imagelink, final String roof, final String material, final String entance, final String element) {
        this.categoryno = categoryno;
        this.imagelink = imagelink;
        this.roof = roof;
        this.material = material;
        this.entance = entance;
        this.element = element;
    }

    /**
     * There is no toString override, so logging an instance prints only the class name and hash
     * code.
     */
    public QuizCategoryModel() {
    }
}
