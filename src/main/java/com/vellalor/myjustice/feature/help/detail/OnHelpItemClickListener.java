package com.vellalor.myjustice.feature.help.detail;

/**
 * Told the position of the tapped row of HelpDetailAdapter.
 */
public interface OnHelpItemClickListener {
    void onItemClick(int position);
}
