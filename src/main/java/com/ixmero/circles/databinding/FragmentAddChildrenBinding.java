/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its toolbar, toolbar
 * shadow, add-child section, add-more button, children container and children list. bind() looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The binding is built only when all six views are
 * present. The add_child view is also wrapped by ViewAddChildBinding.bind, so its own children are
 * bound as part of this call.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentAddChildrenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewAddChildBinding addChild;

  public final FloatingActionButton addMore;

  public final LinearLayout childrenContainer;

  public final SpringRecyclerView childrenList;

  public final AppToolbar toolbar;

  public final View toolbarShadow;

  public FragmentAddChildrenBinding(ConstraintLayout rootView, AppToolbar toolbar,
      View toolbarShadow, ViewAddChildBinding addChild, FloatingActionButton addMore,
      LinearLayout childrenContainer, SpringRecyclerView childrenList) {
    this.rootView = rootView;
    this.addChild = addChild;
    this.addMore = addMore;
    this.childrenContainer = childrenContainer;
    this.childrenList = childrenList;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddChildrenBinding bind(View rootView) {
    int id;
    // id always holds the lookup just attempted, so breaking out of the labeled block leaves the
    // missing view's id for the message below. For example, if toolbar_shadow is absent, the
    // toolbar lookup has succeeded and id is still R.id.toolbar_shadow.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.add_child;
      View addChild = ViewBindings.findChildViewById(rootView, id);
      if (addChild == null) {
        break missingId;
      }
      // The nested bind runs at this point, before add_more, children_container and children_list
      // are looked up.
      ViewAddChildBinding binding_addChild = ViewAddChildBinding.bind(addChild);

      id = R.id.add_more;
      FloatingActionButton addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.children_container;
      LinearLayout childrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenContainer == null) {
        break missingId;
      }

      id = R.id.children_list;
      SpringRecyclerView childrenList = ViewBindings.findChildViewById(rootView, id);
      if (childrenList == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentAddChildrenBinding((ConstraintLayout) rootView, toolbar, toolbarShadow,
          binding_addChild, addMore, childrenContainer, childrenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
