/*
 * Declares a package-private RecyclerView.ViewHolder subclass whose protected constructor takes no
 * arguments.
 */
package com.vellalor.myjustice.adapter;

import androidx.recyclerview.widget.RecyclerView;

class LawyerExpandAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected LawyerExpandAdapter$ViewHolder() {
    super(null);
  }
}
