/*
 * Base for activities that set a layout, bind views with ButterKnife and optionally show a toolbar
 * with a back arrow. onCreate fixes the order: content view, then binding, then the subclass's
 * initViews, so toolbar is already bound when subclasses use it; onDestroy releases the bindings.
 */
package com.vellalor.myjustice.common;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanmarTextUtil;
import com.vellalor.myjustice.custom_control.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity {

    protected Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * setSupportActionBar is skipped when toolbar is null, but the back arrow still appears if the
     * theme supplies an action bar.
     */
    protected void setupToolbar(boolean isBackEnable) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null && isBackEnable) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(MyanmarTextUtil.localize(getApplicationContext(), title));
        }
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(getBaseContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which searches the inflated content for the toolbar.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled by setupToolbar arrives as android.R.id.home, and it closes this
        // activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
