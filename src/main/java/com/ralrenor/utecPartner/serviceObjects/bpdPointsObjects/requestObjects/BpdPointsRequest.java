/*
 * Carries the user and app identity fields for a points request, all as strings, on top of
 * RestRequest. Jackson can build it through the empty constructor and setters, ignoring unknown
 * properties. Code can also fill every field at once with the seven-argument constructor, whose
 * parameter order matches the field order. toString prints each field in that same order.
 */
package com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
     public class BpdPointsRequest extends RestRequest {

        /**
         * Field names keep their underscores so the Jackson property names derived from the
         * accessors match them; for example setContact_no maps the property "contact_no".
         */
        private String code;
        private String username;
        private String email;
        private String contact_no;
        private String user_type;
        private String user_id;
        private String app_id;

        public BpdPointsRequest() {
        }

        public String getApp_id() {
            return this.app_id;
        }

        public String getCode() {
            return this.code;
        }

        public String getContact_no() {
            return this.contact_no;
        }

        public String getEmail() {
            return this.email;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public String getUser_type() {
            return this.user_type;
        }

        public String getUsername() {
            return this.username;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContact_no(String contact_no) {
            this.contact_no = contact_no;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Overrides the RestRequest hook with an empty body, so no field is validated here and
         * null or empty values pass through unchanged.
         */
        @Override
        public void checkParameters() throws IllegalArgumentException {

        }

        @Override
        public String toString() {
            return "BpdPointsRequest(code=" + this.getCode() + ", username=" + this.getUsername() + ", email=" + this.getEmail() + ", contact_no=" + this.getContact_no() + ", user_type=" + this.getUser_type() + ", user_id=" + this.getUser_id() + ", app_id=" + this.getApp_id() + ")";
        }

        /**
         * Arguments are positional and all strings, so swapping two, for example user_id and
         * app_id, still compiles; keep call sites in this order.
         */
        public BpdPointsRequest(String code, String username, String email, String contact_no, String user_type, String user_id, String app_id) {
            this.code = code;
            this.username = username;
            this.email = email;
            this.contact_no = contact_no;
            this.user_type = user_type;
            this.user_id = user_id;
            this.app_id = app_id;
        }
    }
