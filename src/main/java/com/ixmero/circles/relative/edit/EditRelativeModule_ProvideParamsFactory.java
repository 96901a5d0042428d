/*
 * Supplies EditRelativeParams by asking the EditRelativeModule instance for them, given the
 * fragment from fragmentProvider; both public fields must be set before get().
 */
package com.ixmero.circles.relative.edit;

import com.ixmero.circlesapi.navigation.params.EditRelativeParams;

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
public final class EditRelativeModule_ProvideParamsFactory implements Factory<EditRelativeParams> {
  public EditRelativeModule module;

  public Provider<EditRelativeFragment> fragmentProvider;

  @Override
  public EditRelativeParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static EditRelativeParams provideParams(EditRelativeModule instance,
      EditRelativeFragment fragment) {
    // A null result from the module throws here at once, instead of passing a null on to whatever
    // depends on these params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
