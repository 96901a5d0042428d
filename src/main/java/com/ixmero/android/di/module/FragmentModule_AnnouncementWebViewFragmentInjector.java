package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.webviewdialog.AnnouncementWebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AnnouncementWebViewFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface AnnouncementWebViewFragmentSubcomponent extends AndroidInjector<AnnouncementWebViewFragment> {
    /**
     * Each create() call yields a separate injector, so scoped state belongs to one
     * AnnouncementWebViewFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementWebViewFragment> { }
  }
}
