/*
 * Fills two fields of a LocationPickerDialogFragment. The constructor stores providers for
 * ConnectionUtils and LocationUtils. injectMembers() takes one value from each and writes it
 * through the matching static inject method, which assigns the fragment field directly.
 */
package com.ixmero.common.ui.components.locationpicker;

import com.ixmero.common.utils.LocationUtils;
import com.ixmero.data.utils.ConnectionUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationPickerDialogFragment_MembersInjector implements MembersInjector<LocationPickerDialogFragment> {
  @Override
  public void injectMembers(LocationPickerDialogFragment instance) {
    // Connection utils are assigned before location utils; both providers are queried on every
    // call.
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public LocationPickerDialogFragment_MembersInjector(
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * The static setters can be used on their own to assign one field without touching the other,
   * for example in tests.
   */
  public static void injectConnectionUtils(
      LocationPickerDialogFragment instance, ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  public static void injectLocationUtils(
      LocationPickerDialogFragment instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
