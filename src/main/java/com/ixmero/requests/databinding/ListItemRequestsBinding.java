/*
 * Holds typed references to the views of one list item whose root is a ConstraintLayout. A caller
 * either passes an existing root to bind, or calls inflate, which builds the layout and then hands
 * its root to bind. bind looks up fourteen required children in a fixed order, takes one more
 * reference from the root itself, and passes everything to the constructor. All fields are final
 * and set once, so the binding reflects the view tree as it was when bind ran. If any required
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.ixmero.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;
import com.ixmero.requests.R;

public final class ListItemRequestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarsContainerLayout avatarsContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * This is the same object as rootView, not a separate child, because bind takes it from the root
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llSelector;

  @NonNull
  public final View selectorStatus;

  /**
   * Despite its tv prefix, this field is an ImageView, and bind finds and assigns it as one.
   */
  @NonNull
  public final ImageView tvRequestStatus;

  @NonNull
  public final ImageView ivRequestType;

  @NonNull
  public final ImageView ivDeleteRequest;

  @NonNull
  public final ConstraintLayout dLayout;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvRequestDescription;

  @NonNull
  public final TextView tvRequestTime;

  @NonNull
  public final TextView tvRequestCost;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor stores the views exactly as given and checks nothing. Only bind confirms that
   * each view exists in the item layout.
   */
  public ListItemRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarsContainerLayout avatarsContainer, @NonNull Barrier barrier,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout llSelector,
      @NonNull View selectorStatus, @NonNull ImageView tvRequestStatus,
      @NonNull ImageView ivRequestType, @NonNull ImageView ivDeleteRequest,
      @NonNull ConstraintLayout dLayout, @NonNull TextView tvRequestTitle,
      @NonNull TextView tvRequestDescription, @NonNull TextView tvRequestTime,
      @NonNull TextView tvRequestCost, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.avatarsContainer = avatarsContainer;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.llSelector = llSelector;
    this.selectorStatus = selectorStatus;
    this.tvRequestStatus = tvRequestStatus;
    this.ivRequestType = ivRequestType;
    this.ivDeleteRequest = ivDeleteRequest;
    this.dLayout = dLayout;
    this.tvRequestTitle = tvRequestTitle;
    this.tvRequestDescription = tvRequestDescription;
    this.tvRequestTime = tvRequestTime;
    this.tvRequestCost = tvRequestCost;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. The root is cast to ConstraintLayout
   * partway through, so a root of another type fails with ClassCastException after the first four
   * lookups succeed.
   */
  @NonNull
  public static ListItemRequestsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, and the error message can name it.
    int id;
    missingId: {
      // Each step sets id before it searches, so a break leaves id on the failing view. For
      // example, if the checkBox search returns null, id still holds R.id.o, and the exception
      // names that resource.
      id = R.id.c;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches. The result type is taken from the assignment, so a view of
      // another class under this id fails with ClassCastException.
      AvatarsContainerLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.d;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.s;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is used directly because a child search never matches the root. This cast runs
      // before the remaining lookups.
      ConstraintLayout llSelector = (ConstraintLayout) rootView;

      id = R.id.x;
      View selectorStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectorStatus == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView ivRequestType = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestType == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView ivDeleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRequest == null) {
        break missingId;
      }

      id = R.id.B0;
      ConstraintLayout dLayout = ViewBindings.findChildViewById(rootView, id);
      if (dLayout == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView tvRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDescription == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView tvRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTime == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView tvRequestCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCost == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSelector, so both fields point to
      // one view.
      return new ListItemRequestsBinding((ConstraintLayout) rootView, avatarsContainer, barrier,
          checkBox, containerLayout, llSelector,
          selectorStatus, tvRequestStatus, ivRequestType, ivDeleteRequest, dLayout, tvRequestTitle,
          tvRequestDescription, tvRequestTime, tvRequestCost, tvStatus);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent is dereferenced, so a parent must be supplied in that
   * case.
   */
  @NonNull
  public static ListItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which is what bind needs; with true,
    // inflate would return the parent instead. Attaching is therefore done separately with
    // addView.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
