/*
 * Keeps the picked people and an editable e-mail list, and rebuilds the whole row list through the
 * view state after each structural change. Picker changes and text edits only update state and do
 * not call render. onDone trims the addresses and drops blank and duplicate ones, then validates
 * each one. It then returns the models with their selection flags rebuilt from the picked uuid and
 * family pairs.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.mvp

import com.ixmero.common.R
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.share_with_picker.ShareWithParams
import com.ixmero.common.ui.share.share_with_picker.fragment.adapter.ShareWithItem
import com.ixmero.common.utils.validator.Validator
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Who a record is shared with: the people of each circle (one picker line per circle) and e-mail addresses, typed,
 * added or imported from a contact. Done checks every address and hands the pick back; an invalid one is shown instead.
 */
@InjectViewState
class ShareWithPresenter @Inject constructor(
    private val params: ShareWithParams,
    private val validator: Validator,
) : BasePresenter<ShareWithView>() {

    /**
     * Starts from the items the opener passed in; onPicked replaces the whole list.
     */
    private var picked: List<PickerItem> = params.model.items
    private val emails = params.model.emails.orEmpty().toMutableList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        render()
    }

    /**
     * A person is marked selected only when its (uuid, familyUuid) pair is picked, so the same
     * uuid under another family stays unselected.
     */
    private fun pickedModels() = picked.map { it.uuid to it.familyUuid }.toSet().let { uuids ->
        params.model.models.map { model ->
            model.copy(items = model.items.map { it.copy(selected = (it.uuid to it.familyUuid) in uuids) })
        }
    }

    private fun render() = viewState.showItems(
        listOf(ShareWithItem.Header(R.string.share_with_people), ShareWithItem.Relatives(pickedModels()),
            ShareWithItem.Header(R.string.share_with_emails)) +
            emails.mapIndexed { index, email -> ShareWithItem.Email(index, email) } +
            listOf(ShareWithItem.AddButton, ShareWithItem.ImportContact)
    )

    fun onPicked(items: List<PickerItem>) {
        picked = items
    }

    /**
     * Out-of-range indexes are ignored, and there is no render because the edited field already
     * shows the new text.
     */
    fun onEmailChanged(index: Int, email: String) {
        if (index in emails.indices) emails[index] = email
    }

    fun onEmailRemoved(index: Int) {
        if (index in emails.indices) emails.removeAt(index)
        // Rendering renumbers the remaining Email rows, so their indexes stay aligned with the
        // list.
        render()
    }

    fun onAddEmail() {
        // The empty entry shows as a blank Email row; onDone drops it if it is still blank.
        emails += ""
        render()
    }

    /** A contact's addresses are added, those already in the list and blank ones left out. */
    fun onContactEmails(addresses: List<String>) {
        // Each trimmed address is checked against the list as it grows, so duplicates within the
        // contact are skipped too.
        addresses.map { it.trim() }.filter { it.isNotEmpty() && it !in emails }.forEach { emails += it }
        render()
    }

    fun onDone() {
        val addresses = emails.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        try {
            // The first address that fails validation stops the loop; the error is shown and no
            // result is returned.
            addresses.forEach { validator.validateShare(it, params.shareObjType) }
        } catch (e: Exception) {
            handleError(e)
            return
        }
        val uuids = picked.map { it.uuid to it.familyUuid }.toSet()
        val models = params.model.models.map { model ->
            model.copy(items = model.items.map { it.copy(selected = (it.uuid to it.familyUuid) in uuids) })
        }
        viewState.finishWithResult(ShareWithModel(models, addresses))
    }
}
