package com.ixmero.common

import com.ixmero.data.api.socket.WsConnector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * One shared instance holds dagger Lazy handles, so each dependency is created on its first get()
 * and reused afterwards, not when this class is injected.
 */
@Singleton
class AppDependencies @Inject constructor(
  val okHttpClient: Lazy<Interceptor>,
  val apiLoginService: Lazy<AutorizationService>,
  val wsConnector: Lazy<WsConnector>,
  val prefUserInfo: Lazy<PrefUserInfo>,
  val fileUtils: Lazy<ClientFileUtils>,
  val assetInteractor: Lazy<AssetInteractor>,
  val assetProvider: Lazy<AssetProvider>,
  val apiCdnFileService: Lazy<CdnFileService>,
  val notificationInteractor: Lazy<NotificationInteractor>,
  val eventInteractor: Lazy<EventInteractor>,
  val requestsInteractor: Lazy<RequestsInteractor>,
  val messageForChatProvider: Lazy<MessageForChatProvider>,
  val pushFactory: Lazy<PushFactory>,
  val apiPushService: Lazy<PushService>,
  val pushInteractor: Lazy<PushInteractor>
) {

}
