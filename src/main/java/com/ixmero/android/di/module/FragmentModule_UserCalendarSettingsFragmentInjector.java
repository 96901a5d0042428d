/*
 * Registers UserCalendarSettingsFragment with the dagger.android injector map. Its subcomponent
 * installs UserCalendarSettingsModule, so the fragment draws on that module's bindings together
 * with everything inherited from the parent component. Each injection creates a separate
 * subcomponent and module graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment;
import com.ixmero.common.scope.FragmentScope;

import com.ixmero.calendar.usercalendar.settings.di.UserCalendarSettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserCalendarSettingsFragmentInjector.UserCalendarSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_UserCalendarSettingsFragmentInjector {
  private FragmentModule_UserCalendarSettingsFragmentInjector() {}

  /**
   * The class key has to match the runtime class of the fragment being injected, or no factory is
   * found.
   */
  @Binds
  @IntoMap
  @ClassKey(UserCalendarSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCalendarSettingsFragmentSubcomponent.Factory builder);


    /**
     * UserCalendarSettingsModule bindings are confined to this subcomponent. Scoped ones must
     * carry FragmentScope to match the subcomponent's scope.
     */
    @FragmentScope
    @Subcomponent(modules = UserCalendarSettingsModule.class)
    public interface UserCalendarSettingsFragmentSubcomponent extends AndroidInjector<UserCalendarSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarSettingsFragment> {
        }

    }

}
