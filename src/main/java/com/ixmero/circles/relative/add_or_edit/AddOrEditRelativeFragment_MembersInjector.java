/*
 * Dagger members injector that fills five fields of an AddOrEditRelativeFragment that has already
 * been constructed. The constructor stores one Provider per dependency. injectMembers pulls a
 * value from each and hands it to a matching static method that assigns the fragment field
 * directly, so those fields cannot be private.
 */
package com.ixmero.circles.relative.add_or_edit;

import androidx.lifecycle.ViewModelProvider;

import com.ixmero.common.ui.dialog.AlertDialogs;
import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.utils.IntentUtils;
import com.ixmero.mediaapi.navigation.MediaNavigate;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditRelativeFragment_MembersInjector implements MembersInjector<AddOrEditRelativeFragment> {
  @Override
  public void injectMembers(AddOrEditRelativeFragment instance) {
    // Runs the five assignments in a fixed order and calls each provider once per injection; a
    // provider that throws leaves the later fields unassigned while the earlier ones stay set.
    injectAlertDialogs(instance, alertDialogs.get());
    injectSharedFragmentsResult(instance, sharedFragmentsResult.get());
    injectMediaNavigate(instance, mediaNavigate.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectIntentUtils(instance, intentUtils.get());
  }

  public Provider<AlertDialogs> alertDialogs;
  public Provider<SharedFragmentsResult> sharedFragmentsResult;
  public Provider<MediaNavigate> mediaNavigate;
  // The fragment receives a factory rather than a view model, so it can create or look up its
  // ViewModel later through ViewModelProvider.
  public Provider<ViewModelProvider.Factory> viewModelFactory;
  public Provider<IntentUtils> intentUtils;

  public AddOrEditRelativeFragment_MembersInjector(Provider<AlertDialogs> alertDialogs,
      Provider<SharedFragmentsResult> sharedFragmentsResult, Provider<MediaNavigate> mediaNavigate,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<IntentUtils> intentUtils) {
    this.alertDialogs = alertDialogs;
    this.sharedFragmentsResult = sharedFragmentsResult;
    this.mediaNavigate = mediaNavigate;
    this.viewModelFactory = viewModelFactory;
    this.intentUtils = intentUtils;
  }

  // The static injectors let other generated code set a single field without building this
  // injector; each one simply overwrites whatever the field held.
  public static void injectAlertDialogs(AddOrEditRelativeFragment instance, AlertDialogs alertDialogs) {
    instance.alertDialogs = alertDialogs;
  }

  public static void injectSharedFragmentsResult(AddOrEditRelativeFragment instance,
      SharedFragmentsResult sharedFragmentsResult) {
    instance.sharedFragmentsResult = sharedFragmentsResult;
  }

  public static void injectMediaNavigate(AddOrEditRelativeFragment instance, MediaNavigate mediaNavigate) {
    instance.mediaNavigate = mediaNavigate;
  }

  public static void injectViewModelFactory(AddOrEditRelativeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIntentUtils(AddOrEditRelativeFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }
}
