/*
 * Carries one document as its file name, its file type and its content encoded as a Base64 string.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class DocumentsModel {
    private String fileName;
    private String base64String;
    private String fileType;
}
