/*
 * Creates CirclesPickerPresenter objects from seven Provider fields. get() reads each one once,
 * left to right, and passes the results to newInstance, which calls the constructor and returns a
 * new presenter on every call. The fields are public and unset here, so all seven must be assigned
 * before get() is called.
 */
package com.ixmero.circles.circle.picker.mvp;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CirclesPickerPresenter_Factory implements Factory<CirclesPickerPresenter> {
  public Provider<RelationProvider> relationProvider;

  public Provider<FamilyProvider> familyProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<CirclesNavigate> circlesNavigateProvider;

  @Override
  public CirclesPickerPresenter get() {
    return newInstance(relationProvider.get(), familyProvider.get(), contactProvider.get(), relativeProvider.get(), prefUserInfoProvider.get(), circleInteractorProvider.get(), circlesNavigateProvider.get());
  }

  /**
   * Direct construction path that uses no providers. Argument positions match the constructor, and
   * the seven parameter types are all distinct, so a swap fails to compile rather than wiring the
   * wrong dependency.
   */
  public static CirclesPickerPresenter newInstance(RelationProvider relationProvider,
      FamilyProvider familyProvider, ContactProvider contactProvider,
      RelativeProvider relativeProvider, PrefUserInfo prefUserInfo,
      CircleInteractor circleInteractor, CirclesNavigate circlesNavigate) {
    return new CirclesPickerPresenter(relationProvider, familyProvider, contactProvider, relativeProvider, prefUserInfo, circleInteractor, circlesNavigate);
  }
}
