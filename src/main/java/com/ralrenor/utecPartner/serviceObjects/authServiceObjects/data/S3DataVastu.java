/*
 * A serializable path and file name for one stored file, held in public fields that also get
 * Lombok accessors, constructors and toString; unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class S3DataVastu implements Serializable {

    public String path;
    public String fileName;
}
