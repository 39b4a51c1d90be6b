/*
 * Runnable that calls notifyDataSetChanged on the material search activity's adapter, so the list
 * rebinds all its items whenever the task runs.
 */
package com.ralrenor.utecPartner.activities;

public final class MaterialSearchRefreshTask implements Runnable {
  public final MaterialSearchActivity activity;

  @Override
  public final void run() {
    activity.materialAdapter.notifyDataSetChanged();
  }

  public MaterialSearchRefreshTask(MaterialSearchActivity activity) {
    this.activity = activity;
  }
}
