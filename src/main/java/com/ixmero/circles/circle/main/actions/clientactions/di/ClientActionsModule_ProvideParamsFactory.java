/*
 * Supplies ClientActionsParams by letting ClientActionsModule derive them from a
 * ClientActionsFragment. get() takes the fragment from fragmentProvider and passes it with the
 * module to the static provideParams.
 */
package com.ixmero.circles.circle.main.actions.clientactions.di;

import com.ixmero.circles.circle.main.actions.clientactions.ClientActionsFragment;
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClientActionsModule_ProvideParamsFactory implements Factory<ClientActionsParams> {
  /**
   * Both module and fragmentProvider must be assigned before get(), otherwise it throws
   * NullPointerException.
   */
  public ClientActionsModule module;

  public Provider<ClientActionsFragment> fragmentProvider;

  @Override
  public ClientActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  /** Proxies {@link ClientActionsModule#provideParams(ClientActionsFragment)}. */
  public static ClientActionsParams provideParams(ClientActionsModule instance, ClientActionsFragment fragment) {
    // A null from the module turns into a NullPointerException here, so get() never returns null
    // params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
