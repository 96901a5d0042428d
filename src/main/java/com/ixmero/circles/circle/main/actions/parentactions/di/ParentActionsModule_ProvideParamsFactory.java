/*
 * Supplies ParentActionsParams by asking the ParentActionsModule to derive them from the current
 * ParentActionsFragment; get() resolves the fragment through its Provider and delegates to the
 * static provideParams.
 */
package com.ixmero.circles.circle.main.actions.parentactions.di;

import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment;
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams;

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
public final class ParentActionsModule_ProvideParamsFactory implements Factory<ParentActionsParams> {
  public ParentActionsModule module;

  public Provider<ParentActionsFragment> fragmentProvider;

  @Override
  public ParentActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ParentActionsParams provideParams(ParentActionsModule instance,
      ParentActionsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never yields null; module and fragmentProvider must be set before get().
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
