/*
 * Titled detail section whose entries are an ordered list of MyDesignUtils.KeyValuePair rather
 * than a map, so each entry can be read by position.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.utils.MyDesignUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DesignElementDetailAdapterFriendly {

  private String title;
  private List<MyDesignUtils.KeyValuePair> detail;

}
