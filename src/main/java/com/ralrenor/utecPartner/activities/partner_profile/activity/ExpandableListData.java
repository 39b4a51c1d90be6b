/*
 * Builds a new map from group titles to lists of child titles on each call, as data for an
 * expandable list.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ExpandableListData {
    @NotNull
    public final HashMap<String, List<String>> getData() {
      // HashMap keeps no order, so the three groups may come back in any order when iterated.
      HashMap<String, List<String>> expandableListDetail = new HashMap<>();
      List<String> cricket = new ArrayList<>();
      cricket.add("Building Design Approval");
      cricket.add("Municipal Approvals");
      cricket.add("Construction Clearances");
      cricket.add("Building Plans Approval");
      List<String> football = new ArrayList<>();
      football.add("Cristiano Ronaldo");
      List<String> tennis = new ArrayList<>();
      tennis.add("Roger Federer");
      expandableListDetail.put("Approvals & Permissions", cricket);
      expandableListDetail.put("FOOTBALL PLAYERS", football);
      expandableListDetail.put("TENNIS PLAYERS", tennis);
      return expandableListDetail;
   }

}
