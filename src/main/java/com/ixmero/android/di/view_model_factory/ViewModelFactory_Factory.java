/*
 * Builds ViewModelFactory from the map that mapProvider yields. The raw Map cast lets one untyped
 * provider feed the constructor.
 */
package com.ixmero.android.di.view_model_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // Must be assigned before get() is called, because get() reads it on every call.
  public Provider mapProvider;

  @Override
  public ViewModelFactory get() {
    return newInstance((Map) mapProvider.get());
  }

  public static ViewModelFactory newInstance(Map map) {
    return new ViewModelFactory(map);
  }
}
