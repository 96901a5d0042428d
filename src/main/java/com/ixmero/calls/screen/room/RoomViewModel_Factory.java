/*
 * Assembles a RoomViewModel from ten dependencies: media playback, the room manager, audio routing
 * through AudioSwitch, participant tracking, the call parameters, account, REST API, call and chat
 * data, and an initial RoomViewState. get pulls each dependency from its Provider in the same
 * order as the newInstance parameters and builds a new view model every time.
 */
package com.ixmero.calls.screen.room;

import android.media.MediaPlayer;

import com.ixmero.calls.screen.room.participant.ParticipantManager;
import com.ixmero.calls.screen.room.sdk.RoomManager;
import com.ixmero.calls_api.navigation.params.CallParams;
import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.data.api.ApiCallsServiceRest;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.call.CallProvider;
import com.twilio.audioswitch.AudioSwitch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  /**
   * Every Provider field here must be set before get, since none has a default and none is checked
   * for null.
   */
  public Provider<MediaPlayer> mediaPlayerProvider;

  public Provider<RoomManager> roomManagerProvider;

  public Provider<AudioSwitch> audioSwitchProvider;

  public Provider<ParticipantManager> participantManagerProvider;

  public Provider<CallParams> paramsProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ApiCallsServiceRest> apiCallsServiceRestProvider;

  public Provider<CallProvider> callProvider;

  public Provider<ChatInteractor> chatInteractorProvider;

  /**
   * Supplies the initial state. Its type is the one RoomModule_ProvidesInitialViewStateFactory
   * returns.
   */
  public Provider<RoomViewState> viewStateProvider;

  @Override
  public RoomViewModel get() {
    // Providers are resolved left to right, so mediaPlayerProvider runs first and
    // viewStateProvider last. A provider that throws stops the ones after it from running, and no
    // view model is created.
    return newInstance(mediaPlayerProvider.get(), roomManagerProvider.get(), audioSwitchProvider.get(), participantManagerProvider.get(), paramsProvider.get(), accountProvider.get(), apiCallsServiceRestProvider.get(), callProvider.get(), chatInteractorProvider.get(), viewStateProvider.get());
  }

  /**
   * Parameter order must mirror the RoomViewModel constructor. Adding a dependency means changing
   * this signature, the call in get and the constructor together.
   */
  public static RoomViewModel newInstance(MediaPlayer mediaPlayer, RoomManager roomManager,
      AudioSwitch audioSwitch, ParticipantManager participantManager, CallParams params,
      AccountProvider accountProvider, ApiCallsServiceRest apiCallsServiceRest,
      CallProvider callProvider, ChatInteractor chatInteractor, RoomViewState viewState) {
    return new RoomViewModel(mediaPlayer, roomManager, audioSwitch, participantManager, params, accountProvider, apiCallsServiceRest, callProvider, chatInteractor, viewState);
  }
}
