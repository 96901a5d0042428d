/*
 * Builds the dagger.android injector for NoteStatisticTabFragment. A subcomponent is declared for
 * the fragment, and its factory is added to the injector map that is keyed by the fragment's
 * class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.note.NoteStatisticTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_StatisticNoteTabContainerFragmentInjector.NoteStatisticTabFragmentSubcomponent.class)
public abstract class FragmentModule_StatisticNoteTabContainerFragmentInjector {
  /**
   * The private constructor means the module is never instantiated; Dagger reads only its abstract
   * bindings.
   */
  private FragmentModule_StatisticNoteTabContainerFragmentInjector() {}

  /**
   * The dispatching injector looks up the fragment's class in the map to find this factory. A
   * second entry with the same class key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(NoteStatisticTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteStatisticTabFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface NoteStatisticTabFragmentSubcomponent extends AndroidInjector<NoteStatisticTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteStatisticTabFragment> {
        }

    }
}
