/*
 * Describes one completed stage: its name, sub-request id, a list of report links and a completion
 * date kept as a string. Lombok supplies the accessors and constructors.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
public class ConsultancyCompletedStages {
    private String stageName;
    private Integer subRequestId;
    private List<String> reportLink;
    private String completionDate;
}
