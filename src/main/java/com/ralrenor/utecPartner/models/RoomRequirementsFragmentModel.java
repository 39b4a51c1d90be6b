/*
 * Pairs a Fragment instance with a title string; the only constructor takes both, so Lombok adds
 * accessors and toString but no no-argument constructor.
 */
package com.ralrenor.utecPartner.models;

import androidx.fragment.app.Fragment;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class RoomRequirementsFragmentModel {

    private Fragment fragment;
    private String title;

    public RoomRequirementsFragmentModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
