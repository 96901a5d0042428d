/*
 * Builds a ParentingTimeTemplateFactory for Dagger from an Android Context. get resolves
 * contextProvider and passes the Context to the static newInstance, which constructs a new factory
 * object on every call.
 */
package com.ixmero.parentingtime.template.common.editmvp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentingTimeTemplateFactory_Factory implements Factory<ParentingTimeTemplateFactory> {
  public Provider<Context> contextProvider;

  @Override
  public ParentingTimeTemplateFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ParentingTimeTemplateFactory newInstance(Context context) {
    return new ParentingTimeTemplateFactory(context);
  }
}
