/*
 * Fills an existing ParentActionsFragment. injectMembers takes one value from each public provider
 * field, presenter first, and writes it through the matching static method. Each static method can
 * also be called on its own.
 */
package com.ixmero.circles.circle.main.actions.parentactions;

import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter;

import com.ixmero.calls_api.navigation.CallsNavigate;
import com.ixmero.common.utils.IntentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the presenter on a fragment that already exists. The presenter provider must be assigned
 * first.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentActionsFragment_MembersInjector implements MembersInjector<ParentActionsFragment> {
  @Override
  public void injectMembers(ParentActionsFragment instance) {
    // All three provider fields must be set beforehand, or get() on a null field throws
    // NullPointerException.
    injectPresenter(instance, presenter.get());
    injectCallsNavigate(instance, callsNavigate.get());
    injectIntentUtils(instance, intentUtils.get());
  }

  public Provider<ParentActionsPresenter> presenter;

  public Provider<CallsNavigate> callsNavigate;

  public Provider<IntentUtils> intentUtils;

  // Writes the field directly, so presenter on ParentActionsFragment must not be private.
  public static void injectPresenter(ParentActionsFragment instance, ParentActionsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Like injectPresenter, this is a direct field write, so callsNavigate must stay non-private.
  public static void injectCallsNavigate(ParentActionsFragment instance, CallsNavigate callsNavigate) {
    instance.callsNavigate = callsNavigate;
  }

  // The same direct write, for intentUtils.
  public static void injectIntentUtils(ParentActionsFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }
}
