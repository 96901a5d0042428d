package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.feed.agenda.AgendaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AgendaFragmentInjector {
  /**
   * The scope annotation ties FragmentScope bindings to this subcomponent's lifetime, not the
   * parent's.
   */
  @FragmentScope
  @Subcomponent
  public interface AgendaFragmentSubcomponent extends AndroidInjector<AgendaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgendaFragment> { }
  }
}
