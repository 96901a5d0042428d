package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.note.NoteStatisticTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_StatisticNoteTabContainerFragmentInjector {

    /**
     * Each injected NoteStatisticTabFragment gets its own subcomponent, so FragmentScope objects
     * are not shared between tab instances.
     */
    @FragmentScope
    @Subcomponent
    public interface NoteStatisticTabFragmentSubcomponent extends AndroidInjector<NoteStatisticTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteStatisticTabFragment> {
        }

    }
}
