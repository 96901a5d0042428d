/*
 * Supplies PetActionsParams by calling the PetActionsModule's provideParams with the fragment
 * resolved from fragmentProvider; get() does the resolving and the static provideParams does the
 * call.
 */
package com.ixmero.circles.circle.main.actions.petactions.di;

import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment;
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams;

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
public final class PetActionsModule_ProvideParamsFactory implements Factory<PetActionsParams> {
  public PetActionsModule module;

  public Provider<PetActionsFragment> fragmentProvider;

  @Override
  public PetActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static PetActionsParams provideParams(PetActionsModule instance,
      PetActionsFragment fragment) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // presenter; module and fragmentProvider must be assigned before get().
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
