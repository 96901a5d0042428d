/*
 * Supplies JoinToCircleParams by letting JoinToCircleModule derive them from the fragment. get()
 * takes the fragment from fragmentProvider and passes it with the module to the static
 * provideParams, which checks the result.
 */
package com.ixmero.circles.circle.jointo.di;

import com.ixmero.circles.circle.jointo.JoinToCircleFragment;
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class JoinToCircleModule_ProvideParamsFactory implements Factory<JoinToCircleParams> {
  /**
   * Both module and fragmentProvider must be set before get(), or it throws NullPointerException.
   */
  public JoinToCircleModule module;

  public Provider<JoinToCircleFragment> fragmentProvider;

  @Override
  public JoinToCircleParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  /** Proxies {@link JoinToCircleModule#provideParams(JoinToCircleFragment)}. */
  public static JoinToCircleParams provideParams(JoinToCircleModule instance, JoinToCircleFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // factory never hands out null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
