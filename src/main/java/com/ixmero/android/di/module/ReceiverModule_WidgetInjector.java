/*
 * Lets dagger-android inject AppWidget through the same class-keyed map. The factory bound here
 * sits under AppWidget.class, and each injection builds a ReceiverScope subcomponent for that one
 * widget instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.widget.AppWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiverModule_WidgetInjector.AppWidgetSubcomponent.class)
public abstract class ReceiverModule_WidgetInjector {
  private ReceiverModule_WidgetInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AppWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppWidgetSubcomponent.Factory builder);

  @ReceiverScope
  @Subcomponent
  public interface AppWidgetSubcomponent extends AndroidInjector<AppWidget> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppWidget> {
    }
  }
}
