package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * An entry of a multi-select spinner (spoken languages, expert sub-categories). The hint entry is the spinner's first row.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class LanguageAndSelection implements Serializable {
    private String languageName;
    private String subCategoryNameTranslated;
    private String subCategoryNameTranslationKey;
    private boolean alreadyAdded;
    private boolean hint;
    private boolean selected;
}
