/*
 * Holds typed references to 35 child views and the RelativeLayout root of an inflated view tree.
 * bind looks up each child by id in a fixed order through ViewBindings.findChildViewById. It stops
 * at the first id that is absent and turns that id into its resource name for a
 * NullPointerException. When every lookup succeeds, it passes the results to the constructor
 * together with the root, which is stored twice. The constructor only stores its arguments, and
 * getRoot returns that root.
 */
package com.ixmero.events.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.chat.ChatActionButton;
import com.ixmero.common.ui.components.chat.MessageInputLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.events.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot generically; every field is
 * final and set once in the constructor, so a binding never changes which views it points at.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; the same object is also stored in rootLayout.
   */
  public final RelativeLayout rootView;

  public final AppToolbar toolbar;

  public final AttachmentWidget attachmentWidget;

  public final ChatActionButton chatActionButton;

  public final Button button;

  public final UserCalendarPicker calendarPicker;

  public final FloatingEditText firstEditText;

  public final FloatingEditText secondEditText;

  public final FrameLayout frameLayout;

  public final MessageInputLayout messageInputLayout;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  /**
   * Typed only as View, so the lookup that fills it accepts whatever view carries its id without a
   * narrower type check.
   */
  public final View view;

  public final RelativeLayout relativeLayout;

  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by id: bind assigns it from the root itself, so for bindings made through bind
   * it is the same object as rootView.
   */
  public final RelativeLayout rootLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final SpringScrollView scrollView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final TextView ninthTextView;

  public final ValueLayout firstValueLayout;

  public final ValueLayout secondValueLayout;

  public final ValueLayout thirdValueLayout;

  public final ValueLayout fourthValueLayout;

  public final ValueLayout fifthValueLayout;

  public final ValueLayout sixthValueLayout;

  public final ValueLayout seventhValueLayout;

  /**
   * Stores each argument as given, with no null or type checks; bind is the path that makes all 37
   * references non-null, so a direct caller has to ensure the same.
   */
  public FragmentEventDetailsBinding(RelativeLayout rootView, AppToolbar toolbar,
      AttachmentWidget attachmentWidget, ChatActionButton chatActionButton, Button button,
      UserCalendarPicker calendarPicker, FloatingEditText firstEditText,
      FloatingEditText secondEditText, FrameLayout frameLayout,
      MessageInputLayout messageInputLayout, ImageView firstImageView,
      ImageView secondImageView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, View view, RelativeLayout relativeLayout,
      ConstraintLayout constraintLayout, RelativeLayout rootLayout,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
      SpringScrollView scrollView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, ValueLayout firstValueLayout, ValueLayout secondValueLayout,
      ValueLayout thirdValueLayout, ValueLayout fourthValueLayout, ValueLayout fifthValueLayout,
      ValueLayout sixthValueLayout, ValueLayout seventhValueLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachmentWidget = attachmentWidget;
    this.chatActionButton = chatActionButton;
    this.button = button;
    this.calendarPicker = calendarPicker;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.frameLayout = frameLayout;
    this.messageInputLayout = messageInputLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.view = view;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.scrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.firstValueLayout = firstValueLayout;
    this.secondValueLayout = secondValueLayout;
    this.thirdValueLayout = thirdValueLayout;
    this.fourthValueLayout = fourthValueLayout;
    this.fifthValueLayout = fifthValueLayout;
    this.sixthValueLayout = sixthValueLayout;
    this.seventhValueLayout = seventhValueLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains all 35 ids. On success every
   * field is non-null, and a missing id ends in a NullPointerException naming it. A root of
   * another type fails with ClassCastException at the root cast.
   */
  public static FragmentEventDetailsBinding bind(View rootView) {
    // The first required view that is not found ends the lookup and is reported below.
    int id;
    // Labeled block: each break jumps past the return to the error lines with id still holding the
    // id that failed, which is why id is reassigned before every lookup.
    missingId: {
      id = R.id.a;
      // findChildViewById returns null when no descendant matches; assigning its generic result to
      // a typed local adds a cast, so a view with this id but a different class throws
      // ClassCastException instead of taking the missing-id path.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.b;
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.c;
      ChatActionButton chatActionButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionButton == null) {
        break missingId;
      }

      id = R.id.e;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.f;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if the first five succeed and this one returns null, id
      // equals this id when the block is left, so the message names it and none of the 29 later
      // lookups run.
      id = R.id.m;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.n;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.v;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.F;
      MessageInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.N;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.O;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.P;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.T;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.U;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is taken as itself rather than looked up, and id is not updated here, so a root
      // of another type throws ClassCastException at this line after the first 16 lookups
      // succeeded, not the missing-id exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.X;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      // Lookup resumes after the root cast with the remaining 19 ids; a missing one among them
      // still reports through the same message.
      id = R.id.f0;
      SpringScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The nine TextView lookups below are separate; their order only decides which id gets
      // reported when several are absent at once.
      id = R.id.k0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      // The seven ValueLayout lookups close the sequence; the first null among them still aborts
      // the whole bind, so no partly filled binding is ever returned.
      id = R.id.D0;
      ValueLayout firstValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstValueLayout == null) {
        break missingId;
      }

      id = R.id.E0;
      ValueLayout secondValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondValueLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      ValueLayout thirdValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueLayout == null) {
        break missingId;
      }

      id = R.id.G0;
      ValueLayout fourthValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueLayout == null) {
        break missingId;
      }

      id = R.id.H0;
      ValueLayout fifthValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueLayout == null) {
        break missingId;
      }

      id = R.id.I0;
      ValueLayout sixthValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthValueLayout == null) {
        break missingId;
      }

      id = R.id.J0;
      ValueLayout seventhValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueLayout == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null; the root is passed as rootView and
      // again through rootLayout, which is why the constructor takes 37 arguments.
      return new FragmentEventDetailsBinding((RelativeLayout) rootView, toolbar, attachmentWidget,
          chatActionButton, button, calendarPicker, firstEditText, secondEditText, frameLayout,
          messageInputLayout, firstImageView, secondImageView, firstLinearLayout,
          secondLinearLayout, view, relativeLayout, constraintLayout, rootLayout,
          thirdLinearLayout, fourthLinearLayout, scrollView, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
          eighthTextView, ninthTextView, firstValueLayout, secondValueLayout, thirdValueLayout,
          fourthValueLayout, fifthValueLayout, sixthValueLayout, seventhValueLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message ends with that resource name; nothing is
    // returned, so no binding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
