/*
 * Builds a ChildMedicalTabPresenter from a RelativeProvider and a RelativeInfoProvider held in two
 * public Provider fields, which must be set before use. get() queries both and delegates to
 * createPresenter.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp;

import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ChildMedicalTabPresenter_Factory implements Factory<ChildMedicalTabPresenter> {
  public Provider<RelativeProvider> relativeProvider;

  public Provider<RelativeInfoProvider> relativeInfoProvider;

  @Override
  public ChildMedicalTabPresenter get() {
    // relativeProvider is resolved before relativeInfoProvider, which matches the constructor's
    // parameter order; every call produces a new presenter.
    return createPresenter(relativeProvider.get(), relativeInfoProvider.get());
  }

  /**
   * Proxies {@link ChildMedicalTabPresenter#ChildMedicalTabPresenter(RelativeProvider, RelativeInfoProvider)}.
   */
  public static ChildMedicalTabPresenter createPresenter(RelativeProvider relativeProvider,
      RelativeInfoProvider relativeInfoProvider) {
    return new ChildMedicalTabPresenter(relativeProvider, relativeInfoProvider);
  }
}
