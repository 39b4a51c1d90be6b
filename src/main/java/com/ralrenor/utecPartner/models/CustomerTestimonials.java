/*
 * Holds one testimonial: avatar, a Float rating that may be null, the reviewer's name and the
 * review text.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class CustomerTestimonials {
    private String avatar;
    private Float rating;
    private String name;
    private String review;

}
