/*
 * Binds the fragment's WebView, three cards and three text views by id when constructed, and nulls
 * them all on unbind.
 */
package com.vellalor.myjustice;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellalor.myjustice.custom_control.MyanTextView;

public class FragmentHelpDetailResult_ViewBinding implements Unbinder {
  private FragmentHelpDetailResult target;

  public FragmentHelpDetailResult_ViewBinding(FragmentHelpDetailResult target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing from the layout or has a different type.
    // Construction therefore succeeds only when all seven views exist.
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.card_what_you_can_do = Utils.findRequiredViewAsType(source, R.id.card_what_you_can_do, "field 'card_what_you_can_do'", CardView.class);
    target.card_what_happen_next = Utils.findRequiredViewAsType(source, R.id.card_what_happen_next, "field 'card_what_happen_next'", CardView.class);
    target.card_get_help = Utils.findRequiredViewAsType(source, R.id.card_get_help, "field 'card_get_help'", CardView.class);
    target.txt_what_you_can_do = Utils.findRequiredViewAsType(source, R.id.txt_what_you_can_do, "field 'txt_what_you_can_do'", MyanTextView.class);
    target.txt_what_happen_next = Utils.findRequiredViewAsType(source, R.id.txt_what_happen_next, "field 'txt_what_happen_next'", MyanTextView.class);
    target.txt_get_help = Utils.findRequiredViewAsType(source, R.id.txt_get_help, "field 'txt_get_help'", MyanTextView.class);
  }

  @Override
  public void unbind() {
    FragmentHelpDetailResult target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and code that still touches them throws
    // NullPointerException.
    target.wv_content = null;
    target.card_what_you_can_do = null;
    target.card_what_happen_next = null;
    target.card_get_help = null;
    target.txt_what_you_can_do = null;
    target.txt_what_happen_next = null;
    target.txt_get_help = null;
  }
}
