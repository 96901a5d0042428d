/*
 * Fills four fields of EditProfileFragmentV2: a media navigation object, the shared fragment
 * result holder, a ViewModelProvider.Factory and an analytics adapter. Each static method assigns
 * exactly one field on the fragment it receives. Because injectMembers assigns none, the caller
 * must invoke all four before the fragment relies on them. The calls are independent and can run
 * in any order.
 */
package com.ixmero.circles.profile.edit_v2;

import androidx.lifecycle.ViewModelProvider;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.mediaapi.navigation.MediaNavigate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileFragmentV2_MembersInjector implements MembersInjector<EditProfileFragmentV2> {
  @Override
  public void injectMembers(EditProfileFragmentV2 instance) {
    // Members are injected through the static methods below.
  }

  public static void injectMediaNavigate(EditProfileFragmentV2 instance,
      MediaNavigate mediaNavigate) {
    instance.mediaNavigate = mediaNavigate;
  }

  public static void injectSharedFragmentsResult(EditProfileFragmentV2 instance,
      SharedFragmentsResult sharedFragmentsResult) {
    instance.sharedFragmentsResult = sharedFragmentsResult;
  }

  public static void injectViewModelFactory(EditProfileFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApptentiveAdapter(EditProfileFragmentV2 instance,
      ApptentiveAdapter apptentiveAdapter) {
    instance.apptentiveAdapter = apptentiveAdapter;
  }
}
