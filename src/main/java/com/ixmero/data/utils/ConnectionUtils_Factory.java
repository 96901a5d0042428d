/*
 * Builds ConnectionUtils objects through Dagger's Factory interface. get() reads a Context from
 * contextProvider, which must be assigned first, and newInstance wraps it in a new ConnectionUtils
 * on every call.
 */
package com.ixmero.data.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionUtils_Factory implements Factory<ConnectionUtils> {
  public Provider<Context> contextProvider;

  @Override
  public ConnectionUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionUtils newInstance(Context context) {
    return new ConnectionUtils(context);
  }
}
