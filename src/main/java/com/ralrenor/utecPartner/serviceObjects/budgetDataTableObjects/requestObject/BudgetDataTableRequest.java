/*
 * Builds the body of a budget table request: a list of Material rows and one Detail summary,
 * serialized by Gson under the names "material" and "detail". The @Expose marks only take effect
 * if the Gson instance is built to require them; otherwise Gson uses every field.
 */
package com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

public class BudgetDataTableRequest extends RestRequest {
    /**
     * Starts as null, not an empty list, so if it is never set Gson's default settings leave
     * "material" out of the output entirely.
     */
    @SerializedName("material")
    @Expose
    private List<Material> material = null;
    @SerializedName("detail")
    @Expose
    private Detail detail;

    public BudgetDataTableRequest() {
    }

    public Detail getDetail() {
        return detail;
    }

    public List<Material> getMaterial() {
        return material;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setMaterial(List<Material> material) {
        this.material = material;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "BudgetDataTableRequest(material=" + this.getMaterial() + ", detail=" + this.getDetail() + ")";
    }

    public BudgetDataTableRequest(List<Material> material, Detail detail) {
        this.material = material;
        this.detail = detail;
    }
}
