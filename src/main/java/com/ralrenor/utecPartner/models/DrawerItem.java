/*
 * Tree node with a title and an identifier, whose child list holds further DrawerItem nodes,
 * allowing nesting to any depth.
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
public class DrawerItem {

  private String title;
  private List<DrawerItem> child;
  private String identifier;

}
