/*
 * Binds a layout whose root is a RelativeLayout to typed references for a toolbar, an attachment
 * widget, four floating edit texts, a frame, an image, two linear layouts, two relative layouts, a
 * spring scroll view, three text views and a value layout. The static bind method looks up these
 * eighteen views by resource id among the descendants of the given root, in declaration order. It
 * throws an exception naming the first id it cannot find. One more field, rl1, is not looked up:
 * bind sets it to the root itself, so it and rootView hold the same object. The constructor stores
 * every reference, and getRoot returns the root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;

/**
 * When built by bind, every field is non-null; rootView and rl1 are the same view.
 */
public final class FragmentRelativeInfoDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AttachmentWidget attachmentWidget;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  @NonNull
  public final FloatingEditText thirdEditText;

  @NonNull
  public final FloatingEditText fourthEditText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linerLayoutEducationList;

  @NonNull
  public final LinearLayout linerLayoutTravelList;

  /**
   * Set by bind to the root view itself, so any change made through rl1 also shows through
   * rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl201;

  @NonNull
  public final SpringScrollView scrollView1;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt201;

  @NonNull
  public final TextView txt202;

  @NonNull
  public final ValueLayout valueLayout;

  /**
   * Parameters follow field-declaration order; bind passes the root twice, once as rootView and
   * once as rl1.
   */
  public FragmentRelativeInfoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull AttachmentWidget attachmentWidget,
      @NonNull FloatingEditText firstEditText, @NonNull FloatingEditText secondEditText,
      @NonNull FloatingEditText thirdEditText, @NonNull FloatingEditText fourthEditText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linerLayoutEducationList,
      @NonNull LinearLayout linerLayoutTravelList, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl201,
      @NonNull SpringScrollView scrollView1, @NonNull TextView txt01, @NonNull TextView txt201,
      @NonNull TextView txt202, @NonNull ValueLayout valueLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachmentWidget = attachmentWidget;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linerLayoutEducationList = linerLayoutEducationList;
    this.linerLayoutTravelList = linerLayoutTravelList;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl201 = rl201;
    this.scrollView1 = scrollView1;
    this.txt01 = txt01;
    this.txt201 = txt201;
    this.txt202 = txt202;
    this.valueLayout = valueLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelativeInfoDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Any null lookup breaks out with id still holding that lookup's resource, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if the toolbar is found but this lookup returns null, id is R.id.c at the break,
      // so the message names that resource and nothing after it is searched.
      id = R.id.c;
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.f0;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.o0;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.B0;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.E0;
      FloatingEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.x1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout linerLayoutEducationList = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutEducationList == null) {
        break missingId;
      }

      id = R.id.B3;
      LinearLayout linerLayoutTravelList = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutTravelList == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never take the missing-view path. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before rl2 or any later
      // view is checked.
      RelativeLayout rl1 = (RelativeLayout) rootView;

      // Resumes the lookups after rl1; id still holds R.id.B3 until this assignment, but no break
      // can happen between the two.
      id = R.id.a4;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.h4;
      RelativeLayout rl201 = ViewBindings.findChildViewById(rootView, id);
      if (rl201 == null) {
        break missingId;
      }

      id = R.id.V4;
      SpringScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.N6;
      TextView txt201 = ViewBindings.findChildViewById(rootView, id);
      if (txt201 == null) {
        break missingId;
      }

      id = R.id.g7;
      TextView txt202 = ViewBindings.findChildViewById(rootView, id);
      if (txt202 == null) {
        break missingId;
      }

      id = R.id.C7;
      ValueLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView is cast again here and yields
      // the same object already stored in rl1.
      return new FragmentRelativeInfoDetailsBinding((RelativeLayout) rootView, toolbar, attachmentWidget,
          firstEditText, secondEditText, thirdEditText, fourthEditText,
          frameLayout, imageView, linerLayoutEducationList, linerLayoutTravelList, rl1, rl2, rl201,
          scrollView1, txt01, txt201, txt202, valueLayout);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
