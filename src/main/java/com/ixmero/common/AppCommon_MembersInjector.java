/*
 * Hands an AppDependencies object to an AppCommon instance by writing its dependencies field
 * directly.
 */
package com.ixmero.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppCommon_MembersInjector implements MembersInjector<AppCommon> {
  @Override
  public void injectMembers(AppCommon instance) {
    // Nothing is injected here; callers use injectDependencies.
  }

  // Replaces any value already in the field, and a null argument is stored as given.
  public static void injectDependencies(AppCommon instance, AppDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
