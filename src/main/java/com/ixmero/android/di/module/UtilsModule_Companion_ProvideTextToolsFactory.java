/*
 * Supplies TextTools by calling the companion object's provideTextTools method. Both get() and the
 * static provideTextTools route there, so every call asks the module again instead of reusing an
 * earlier result.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.utils.TextTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_Companion_ProvideTextToolsFactory implements Factory<TextTools> {
  @Override
  public TextTools get() {
    return provideTextTools();
  }

  public static TextTools provideTextTools() {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideTextTools());
  }

  public static final class InstanceHolder {
    public static final UtilsModule_Companion_ProvideTextToolsFactory INSTANCE = new UtilsModule_Companion_ProvideTextToolsFactory();
  }
}
