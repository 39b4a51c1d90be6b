/*
 * Compact article summary with Lombok-generated accessors and constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class ArticlesModel {
    private String title;
    private String subTitle;
    private String content;
    /**
     * Primitive long, so a missing publish time reads as 0 rather than null.
     */
    private long publishedOn;
    private String articleUrl;
    private String imageUrl;
    private String author;
    private String authorType;
}
