/*
 * Fills the two presenter fields of a MediaPlayerFragment, one typed as a player presenter and one
 * as a saver presenter. injectMembers fetches each presenter from its own provider and assigns it
 * through a static helper. The player presenter is set first and the saver presenter second. Each
 * helper can also be called alone to set just its own field.
 */
package com.ixmero.media.player;

import com.ixmero.media.player.mvp.MediaPlayerPresenter;
import com.ixmero.media.player.mvp.MediaSaverPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MediaPlayerFragment_MembersInjector implements MembersInjector<MediaPlayerFragment> {
  public Provider<MediaPlayerPresenter> playerPresenterProvider;

  public Provider<MediaSaverPresenter> saverPresenterProvider;

  @Override
  public void injectMembers(MediaPlayerFragment instance) {
    // The player presenter is set first, so if saverPresenterProvider throws, the fragment is left
    // with only playerPresenter assigned.
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectSaverPresenter(instance, saverPresenterProvider.get());
  }

  /**
   * The annotation records the exact fragment field this method writes.
   */
  @InjectedFieldSignature("com.ixmero.media.player.MediaPlayerFragment.playerPresenter")
  public static void injectPlayerPresenter(MediaPlayerFragment instance,
      MediaPlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  @InjectedFieldSignature("com.ixmero.media.player.MediaPlayerFragment.saverPresenter")
  public static void injectSaverPresenter(MediaPlayerFragment instance,
      MediaSaverPresenter saverPresenter) {
    instance.saverPresenter = saverPresenter;
  }
}
