/*
 * Connects the six layout views of MySavedArticleActivity to its bound fields and clears them
 * again. The constructor lets the base binding run first, then finds each view by id and type.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, and its message
 * names the field. unbind nulls the same fields, can run only once, and then calls super.unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.vellalor.myjustice.common.BaseActivity_ViewBinding;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class MySavedArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySavedArticleActivity target;

  public MySavedArticleActivity_ViewBinding(MySavedArticleActivity target, View source) {
    super(target, source);

    // Kept so that unbind can later clear exactly the fields set below.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.savePostEmptyView = Utils.findRequiredViewAsType(source, R.id.savePostEmptyView, "field 'savePostEmptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyanTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_text = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbar_text'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    MySavedArticleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.savePostEmptyView = null;
    target.tv_empty = null;
    target.toolbar = null;
    target.toolbar_text = null;

    super.unbind();
  }
}
