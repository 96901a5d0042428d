package com.ixmero.circles.circle.main.actions.thridpartyactions;

import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter;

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
public final class ThirdPartyActionsFragment_MembersInjector implements MembersInjector<ThirdPartyActionsFragment> {
  @Override
  public void injectMembers(ThirdPartyActionsFragment instance) {
    injectPresenter(instance, presenter.get());
    injectCallsNavigate(instance, callsNavigate.get());
    injectIntentUtils(instance, intentUtils.get());
  }

  public Provider<ThirdPartyActionsPresenter> presenter;

  public Provider<CallsNavigate> callsNavigate;

  public Provider<IntentUtils> intentUtils;

  // Writes the field directly, so presenter on ThirdPartyActionsFragment must not be private.
  public static void injectPresenter(ThirdPartyActionsFragment instance, ThirdPartyActionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCallsNavigate(ThirdPartyActionsFragment instance, CallsNavigate callsNavigate) {
    instance.callsNavigate = callsNavigate;
  }

  public static void injectIntentUtils(ThirdPartyActionsFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }
}
