/*
 * Supplies ParentActionsPresenter by taking a ThirdPartyActionsPresenter from its provider and
 * passing it through ThirdPartyActionsModule.providePresenter. Both fields must be set before get
 * is called.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.di;

import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter;
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Hands the third-party presenter to the co-parent page's presenter field. */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyActionsModule_ProvidePresenterFactory implements Factory<ParentActionsPresenter> {
  public ThirdPartyActionsModule module;

  public Provider<ThirdPartyActionsPresenter> presenterProvider;

  @Override
  public ParentActionsPresenter get() {
    // Asks the provider for a presenter on each call, then returns the module's result.
    return providePresenter(module, presenterProvider.get());
  }

  public static ParentActionsPresenter providePresenter(ThirdPartyActionsModule instance,
      ThirdPartyActionsPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
