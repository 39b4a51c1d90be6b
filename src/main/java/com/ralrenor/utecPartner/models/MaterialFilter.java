package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The filters of the material search: the kind of provider, the value-added service offered, and the product types.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class MaterialFilter implements Serializable {
    private TypeOfStore materialProviderType;
    private TypeOfStore valueAddedServices;
    private List<String> productMaterialTypes = new ArrayList<>();
}
