/*
 * Builds an AddOrEditRelativeViewModel whose six dependencies arrive as Lazy values rather than
 * instances. get() wraps each raw provider field with DoubleCheck.lazy, so a dependency is
 * resolved only when the view model first asks for it and is then reused by that same Lazy. New
 * wrappers are made on every get(), so two view models never share them.
 */
package com.ixmero.circles.relative.add_or_edit.mvi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class AddOrEditRelativeViewModel_Factory implements Factory<AddOrEditRelativeViewModel> {
  // Raw Provider types leave the compiler unable to check what each field supplies; only position
  // links firstProvider to uploadMultipleMediaProvider, secondProvider to personsProvider, and so
  // on.
  public Provider firstProvider;

  public Provider secondProvider;

  public Provider thirdProvider;

  public Provider fourthProvider;

  public Provider fifthProvider;

  public Provider sixthProvider;

  @Override
  public AddOrEditRelativeViewModel get() {
    return createViewModel(
        DoubleCheck.lazy(firstProvider),
        DoubleCheck.lazy(secondProvider),
        DoubleCheck.lazy(thirdProvider),
        DoubleCheck.lazy(fourthProvider),
        DoubleCheck.lazy(fifthProvider),
        DoubleCheck.lazy(sixthProvider));
  }

  /**
   * Proxies {@link AddOrEditRelativeViewModel#AddOrEditRelativeViewModel(Lazy, Lazy, Lazy, Lazy, Lazy, Lazy)}.
   */
  public static AddOrEditRelativeViewModel createViewModel(
      Lazy uploadMultipleMediaProvider,
      Lazy personsProvider,
      Lazy medicalNamesProvider,
      Lazy relativesInteractor,
      Lazy apiProfessionalService,
      Lazy apiMediaService) {
    return new AddOrEditRelativeViewModel(uploadMultipleMediaProvider, personsProvider, medicalNamesProvider, relativesInteractor, apiProfessionalService, apiMediaService);
  }
}
