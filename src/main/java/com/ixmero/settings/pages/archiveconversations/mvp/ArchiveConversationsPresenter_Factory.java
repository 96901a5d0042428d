package com.ixmero.settings.pages.archiveconversations.mvp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveConversationsPresenter_Factory implements Factory<ArchiveConversationsPresenter> {
  @Override
  public ArchiveConversationsPresenter get() {
    // Each call returns a new presenter.
    return newInstance();
  }

  public static ArchiveConversationsPresenter newInstance() {
    return new ArchiveConversationsPresenter();
  }

  public static final class InstanceHolder {
    public static final ArchiveConversationsPresenter_Factory INSTANCE = new ArchiveConversationsPresenter_Factory();
  }
}
