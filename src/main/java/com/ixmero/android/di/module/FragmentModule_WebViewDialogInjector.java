package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.webviewdialog.WebViewDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_WebViewDialogInjector {

    @FragmentScope
    @Subcomponent
    public interface WebViewDialogFragmentSubcomponent extends AndroidInjector<WebViewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {
        }

    }
}
