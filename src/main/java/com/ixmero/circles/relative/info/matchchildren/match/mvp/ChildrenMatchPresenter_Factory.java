/*
 * Builds a ChildrenMatchPresenter for Dagger by taking each of its four dependencies from a
 * provider and passing them, in a fixed order, to the presenter constructor.
 */
package com.ixmero.circles.relative.info.matchchildren.match.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for the children match presenter
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildrenMatchPresenter_Factory implements Factory<ChildrenMatchPresenter> {
  // Each of the four provider fields must be set before get is called, because a null one makes
  // get throw NullPointerException.
  public Provider<RelativesInteractor> interactorProvider;

  public Provider<RelativeProvider> relativeProviderProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  @Override
  public ChildrenMatchPresenter get() {
    // Every provider is queried on each call and a new presenter is built, so this factory keeps
    // no instance between calls.
    return newInstance(interactorProvider.get(), relativeProviderProvider.get(), pickerModelFactoryProvider.get(), userInfoProvider.get());
  }

  // Public and static, so code that already holds the four dependencies can build the presenter
  // without providers.
  public static ChildrenMatchPresenter newInstance(RelativesInteractor interactor,
      RelativeProvider relativeProvider, PickerModelFactory pickerModelFactory,
      PrefUserInfo userInfo) {
    return new ChildrenMatchPresenter(interactor, relativeProvider, pickerModelFactory, userInfo);
  }
}
