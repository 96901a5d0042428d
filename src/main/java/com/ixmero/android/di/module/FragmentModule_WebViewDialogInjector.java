/*
 * Adds WebViewDialogFragment to the class-keyed dagger.android injector map. Its fragment-scoped
 * subcomponent has no modules and injects the dialog only from bindings inherited from the parent
 * component.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.webviewdialog.WebViewDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WebViewDialogInjector.WebViewDialogFragmentSubcomponent.class)
public abstract class FragmentModule_WebViewDialogInjector {
  private FragmentModule_WebViewDialogInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewDialogFragmentSubcomponent.Factory builder);


    /**
     * A new subcomponent is created for each dialog instance injected, so FragmentScope objects
     * are never shared between two dialogs.
     */
    @FragmentScope
    @Subcomponent
    public interface WebViewDialogFragmentSubcomponent extends AndroidInjector<WebViewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {
        }

    }
}
