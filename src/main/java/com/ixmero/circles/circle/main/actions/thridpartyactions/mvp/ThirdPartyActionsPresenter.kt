package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.main.actions.myactions.base.factory.ContactInfoUtil
import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import javax.inject.Inject

/** The third party's page runs as the co-parent's (invite link, emergency contact, iPayou, call permissions). */
class ThirdPartyActionsPresenter @Inject constructor(
    params: ThirdPartyActionsParams,
    apiRelativeService: ApiRelativeService,
    emergencyContactProvider: EmergencyContactProvider,
    relativeProvider: RelativeProvider,
    ipayouInteractor: IpayouInteractor,
    resourceUtils: ResourceUtils,
    contactInfoUtil: ContactInfoUtil,
    memberProfileProvider: FamilyMemberProfileProvider,
    connectionRequestProvider: ConnectionRequestProvider,
    chatService: ApiChatService,
    accountProvider: AccountProvider,
    chatProvider: ChatProvider,
    circleInteractor: CircleInteractor,
    connectionRequestService: ApiConnectionRequestService
) : ParentActionsPresenter(
    ParentActionsParams(params.familyUuid, params.relativeUuid), apiRelativeService, emergencyContactProvider, relativeProvider,
    ipayouInteractor, resourceUtils, contactInfoUtil, memberProfileProvider, chatService, chatProvider, accountProvider,
    circleInteractor, connectionRequestService, connectionRequestProvider
)
