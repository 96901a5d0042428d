/*
 * Supplies MyActionsParams by letting MyActionsModule derive them from a MyActionsFragment. get()
 * takes the fragment from fragmentProvider and passes it with the module to the static
 * provideParams.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.di;

import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment;
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MyActionsModule_ProvideParamsFactory implements Factory<MyActionsParams> {
  /**
   * Both module and fragmentProvider must be set before get(), otherwise it throws
   * NullPointerException.
   */
  public MyActionsModule module;

  public Provider<MyActionsFragment> fragmentProvider;

  @Override
  public MyActionsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  /** Proxies {@link MyActionsModule#provideParams(MyActionsFragment)}. */
  public static MyActionsParams provideParams(MyActionsModule instance, MyActionsFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so no null
    // params leave this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
