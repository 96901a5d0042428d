/*
 * Loads a request, event or reminder, or expense by uuid and keeps it in the presenter. It then
 * sends the view a ShareData bundle with its relatives, shared e-mails and picker models; later it
 * writes the merged recipients back through the matching service. loadShareData must run before
 * submitShare, because submitShare only acts on the request, event or expense fields that the load
 * filled in. applyRecipients also reads pickerItems, which stay null until setPickerItems is
 * called. Loading and submitting both run in presenterScope coroutines and end by calling the
 * view.
 */
package com.ixmero.common.ui.share.mvp

import moxy.presenterScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.params.ShareParams.ShareObjectType
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.request.Request
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo

import moxy.InjectViewState
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.toSharingPickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.eventsapi.usecase.EventInteractor
import kotlinx.coroutines.launch
import javax.inject.Inject

@InjectViewState
class SharePresenter @Inject constructor(
        private val requestRepository: RequestProvider,
        private val eventRepository: EventProvider,
        private val expenseRepository: ExpenseProvider,
        private val eventRemover: EventInteractor,
        private val expenseStore: ApiExpenseService,
        private val requestStore: ApiRequestService,
        private val shareTargetResolver: ShareInteractor,
        private val shareRecipientService: PickerModelFactory
) : BasePresenter<ShareView>() {
    /**
     * Stays null until setPickerItems is called; applyRecipients passes it unchanged to
     * mergeShareInfo, null or not.
     */
    private var pickerItems: List<PickerItem>? = null
    /**
     * Set by loadShareData and read back by submitShare; if the lookup returned null or no load
     * ran, submitShare skips the store call for this type but still exits the view.
     */
    var request: Request? = null
    var event: Event? = null
    var expense: Expense? = null

    fun setPickerItems(items: List<PickerItem>?) {
        pickerItems = items
    }

    /**
     * Only the field that matches type is reassigned, so a value cached by an earlier load of
     * another type stays in its field.
     */
    fun loadShareData(objectUuid: String?, type: ShareObjectType, parentUuid: String?) {
        presenterScope.launch {
            val data = ShareData()
            // Every branch of the exhaustive when assigns it, so it is always set before the
            // shared steps below use it.
            val shareInfo: ShareInfo?
            when (type) {
                ShareObjectType.REQUEST -> {
                    request = requestRepository.findByUuid(objectUuid.orEmpty())
                    data.request = request
                    shareInfo = request?.shareInfo
                }
                ShareObjectType.EVENT, ShareObjectType.REMINDER -> {
                    event = eventRepository.getEventByUuid(objectUuid.orEmpty())
                    data.event = event
                    shareInfo = event?.shareInfo
                }
                ShareObjectType.EXPENSE -> {
                    expense = expenseRepository.getExpenseByUuid(objectUuid.orEmpty())
                    data.expense = expense
                    shareInfo = expense?.shareInfo
                }
                ShareObjectType.PARENTING_TIME_LIST -> {
                    // No parenting-time list is stored on this side: the owner is the signed-in user.
                    data.ownerId = PrefUserInfo.accountUuid
                    shareInfo = null
                }
            }
            // Relatives are resolved only for shared entries; for parenting time lists the list stays empty.
            data.relatives = shareTargetResolver.getShareRelatives(shareInfo)
            // The shared e-mail addresses; null share info gives an empty list.
            data.emails = shareTargetResolver.getSharedIds(shareInfo)
            // The grown-ups to share with, those shared with already selected.
            data.pickerModels = shareRecipientService.buildPickerItems(data.relatives?.map { it.uuid }).toSharingPickerModel()
            // Called once, after every field is filled, so the view gets the whole bundle in one
            // step.
            viewState.showShareData(data)
        }
    }

    /**
     * Each call merges the stored share info with the current pickerItems and the given
     * recipients; the result can be null, and the callers pass it on as it is.
     */
    fun applyRecipients(shareInfo: ShareInfo?, recipients: List<String>): ShareInfo? {
        return shareTargetResolver.mergeShareInfo(shareInfo, pickerItems, recipients)
    }

    fun submitShare(type: ShareObjectType, recipients: List<String>, objectUuid: String?, withAll: Boolean) {
        presenterScope.launch {
            when (type) {
                ShareObjectType.REQUEST -> request?.let {
                    // await suspends until the remote update finishes, so exit below runs only
                    // after the write; if await throws, the coroutine ends before exit is reached.
                    requestStore.updateShareInfo(it.uuid, applyRecipients(it.shareInfo, recipients)).await()
                }
                ShareObjectType.EXPENSE -> expense?.let {
                    // The cached expense is changed in place, so it holds the new share info even
                    // before the upload; the event branch below builds a copy instead and leaves
                    // the cached event unchanged.
                    it.shareInfo = applyRecipients(it.shareInfo, recipients)
                    expenseStore.updateExpense(it).await()
                }
                ShareObjectType.EVENT, ShareObjectType.REMINDER -> event?.let {
                    eventRemover.updateEvent(it.copy(shareInfo = applyRecipients(it.shareInfo, recipients)), false).await()
                }
                // Nothing stores a parenting-time list's share info on this side: the view still exits.
                ShareObjectType.PARENTING_TIME_LIST -> Unit
            }
            viewState.exit()
        }
    }

    fun share(type: ShareObjectType, recipients: List<String>, objectUuid: String?, withAll: Boolean) {
        // Parenting time lists are confirmed in the view before submitting
        if (type == ShareObjectType.PARENTING_TIME_LIST) {
            viewState.showConfirmDialog()
        } else {
            submitShare(type, recipients, objectUuid, withAll)
        }
    }
}
