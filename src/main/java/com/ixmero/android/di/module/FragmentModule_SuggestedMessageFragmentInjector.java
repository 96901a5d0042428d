/*
 * Adds SuggestedMessageFragment to the dagger.android injector map. When the fragment asks to be
 * injected, the dispatching injector uses the class key to find this subcomponent factory, creates
 * a subcomponent and fills the fragment's @Inject members.
 */
package com.ixmero.android.di.module;

import com.ixmero.chat.screen.ai_checking.suggest.SuggestedMessageFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SuggestedMessageFragmentInjector.SuggestedMessageFragmentSubcomponent.class)
public abstract class FragmentModule_SuggestedMessageFragmentInjector {
  private FragmentModule_SuggestedMessageFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SuggestedMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuggestedMessageFragmentSubcomponent.Factory builder);


    /**
     * The subcomponent installs no modules, so it can supply the fragment only with bindings
     * inherited from its parent component.
     */
    @FragmentScope
    @Subcomponent
    public interface SuggestedMessageFragmentSubcomponent extends AndroidInjector<SuggestedMessageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuggestedMessageFragment> {
        }
    }
}
