/*
 * Supplies ThirdPartyActionsParams from the ThirdPartyActionsModule and the current
 * ThirdPartyActionsFragment; get() resolves the fragment from its Provider, then the static
 * provideParams asks the module and checks the result.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.di;

import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment;
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyActionsModule_ProvideParamsFactory implements Factory<ThirdPartyActionsParams> {
  public ThirdPartyActionsModule module;

  public Provider<ThirdPartyActionsFragment> fragmentProvider;

  @Override
  public ThirdPartyActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ThirdPartyActionsParams provideParams(ThirdPartyActionsModule instance,
      ThirdPartyActionsFragment fragment) {
    // checkNotNullFromProvides turns a null from the module's provideParams into a
    // NullPointerException, so callers of get() never receive null params; module and
    // fragmentProvider must both be assigned first.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
