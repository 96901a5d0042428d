/*
 * Supplies ChildActionsParams by letting ChildActionsModule derive them from a
 * ChildActionsFragment. get() takes the fragment from fragmentProvider and passes it with the
 * module to the static provideParams.
 */
package com.ixmero.circles.circle.main.actions.childactions.di;

import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment;
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ChildActionsModule_ProvideParamsFactory implements Factory<ChildActionsParams> {
  /**
   * Both module and fragmentProvider must be assigned before get(), otherwise it throws
   * NullPointerException.
   */
  public ChildActionsModule module;

  public Provider<ChildActionsFragment> fragmentProvider;

  @Override
  public ChildActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  /** Proxies {@link ChildActionsModule#provideParams(ChildActionsFragment)}. */
  public static ChildActionsParams provideParams(ChildActionsModule instance, ChildActionsFragment fragment) {
    // A null result from the module becomes a NullPointerException here, so callers of get() never
    // receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
