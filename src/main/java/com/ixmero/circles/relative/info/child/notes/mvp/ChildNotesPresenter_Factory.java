/*
 * Produces a ChildNotesPresenter from a RelativeProvider and a RelativeInfoProvider read from
 * public Provider fields, which must be assigned first. Each get() pulls one value from each
 * provider and passes them to createPresenter, the relative provider first.
 */
package com.ixmero.circles.relative.info.child.notes.mvp;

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
public final class ChildNotesPresenter_Factory implements Factory<ChildNotesPresenter> {
  public Provider<RelativeProvider> relativeProvider;

  public Provider<RelativeInfoProvider> relativeInfoProvider;

  @Override
  public ChildNotesPresenter get() {
    return createPresenter(relativeProvider.get(), relativeInfoProvider.get());
  }

  /**
   * Proxies {@link ChildNotesPresenter#ChildNotesPresenter(RelativeProvider, RelativeInfoProvider)}.
   */
  public static ChildNotesPresenter createPresenter(RelativeProvider relativeProvider,
      RelativeInfoProvider relativeInfoProvider) {
    // The static entry point builds the presenter directly from values already resolved, with no
    // provider or null check involved.
    return new ChildNotesPresenter(relativeProvider, relativeInfoProvider);
  }
}
