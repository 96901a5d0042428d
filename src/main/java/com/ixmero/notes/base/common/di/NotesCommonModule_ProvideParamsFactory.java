/*
 * Supplies NotesParams by taking a NotesCommonFragment from its provider and letting
 * NotesCommonModule.provideParams derive the params from it. The module and provider fields must
 * be set before get() runs.
 */
package com.ixmero.notes.base.common.di;

import com.ixmero.notes.base.common.NotesCommonFragment;
import com.ixmero.notesapi.navigation.params.NotesParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NotesCommonModule_ProvideParamsFactory implements Factory<NotesParams> {
  public NotesCommonModule module;

  public Provider<NotesCommonFragment> fragmentProvider;

  @Override
  public NotesParams get() {
    // The fragment is fetched on every call, so each result reflects the fragment the provider
    // currently returns.
    return provideParams(module, fragmentProvider.get());
  }

  public static NotesParams provideParams(NotesCommonModule instance,
      NotesCommonFragment fragment) {
    // A null from provideParams is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
