/*
 * Wraps a single StyleFilesImage under the JSON key three_d_design_id, read by Jackson. The nested
 * value is deserialized by the rules of its own class.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleFiles {
    /**
     * Although the name ends in _id, this field holds a whole StyleFilesImage object rather than a
     * string. The JSON value under this key must therefore be an object.
     */
    private StyleFilesImage three_d_design_id;

    public StyleFilesImage getThree_d_design_id() {
        return this.three_d_design_id;
    }

    public void setThree_d_design_id(final StyleFilesImage three_d_design_id) {
        this.three_d_design_id = three_d_design_id;
    }

    @Override
    public String toString() {
        return "StyleFiles(three_d_design_id=" + this.getThree_d_design_id() + ")";
    }

    public StyleFiles(final StyleFilesImage three_d_design_id) {
        this.three_d_design_id = three_d_design_id;
    }

    /**
     * Jackson uses this constructor to create the wrapper before it sets the nested object.
     */
    public StyleFiles() {
    }
}
