/*
 * Maps each data-layer service interface to exactly one concrete class, so callers depend only on
 * the interface and the transport is chosen here. Three groups appear: Retrofit classes for REST
 * and GraphQL, Socket classes from apiws for the WebSocket services, and the socket plumbing
 * itself (connector, service, processor, connectivity facade and first-update helper). With
 * @Binds, Dagger builds the implementation through its own @Inject constructor, so any scope comes
 * from that class and not from this module. RetrofitModule is included so that its bindings come
 * along wherever ApiModule is installed.
 */
package com.ixmero.android.di.module

import com.ixmero.apirest.ApiProfileServiceRetrofit
import com.ixmero.data.api.ApiProfileService
import com.ixmero.apirest.ApiCallsServiceRetrofit
import com.ixmero.apirest.ApiCdnFileServiceRetrofit
import com.ixmero.apirest.ApiChatMessageServiceRetrofit
import com.ixmero.apirest.ApiConnectionRequestServiceRetrofit
import com.ixmero.apirest.ApiEventServiceRetrofit
import com.ixmero.apirest.ApiExpenseServiceRetrofit
import com.ixmero.apirest.ApiFamilyServiceRetrofit
import com.ixmero.apirest.ApiLoginServiceRetrofit
import com.ixmero.apirest.ApiNoteSendNoteServiceRetrofit
import com.ixmero.apirest.ApiParentingTimeServiceRetrofit
import com.ixmero.apirest.ApiPlaidServiceRetrofit
import com.ixmero.apirest.ApiProfessionalServiceRetrofit
import com.ixmero.apirest.ApiProfileSettingsServiceRetrofit
import com.ixmero.apirest.ApiPushServiceRetrofit
import com.ixmero.apirest.ApiRelativeInfoServiceRetrofit
import com.ixmero.apirest.ApiRelativeServiceRetrofit
import com.ixmero.apirest.ApiRequestServiceRetrofit
import com.ixmero.apirest.ApiTfaServiceRetrofit
import com.ixmero.apirest.ApiUsercentricsServiceRetrofit
import com.ixmero.apirest.AppCloseRestServiceRetrofit
import com.ixmero.apirest.di.RetrofitModule
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.apiws.ApiAccountServiceSocket
import com.ixmero.apiws.ApiAssetServiceSocket
import com.ixmero.apiws.ApiCallsServiceSocket
import com.ixmero.apiws.ApiChatServiceSocket
import com.ixmero.apiws.ApiCheckInServiceSocket
import com.ixmero.apiws.ApiCircleServiceSocket
import com.ixmero.apiws.ApiEmergencyContactServiceSocket
import com.ixmero.apiws.ApiExportServiceSocket
import com.ixmero.apiws.ApiMiscServiceSocket
import com.ixmero.apiws.ApiNoteServiceSocket
import com.ixmero.apiws.ApiParentTimeServiceSocket
import com.ixmero.apiws.ApiProfessionalServiceSocket
import com.ixmero.apiws.ApiRelativeRetrieveServiceSocket
import com.ixmero.apiws.ApiSettingsServiceSocket
import com.ixmero.apiws.ApiUserCalendarServiceSocket
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoHelper
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoSender
import com.ixmero.apiws.socket.WsConnectorImpl
import com.ixmero.apiws.socket.WsServiceImpl
import com.ixmero.apiws.socket.WsServiceProcessorImpl
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.ApiAssetService
import com.ixmero.data.api.ApiAttorneyService
import com.ixmero.data.api.ApiCallsService
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.ApiChatMessageService
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.ApiCheckInService
import com.ixmero.data.api.ApiCircleService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiEmergencyContactService
import com.ixmero.data.api.ApiEventService
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.api.ApiExportService
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.ApiMiscService
import com.ixmero.data.api.ApiNoteSendNoteService
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.api.ApiParentTimeService
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.api.ApiProfessionalService
import com.ixmero.data.api.ApiPushService
import com.ixmero.data.api.ApiRelativeInfoService
import com.ixmero.data.api.ApiRelativeRetrieveService
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.api.ApiSettingsService
import com.ixmero.data.api.ApiSettingsServiceRest
import com.ixmero.data.api.ApiTfaService
import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.api.ApiUsercentricsService
import com.ixmero.data.api.AppCloseRestService
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.socket.FirstUpdateInfoProvider
import com.ixmero.data.api.socket.WsConnector
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.apiws.socket.WsConnectivityFacadeImpl
import com.ixmero.data.api.socket.WsConnectivityFacade
import dagger.Binds
import dagger.Module
import com.ixmero.apirest.ApiIpayouServiceRetrofit
import com.ixmero.data.api.ApiIpayouService

/**
 * Binds the data layer's service interfaces to their REST / GraphQL / WebSocket implementations.
 */
@Module(includes = [RetrofitModule::class])
internal interface ApiModule {

    /**
     * Each interface may be bound only once across AppComponent's modules; a second binding for
     * the same type fails compilation as a duplicate. The order of entries in this interface has
     * no effect on resolution.
     */
    @Binds fun bindGraphQlService(impl: GraphQlServiceRetrofit): GraphQlService
    /**
     * Socket plumbing: WsConnector, WsService, WsServiceProcessor and WsConnectivityFacade each
     * resolve to one Impl class from apiws.socket, the package family that also holds the
     * Socket-backed services below.
     */
    @Binds fun bindWsConnector(impl: WsConnectorImpl): WsConnector
    @Binds fun bindWsService(impl: WsServiceImpl): WsService
    /**
     * Relative data is split across transports. ApiRelativeInfoService and ApiRelativeService are
     * REST-backed, while ApiRelativeRetrieveService further down is bound to a Socket class.
     */
    @Binds fun bindApiRelativeInfoService(impl: ApiRelativeInfoServiceRetrofit): ApiRelativeInfoService
    @Binds fun bindApiChatMessageService(impl: ApiChatMessageServiceRetrofit): ApiChatMessageService
    @Binds fun bindApiTfaService(impl: ApiTfaServiceRetrofit): ApiTfaService
    /**
     * Notes are split the same way: ApiNoteSendNoteService is REST-backed, while ApiNoteService
     * further down is bound to a Socket class.
     */
    @Binds fun bindApiNoteSendNoteService(impl: ApiNoteSendNoteServiceRetrofit): ApiNoteSendNoteService
    @Binds fun bindApiExpenseService(impl: ApiExpenseServiceRetrofit): ApiExpenseService
    @Binds fun bindApiCdnFileService(impl: ApiCdnFileServiceRetrofit): ApiCdnFileService
    @Binds fun bindApiUsercentricsService(impl: ApiUsercentricsServiceRetrofit): ApiUsercentricsService
    @Binds fun bindApiFamilyService(impl: ApiFamilyServiceRetrofit): ApiFamilyService
    @Binds fun bindApiPlaidService(impl: ApiPlaidServiceRetrofit): ApiPlaidService
    /**
     * The implementation is named ProfileSettings while the interface is ApiSettingsServiceRest.
     * ApiSettingsService, without the Rest suffix, is bound to a Socket class near the end, so
     * both transports stay injectable side by side.
     */
    @Binds fun bindApiSettingsServiceRest(impl: ApiProfileSettingsServiceRetrofit): ApiSettingsServiceRest
    @Binds fun bindApiEventService(impl: ApiEventServiceRetrofit): ApiEventService
    @Binds fun bindApiRelativeService(impl: ApiRelativeServiceRetrofit): ApiRelativeService
    @Binds fun bindApiPushService(impl: ApiPushServiceRetrofit): ApiPushService
    @Binds fun bindApiConnectionRequestService(impl: ApiConnectionRequestServiceRetrofit): ApiConnectionRequestService
    /**
     * ApiCallsServiceRest and ApiCallsService are distinct keys, one REST and one socket. A class
     * that injects both receives two different implementations.
     */
    @Binds fun bindApiCallsServiceRest(impl: ApiCallsServiceRetrofit): ApiCallsServiceRest
    @Binds fun bindApiLoginService(impl: ApiLoginServiceRetrofit): ApiLoginService
    @Binds fun bindAppCloseRestService(impl: AppCloseRestServiceRetrofit): AppCloseRestService
    @Binds fun bindApiRequestService(impl: ApiRequestServiceRetrofit): ApiRequestService
    /**
     * ApiParentingTimeService (REST) and ApiParentTimeService (socket, below) are separate
     * interfaces with similar names. Check which one a consumer injects before changing either
     * binding.
     */
    @Binds fun bindApiParentingTimeService(impl: ApiParentingTimeServiceRetrofit): ApiParentingTimeService
    /**
     * The REST class with Professional in its name backs ApiAttorneyService.
     * ApiProfessionalService is bound to the Socket class further down.
     */
    @Binds fun bindApiAttorneyService(impl: ApiProfessionalServiceRetrofit): ApiAttorneyService
    /**
     * From here through bindApiSettingsService, each service is backed by a Socket class from the
     * apiws package.
     */
    @Binds fun bindApiEmergencyContactService(impl: ApiEmergencyContactServiceSocket): ApiEmergencyContactService
    @Binds fun bindApiExportService(impl: ApiExportServiceSocket): ApiExportService
    @Binds fun bindApiChatService(impl: ApiChatServiceSocket): ApiChatService
    @Binds fun bindApiProfessionalService(impl: ApiProfessionalServiceSocket): ApiProfessionalService
    @Binds fun bindApiUserCalendarService(impl: ApiUserCalendarServiceSocket): ApiUserCalendarService
    @Binds fun bindApiAssetService(impl: ApiAssetServiceSocket): ApiAssetService
    @Binds fun bindApiCallsService(impl: ApiCallsServiceSocket): ApiCallsService
    @Binds fun bindApiNoteService(impl: ApiNoteServiceSocket): ApiNoteService
    @Binds fun bindApiCheckInService(impl: ApiCheckInServiceSocket): ApiCheckInService
    @Binds fun bindApiParentTimeService(impl: ApiParentTimeServiceSocket): ApiParentTimeService
    @Binds fun bindApiRelativeRetrieveService(impl: ApiRelativeRetrieveServiceSocket): ApiRelativeRetrieveService
    @Binds fun bindApiMiscService(impl: ApiMiscServiceSocket): ApiMiscService
    @Binds fun bindApiCircleService(impl: ApiCircleServiceSocket): ApiCircleService
    @Binds fun bindApiAccountService(impl: ApiAccountServiceSocket): ApiAccountService
    @Binds fun bindApiSettingsService(impl: ApiSettingsServiceSocket): ApiSettingsService
    /**
     * WsServiceProcessor belongs with the plumbing bindings at the top, even though it is listed
     * after the Socket services.
     */
    @Binds fun bindWsServiceProcessor(impl: WsServiceProcessorImpl): WsServiceProcessor
    @Binds fun bindFirstUpdateInfoSender(impl: FirstUpdateInfoHelper): FirstUpdateInfoSender
    @Binds fun bindFirstUpdateInfoProvider(impl: FirstUpdateInfoHelper): FirstUpdateInfoProvider
    @Binds fun bindWsConnectivityFacade(impl: WsConnectivityFacadeImpl): WsConnectivityFacade
    /**
     * The last two bindings are REST-backed again, despite following the socket block.
     */
    @Binds fun bindApiIpayouService(impl: ApiIpayouServiceRetrofit): ApiIpayouService
    @Binds fun bindApiProfileService(impl: ApiProfileServiceRetrofit): ApiProfileService
}
