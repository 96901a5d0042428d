/*
 * Creates LockWidgetPresenter objects. get() reads a navigation object, user options and a
 * biometric helper from three provider fields and passes them through newInstance() to the
 * presenter constructor in that order.
 */
package com.ixmero.common.ui.components.lock.mvp;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.common.utils.biometric.impl.BiometricUtilsCompat;
import com.ixmero.data.sharedprefereces.PrefUserOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockWidgetPresenter_Factory implements Factory<LockWidgetPresenter> {
  public Provider<CirclesNavigate> navigateProvider;

  public Provider<PrefUserOptions> optionsProvider;

  public Provider<BiometricUtilsCompat> compatProvider;

  @Override
  public LockWidgetPresenter get() {
    // Each provider field must be assigned before this call, since every one is dereferenced; each
    // call yields a new presenter.
    return newInstance(navigateProvider.get(), optionsProvider.get(), compatProvider.get());
  }

  /**
   * Can be called directly with prepared dependencies, skipping the providers.
   */
  public static LockWidgetPresenter newInstance(
      CirclesNavigate navigate, PrefUserOptions options, BiometricUtilsCompat compat) {
    return new LockWidgetPresenter(navigate, options, compat);
  }
}
