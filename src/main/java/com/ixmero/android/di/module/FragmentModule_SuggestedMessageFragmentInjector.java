package com.ixmero.android.di.module;

import com.ixmero.chat.screen.ai_checking.suggest.SuggestedMessageFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_SuggestedMessageFragmentInjector {

    /**
     * Scoped bindings here live as long as this subcomponent, which is built once for each
     * SuggestedMessageFragment injection.
     */
    @FragmentScope
    @Subcomponent
    public interface SuggestedMessageFragmentSubcomponent extends AndroidInjector<SuggestedMessageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuggestedMessageFragment> {
        }
    }
}
