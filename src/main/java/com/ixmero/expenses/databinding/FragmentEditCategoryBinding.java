/*
 * Binds the category edit layout, whose root is a LinearLayout. bind looks up six views in a fixed
 * order: a toolbar, a ConstraintLayout, a FloatingEditText, two ImageViews and a TextView. A break
 * out of the labeled block at the first null leaves id on that view, which the method turns into a
 * NullPointerException naming its resource. The constructor only stores references, so a holder
 * built by hand skips these checks.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentEditCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppToolbar toolbar;

  public final ConstraintLayout constraintLayout;

  public final FloatingEditText editText;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final TextView textView;

  public FragmentEditCategoryBinding(LinearLayout rootView, AppToolbar toolbar,
      ConstraintLayout constraintLayout, FloatingEditText editText, ImageView firstImageView,
      ImageView secondImageView, TextView textView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditCategoryBinding bind(View rootView) {
    // id is assigned just before each lookup, so the error message names the first missing view;
    // if the toolbar and the ConstraintLayout are found but R.id.q is absent, the message names
    // R.id.q and the later ImageView and TextView lookups never run.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.k;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.q;
      FloatingEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.H;
      // firstImageView and secondImageView share a type and differ only by id, H versus J, so
      // swapping those two ids would still compile but bind the fields the other way round.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new FragmentEditCategoryBinding((LinearLayout) rootView, toolbar, constraintLayout, editText,
          firstImageView, secondImageView, textView);
    }
    // Only the break path reaches here, so id is the first id whose lookup returned null; the view
    // is not present at all, which is why a NullPointerException rather than a cast error is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
