/*
 * Screen with a toolbar titled from the other_resources string; it shows its layout and does no
 * further setup.
 */
package com.vellalor.myjustice;

import android.os.Bundle;

import com.vellalor.myjustice.common.BaseActivity;

public class OtherResourcesActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_resources;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle(getString(R.string.other_resources));
        // Calls the private no-argument overload, not itself; that helper has an empty body.
        initViews();
    }

    private void initViews() {
    }
}
