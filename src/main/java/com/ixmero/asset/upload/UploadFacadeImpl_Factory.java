/*
 * Creates UploadFacadeImpl objects from a Context and a ServiceUtils. When get runs, it takes each
 * one from its provider field and passes both straight to the static newInstance.
 */
package com.ixmero.asset.upload;

import android.content.Context;

import com.ixmero.asset.ServiceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names javax.inject.Singleton, yet get builds a new object on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadFacadeImpl_Factory implements Factory<UploadFacadeImpl> {
  public Provider<Context> contextProvider;

  public Provider<ServiceUtils> serviceUtilsProvider;

  @Override
  public UploadFacadeImpl get() {
    return newInstance(contextProvider.get(), serviceUtilsProvider.get());
  }

  public static UploadFacadeImpl newInstance(Context context, ServiceUtils serviceUtils) {
    return new UploadFacadeImpl(context, serviceUtils);
  }
}
