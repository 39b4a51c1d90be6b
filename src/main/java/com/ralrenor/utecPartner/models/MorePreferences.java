package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The amenities and open areas of the plans requirements filter.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class MorePreferences {
    private BasicAmenities basicAmenities;
    private SpecialAmenities specialAmenities;
    private OpenAreas openAreas;
}
