package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.widget.AppWidget;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for AppWidget.
 */
@Module
public abstract class ReceiverModule_WidgetInjector {
  @ReceiverScope
  @Subcomponent
  public interface AppWidgetSubcomponent extends AndroidInjector<AppWidget> {
    /**
     * Builds one subcomponent bound to the given AppWidget instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppWidget> {
    }
  }
}
