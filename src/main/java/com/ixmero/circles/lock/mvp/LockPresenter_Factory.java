/*
 * Builds a LockPresenter from four providers. It asks each provider for a value on every call to
 * get.
 */
package com.ixmero.circles.lock.mvp;

import com.ixmero.circles.lock.mvp.model.LockFactory;
import com.ixmero.circlesapi.navigation.params.LockFragmentParams;
import com.ixmero.data.sharedprefereces.PrefUserOptions;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockPresenter_Factory implements Factory<LockPresenter> {
  public Provider<LockFragmentParams> paramsProvider;

  public Provider<ResourceUtils> utilsProvider;

  public Provider<LockFactory> factoryProvider;

  public Provider<PrefUserOptions> optionsProvider;

  @Override
  public LockPresenter get() {
    // The providers are read in constructor order: params, utils, factory, options. Each get may
    // receive new dependency instances, depending on how the providers are scoped.
    return newInstance(paramsProvider.get(), utilsProvider.get(), factoryProvider.get(), optionsProvider.get());
  }

  public static LockPresenter newInstance(LockFragmentParams params, ResourceUtils utils,
      LockFactory factory, PrefUserOptions options) {
    return new LockPresenter(params, utils, factory, options);
  }
}
