/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout: a FloatingEditText, two
 * image views, two nested RelativeLayouts, a SpringRecyclerView, a StubLayout and a text view.
 * bind checks the eight children in a fixed order. It either passes them with the cast root to the
 * constructor, which only stores them, or throws for the first absent one.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;

public final class FragmentFindProfessionalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingEditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final TextView textView;

  public FragmentFindProfessionalBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingEditText editText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull SpringRecyclerView recyclerView,
      @NonNull StubLayout stubLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.stubLayout = stubLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The search covers the views under rootView; the root itself is only cast, never looked up.
   */
  @NonNull
  public static FragmentFindProfessionalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Any null result breaks out of this labeled block to the throw below; a view found under the
    // right id but of another type makes its typed assignment throw ClassCastException before the
    // null check.
    missingId: {
      id = R.id.R0;
      FloatingEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Y2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.g4;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.o4;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.B4;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Q4;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported even when
      // the root is not a RelativeLayout; with all children present, a wrong root type throws
      // ClassCastException here.
      return new FragmentFindProfessionalBinding((RelativeLayout) rootView, editText,
          firstImageView, secondImageView, firstRelativeLayout, secondRelativeLayout,
          recyclerView, stubLayout, textView);
    }
    // Names just the first absent view: if both recyclerView and textView were missing, the
    // message carries the name of recyclerView's id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
