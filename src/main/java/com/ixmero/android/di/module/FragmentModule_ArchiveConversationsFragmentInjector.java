package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.settings.pages.archiveconversations.ArchiveConversationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ArchiveConversationsFragmentInjector {
  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface ArchiveConversationsFragmentSubcomponent extends AndroidInjector<ArchiveConversationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchiveConversationsFragment> { }
  }
}
