/*
 * Gives typed access to the views of a layout rooted in a LinearLayout: a ConstraintLayout, a
 * FloatingEditText, an image view, a RecyclerView and two text views. bind finds the six children
 * by id in a fixed order, then either builds the binding or throws for the first one absent.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.text.FloatingEditText;

public final class FragmentHowYouKnowAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Only stores the views; nothing checks them for null.
   */
  public FragmentHowYouKnowAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FloatingEditText editText,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowYouKnowAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // A null lookup breaks out of this labeled block to the throw; a view found with the right id
    // but the wrong type throws ClassCastException at its typed assignment instead.
    missingId: {
      id = R.id.I;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.Y0;
      FloatingEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.G4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.b6;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Y6;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Cast after all six lookups succeed, so a root that is not a LinearLayout surfaces as
      // ClassCastException only when no child is missing.
      return new FragmentHowYouKnowAboutUsBinding((LinearLayout) rootView, constraintLayout,
          editText, imageView, recyclerView, firstTextView, secondTextView);
    }
    // With, say, editText and recyclerView both absent, the block stops at editText, so the
    // message names that resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
