/*
 * Builds CheckInDetailsPresenter from four dependencies: a CheckInProvider, LocationUtils,
 * ResourceUtils and a RelativeProvider. get() reads each from its Provider field and passes them
 * to newInstance in constructor order.
 */
package com.ixmero.circles.checkin.details.mvp;

import com.ixmero.common.utils.LocationUtils;
import com.ixmero.data.db.checkin.CheckInProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.utils.ResourceUtils;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInDetailsPresenter_Factory implements Factory<CheckInDetailsPresenter> {
  // All four fields are public and start null. Assign each one before get(), or the matching get()
  // call throws NullPointerException.
  public Provider<CheckInProvider> checkInProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public CheckInDetailsPresenter get() {
    // Each call returns a new presenter, and the providers are asked in argument order.
    return newInstance(checkInProvider.get(), locationUtilsProvider.get(), resourceUtilsProvider.get(), relativeProvider.get());
  }

  public static CheckInDetailsPresenter newInstance(CheckInProvider checkInProvider,
      LocationUtils locationUtils, ResourceUtils resourceUtils, RelativeProvider relativeProvider) {
    return new CheckInDetailsPresenter(checkInProvider, locationUtils, resourceUtils, relativeProvider);
  }
}
