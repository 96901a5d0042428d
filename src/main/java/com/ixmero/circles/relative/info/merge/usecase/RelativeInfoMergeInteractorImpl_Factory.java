/*
 * Produces RelativeInfoMergeInteractorImpl objects for Dagger from five providers: relative info,
 * user info, the relatives interactor, relations and relatives. get fetches each dependency when
 * it is called and hands them to newInstance, which constructs the interactor directly, so each
 * call yields a separate instance.
 */
package com.ixmero.circles.relative.info.merge.usecase;

import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;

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
public final class RelativeInfoMergeInteractorImpl_Factory implements Factory<RelativeInfoMergeInteractorImpl> {
  public Provider<RelativeInfoProvider> infoProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  public Provider<RelativesInteractor> interactorProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public RelativeInfoMergeInteractorImpl get() {
    // All five provider fields must be set before this runs, because an unset one raises
    // NullPointerException before construction starts.
    return newInstance(infoProvider.get(), userInfoProvider.get(), interactorProvider.get(), relationProvider.get(), relativeProvider.get());
  }

  // Usable without providers when the five dependencies are already at hand.
  public static RelativeInfoMergeInteractorImpl newInstance(RelativeInfoProvider infoProvider,
      PrefUserInfo userInfo, RelativesInteractor interactor, RelationProvider relationProvider,
      RelativeProvider relativeProvider) {
    return new RelativeInfoMergeInteractorImpl(infoProvider, userInfo, interactor, relationProvider, relativeProvider);
  }
}
