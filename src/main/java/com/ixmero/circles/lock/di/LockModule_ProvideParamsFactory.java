/*
 * Supplies LockFragmentParams by taking a LockFragment from its provider and passing it to the
 * module's provideParams method.
 */
package com.ixmero.circles.lock.di;

import com.ixmero.circles.lock.LockFragment;
import com.ixmero.circlesapi.navigation.params.LockFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockModule_ProvideParamsFactory implements Factory<LockFragmentParams> {
  public LockModule module;

  public Provider<LockFragment> fragmentProvider;

  @Override
  public LockFragmentParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static LockFragmentParams provideParams(LockModule instance, LockFragment fragment) {
    // If the module returns null, this throws NullPointerException instead of passing null on to
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
