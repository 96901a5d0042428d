/*
 * Connects one category step layout to typed view references. inflate builds the layout detached,
 * optionally adds it to the parent, then passes it to bind, which looks up each required child by
 * id in a fixed order. bind either returns a binding whose final fields all point into that one
 * view tree or throws, naming the first id it could not find.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.expenses.R;

public final class ViewExpenseWizardStepCategoryBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final InManageCategoriesButtonBinding manageCategoriesButton;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView titleText;

  public ViewExpenseWizardStepCategoryBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull InManageCategoriesButtonBinding manageCategoriesButton,
      @NonNull ConstraintLayout categoryLayout, @NonNull RecyclerView categoryList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.manageCategoriesButton = manageCategoriesButton;
    this.categoryLayout = categoryLayout;
    this.categoryList = categoryList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseWizardStepCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, and the branch below adds it at most once. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenseWizardStepCategoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      View manageCategoriesButton;
      id = R.id.F;
      manageCategoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (manageCategoriesButton == null) {
        break missingId;
      }
      // The button is wrapped in its own binding as soon as it is found, before the later ids are
      // checked.
      InManageCategoriesButtonBinding binding_manageCategoriesButton = InManageCategoriesButtonBinding.bind(manageCategoriesButton);

      id = R.id.d0;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.e0;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewExpenseWizardStepCategoryBinding((SpringNestedScrollView) rootView,
          binding_manageCategoriesButton, categoryLayout, categoryList, titleText);
    }
    // id keeps the value set just before the failed lookup, so the message names that view. If the
    // list is absent, for example, id is R.id.e0 and its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
