/*
 * Holds a room requirement as three strings (constantTitle, title, subTitle) and a count, with
 * getters, setters, a toString and two constructors. Nothing checks or links the fields.
 */
package com.ralrenor.utecPartner.models;

public class PlansRoomRequirementModel {

        private String constantTitle;
        private String title;
        private String subTitle;
        /**
         * Integer rather than int, so it is null after the no-arg constructor. Unboxing it for
         * arithmetic, such as count + 1, then throws NullPointerException.
         */
        private Integer count;

        public String getConstantTitle() {
                return this.constantTitle;
        }
        public Integer getCount() {
                return this.count;
        }
        public String getSubTitle() {
                return this.subTitle;
        }
        public String getTitle() {
                return this.title;
        }

        public void setConstantTitle(final String constantTitle) {
                this.constantTitle = constantTitle;
        }
        public void setCount(final Integer count) {
                this.count = count;
        }
        public void setSubTitle(final String subTitle) {
                this.subTitle = subTitle;
        }
        public void setTitle(final String title) {
                this.title = title;
        }

        public String toString() {
                return "PlansRoomRequirementModel(constantTitle=" + this.getConstantTitle() + ", title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", count=" + this.getCount() + ")";
        }
        /**
         * Three String parameters come in a row, so swapping title and subTitle compiles without
         * warning.
         */
        public PlansRoomRequirementModel(final String constantTitle, final String title, final String subTitle, final Integer count) {
                this.constantTitle = constantTitle;
                this.title = title;
                this.subTitle = subTitle;
                this.count = count;
        }
        public PlansRoomRequirementModel() {
        }
}
