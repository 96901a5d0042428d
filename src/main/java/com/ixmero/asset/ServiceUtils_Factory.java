/*
 * Makes ServiceUtils from an Android Context. get() takes the context from contextProvider, and
 * newInstance hands it to the constructor. The binding is unscoped, and every call returns a new
 * object.
 */
package com.ixmero.asset;

import android.content.Context;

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
public final class ServiceUtils_Factory implements Factory<ServiceUtils> {
  public Provider<Context> contextProvider;

  @Override
  public ServiceUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceUtils newInstance(Context context) {
    return new ServiceUtils(context);
  }
}
