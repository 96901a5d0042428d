/*
 * Supplies TextTools by calling UtilsModule.provideTextTools() directly as a static method. get()
 * delegates to the static provideTextTools, which calls the module on every use without caching.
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
public final class UtilsModule_ProvideTextToolsFactory implements Factory<TextTools> {
  @Override
  public TextTools get() {
    return provideTextTools();
  }

  public static TextTools provideTextTools() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideTextTools());
  }

  public static final class InstanceHolder {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    public static final UtilsModule_ProvideTextToolsFactory INSTANCE = new UtilsModule_ProvideTextToolsFactory();
  }
}
