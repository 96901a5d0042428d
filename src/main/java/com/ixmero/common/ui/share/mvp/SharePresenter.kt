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

import pandora.EventInteractor
import pandora.EventRepository
import pandora.ExpenseRepository
import pandora.ExpenseStore
import pandora.ListUtils
import pandora.ParentingTime
import pandora.ParentingTimeRepository
import pandora.ParentingTimeStore
import pandora.PhoneFormatter
import pandora.RelativeRepository
import pandora.RequestRepository
import pandora.RequestStore
import pandora.ShareData
import pandora.ShareInfoRelativesSource
import pandora.ShareInfoUtils
import pandora.ShareLinkBuilder
import pandora.ShareRecipientService
import pandora.ShareToFilter
import pandora.ShareView
import pandora.awaitResult
import pandora.launch

/**
 * Holds the objects loaded by loadShareData so submitShare updates those same instances; an
 * unloaded object is skipped silently.
 */
@InjectViewState
class SharePresenter(
        private val relativeRepository: RelativeRepository,
        private val requestRepository: RequestRepository,
        private val eventRepository: EventRepository,
        private val expenseRepository: ExpenseRepository,
        private val parentingTimeRepository: ParentingTimeRepository,
        private val eventRemover: EventInteractor,
        private val expenseStore: ExpenseStore,
        private val requestStore: RequestStore,
        private val parentingTimeStore: ParentingTimeStore,
        private val shareTargetResolver: ShareInfoRelativesSource,
        private val shareRecipientService: ShareRecipientService,
        private val shareSender: PhoneFormatter,
        private val shareLinkBuilder: ShareLinkBuilder
) : BasePresenter<ShareView>() {
    /**
     * Stays null until setPickerItems is called and is then passed on as null.
     */
    private var pickerItems: List<PickerItem>? = null
    var request: Request? = null
    var event: Event? = null
    var expense: Expense? = null
    var parentingTime: ParentingTime? = null

    fun setPickerItems(items: List<PickerItem>?) {
        pickerItems = items
    }

    fun loadShareData(objectUuid: String, type: ShareObjectType, parentUuid: String?) {
        presenterScope.launch {
            val data = ShareData()
            val shareInfo: ShareInfo?
            when (type) {
                ShareObjectType.REQUEST -> {
                    request = requestRepository.getByUuid(objectUuid).await()
                    data.setRequest(request)
                    shareInfo = request?.getShareInfo()
                }
                // Reminders are fetched and saved as events; only the recipient items differ.
                ShareObjectType.EVENT, ShareObjectType.REMINDER -> {
                    event = eventRepository.getByUuid(objectUuid).await()
                    data.setEvent(event)
                    shareInfo = event?.getShareInfo()
                }
                ShareObjectType.EXPENSE -> {
                    expense = expenseRepository.getByUuid(objectUuid).await()
                    data.setExpense(expense)
                    shareInfo = expense?.getShareInfo()
                }
                ShareObjectType.PARENTING_TIME_LIST -> {
                    // A null parentUuid is looked up as an empty uuid rather than skipped.
                    parentingTime = parentingTimeRepository.getByUuid(parentUuid ?: "").await()
                    parentingTime?.relativeIds()?.let {
                        val relativeList = relativeRepository.getByUuids(it).await()
                        if (ListUtils.isNotEmpty(relativeList)) {
                            data.setOwnerId(relativeList[0].getId())
                        }
                    }
                    // Falls back to the signed-in user when no relative was found
                    if (data.getOwnerId() == null) {
                        data.setOwnerId(PrefUserInfo.userId())
                    }
                    shareInfo = null
                }
            }
            // Relatives are resolved only for share info marked as shared; otherwise, and always
            // for parenting time lists, the list stays empty.
            data.setRelatives(if (shareInfo == null || !ShareInfoUtils.isShared(shareInfo)) emptyList() else shareTargetResolver.loadRelatives(shareInfo))
            // Only selected entries with a non-null id count; null share info gives an empty list.
            data.setSharedIds(ArrayList(shareInfo?.let { ShareInfoUtils.shareToList(it) }?.filter(ShareToFilter::isSelected)?.mapNotNull { it.getId() }
                    ?: emptyList()))
            val childName = data.getRelatives()?.map { it.getName() }
            data.setItems(when (type) {
                ShareObjectType.REQUEST -> {
                    val shareTypes = request?.let {
                        // A missing sender id is searched as an empty string; a null request gives
                        // no share types.
                        relativeRepository.findRelatives(shareLinkBuilder.build(it), it.getSenderId()
                                ?: "").awaitResult().map { relative -> relative.getName() }
                    }
                    shareRecipientService.forRequest(childName, shareTypes ?: emptyList())
                }
                ShareObjectType.EVENT -> shareRecipientService.forEvent(childName)
                ShareObjectType.EXPENSE -> shareRecipientService.forExpense(childName)
                ShareObjectType.REMINDER -> shareRecipientService.forReminder(childName)
                // The only branch yielding a single item; a missing owner id becomes an empty
                // string.
                ShareObjectType.PARENTING_TIME_LIST -> listOf(shareRecipientService.forParentingTime(data.getOwnerId()
                        ?: "", childName))
            })
            viewState.showShareData(data)
        }
    }

    fun applyRecipients(shareInfo: ShareInfo?, recipients: List<String>): ShareInfo? {
        return shareTargetResolver.merge(shareInfo, pickerItems, recipients)
    }

    fun submitShare(type: ShareObjectType, recipients: List<String>, objectUuid: String?, withAll: Boolean) {
        presenterScope.launch {
            // Every recipient is contacted before the share info is saved, so a failing update
            // still leaves these sends done.
            recipients.forEach { contact -> shareSender.share(contact, type) }
            when (type) {
                ShareObjectType.REQUEST -> request?.let {
                    it.setShareInfo(applyRecipients(it.getShareInfo(), recipients))
                    await(requestStore.update(it))
                }
                ShareObjectType.EXPENSE -> expense?.let {
                    it.setShareInfo(applyRecipients(it.getShareInfo(), recipients))
                    await(expenseStore.update(it))
                }
                ShareObjectType.EVENT, ShareObjectType.REMINDER -> event?.let {
                    it.setShareInfo(applyRecipients(it.getShareInfo(), recipients))
                    await(eventRemover.update(it))
                }
                ShareObjectType.PARENTING_TIME_LIST -> {
                    // Recipients are ignored here; share info comes from the picker items alone,
                    // and when that yields null nothing is stored, yet the view still exits.
                    val shareToList = shareTargetResolver.buildShareInfo(pickerItems, null)
                    shareToList?.let { await(parentingTimeStore.updateShareInfo(objectUuid, it, withAll)) }
                }
            }
            // Reached after the update, or at once when nothing was loaded.
            viewState.exit()
        }
    }

    fun share(type: ShareObjectType, recipients: List<String>, objectUuid: String?, withAll: Boolean) {
        // Parenting time lists are confirmed in the view before submitting
        if (type == ShareObjectType.PARENTING_TIME_LIST) {
            // Nothing is submitted on this path; submitShare has to be called separately.
            viewState.showShareConfirmation()
        } else {
            submitShare(type, recipients, objectUuid, withAll)
        }
    }
}
