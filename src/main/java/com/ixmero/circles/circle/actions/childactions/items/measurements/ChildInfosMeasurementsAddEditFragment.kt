/*
 * Lets the user add or edit one child measurement entry (height, weight, clothing sizes or other),
 * edit its text fields, choose sharing recipients and save it. onViewCreated first fetches the
 * family UUID, then refreshUi fills hints and the icon and either builds a fresh RelativeInfo or
 * loads the stored one, and setupListeners wires the edit boxes and toolbar. Typed text goes
 * straight into relativeInfo.fields, and the toolbar action runs the save path: an optional share
 * dialog, then applyCategory, validateInput, a create or reset call, then exit. relativeInfo,
 * isNewInfo, shareState and familyUuid are shared by all these steps.
 */
package com.ixmero.circles.circle.actions.childactions.items.measurements

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.circles.circle.actions.childactions.ChildActionsCommonFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.share.sharepicker.SharePicker
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.exception.LogException
import java.util.UUID
import kotlinx.coroutines.launch
import pandora.ApptentiveHelper
import pandora.Drawables
import pandora.FragmentCallbacks
import pandora.GlideRequests
import pandora.LayoutIds2
import pandora.ObservableProperty
import pandora.PhoneFormatter
import pandora.RelativeInfoProvider
import pandora.RelativeInfoUtils
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.ShareInfoRelativesSource
import pandora.ShareInfoUtils
import pandora.ShareRecipientService
import pandora.ShareState
import pandora.SharePickerModel
import pandora.DialogFactory
import pandora.ViewIds2
import pandora.awaitCompletion
import pandora.hide
import pandora.onTextChanged
import pandora.setVisible

class ChildInfosMeasurementsAddEditFragment : ChildActionsCommonFragment(LayoutIds2.fragment_add_measurement_info), FragmentCallbacks {

    companion object {
        /**
         * Sets params on the new instance through the observable delegate, so callers never touch
         * the constructor.
         */
        fun newInstance(params: AddEditRelativeInfoParams) = ChildInfosMeasurementsAddEditFragment().apply {
            this.params = params
        }
    }

    var params: AddEditRelativeInfoParams by ObservableProperty()

    /**
     * Assigned only in the fetchFamilyUuid callback, before refreshUi runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var familyUuid: String
    lateinit var relativeProvider: RelativeRepository
    lateinit var relativeInfoProvider: RelativeInfoProvider
    lateinit var validator: PhoneFormatter
    lateinit var pickerModelFactory: ShareRecipientService
    lateinit var shareInteractor: ShareInfoRelativesSource
    lateinit var apptentiveHelper: ApptentiveHelper

    /**
     * The entry being edited, set by createNewInfo or loadRelativeInfo; the text listeners write
     * into its fields map as the user types.
     */
    lateinit var relativeInfo: RelativeInfo
    /**
     * Chooses create versus update of share info in showShareDialog, and create versus reset in
     * saveInfo.
     */
    private var isNewInfo: Boolean = false

    /**
     * Replaced whenever the SharePicker reports a change; it starts disabled with no recipients,
     * so saving before the picker reports skips the share dialog.
     */
    private var shareState = ShareState(emptyList(), emptyList(), false)

    /**
     * Hiding the loading state also leaves the screen.
     */
    override fun hideLoading() {
        super.hideLoading()
        exit()
    }

    /**
     * Yes stores share info built from the picked recipients, No removes any existing share info;
     * both then save.
     */
    private fun showShareDialog() {
        DialogFactory.create(this, RelativeStringRes.would_you_like_to_share_information_with_other_parent, RelativeStringRes.app_name) {
            it.setPositiveButton(RelativeStringRes.yes) { _ ->
                relativeInfo.shareInfo = if (isNewInfo) shareInteractor.create(shareState.recipients, null) else shareInteractor.update(relativeInfo.shareInfo, shareState.recipients, null)
                saveInfo()
            }
            it.setNegativeButton(RelativeStringRes.no) { _ ->
                relativeInfo.shareInfo?.let { ShareInfoUtils.remove(it) }
                saveInfo()
            }
        }?.show()
    }

    /**
     * Creates the entry on the server, waits for completion, then logs a category event; other
     * category ids log nothing, and no event is sent when the fragment has no activity.
     */
    suspend fun notifyInfoAdded() {
        showLoading(true)
        apiRelativeInfoService.create(relativeInfo).awaitCompletion()

        //send apptentive events
        activity?.let {
            when (relativeInfo.relativeCatId) {
                "measurements" -> apptentiveHelper.logEvent(it, "Child measurements added")
                "education" -> apptentiveHelper.logEvent(it, "Child education added")
                "extra" -> apptentiveHelper.logEvent(it, "Child reminders added")
                "medical" -> apptentiveHelper.logEvent(it, "Child medical data added")
                "child_care" -> apptentiveHelper.logEvent(it, "Childcare providers added")
            }
        }

        showLoading(false)
    }

    fun createNewInfo() {
        // A random UUID gives the entry its own id; the relative, category and group ids come from
        // params and the family from the fetched UUID.
        relativeInfo = RelativeInfo(UUID.randomUUID().toString(), relativeId = params.relativeId, relativeCatId = params.relativeCatId, categoryGroup = params.categoryGroup, familyUuid = familyUuid)
        isNewInfo = true
        // Recipients load in the background, so the share picker fills in after the form is shown.
        scope.launch {
            loadShareRecipients()
        }
    }

    fun fetchFamilyUuid(callback: (String) -> Unit) {
        scope.launch {
            // A null relativeId is sent as an empty string; a missing relative or family UUID
            // throws inside the coroutine, so the callback, and with it the whole UI setup, never
            // runs.
            val familyUuid = relativeProvider.fetchRelative(params.relativeId ?: "").await()?.familyUuid
                    ?: throw LogException("familyUuid is null")
            callback(familyUuid)
        }
    }

    suspend fun loadRelativeInfo() {
        // Needs a non-null uuid; refreshUi only calls this when it is non-blank. If nothing is
        // found, the reset/delete button is hidden and relativeInfo stays unset.
        relativeInfo = relativeInfoProvider.fetchById(params.relativeInfoUuid!!).await() ?: run {
            requireView().findViewById<TextView>(ViewIds2.tvResetOrDelete).hide()
            return
        }
        isNewInfo = false
        // Field keys depend on the group: height uses "feet" and "inches", weight uses "value",
        // the rest use "title" and "value".
        when (params.categoryGroup) {
            "height" -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).setText(relativeInfo.fields.get("feet") as String? ?: "")
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setText(relativeInfo.fields.get("inches") as String? ?: "")

                // Limits feet and inches to two characters each, so "11" fits but "110" is cut;
                // weight below allows three, e.g. "150".
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            }
            "weight" -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setText(relativeInfo.fields.get("value") as String? ?: "")
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            }
            else -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).setText(relativeInfo.fields.get("title") as String? ?: "")
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setText(relativeInfo.fields.get("value") as String? ?: "")
            }
        }
        loadShareRecipients()
    }

    /**
     * Hints follow the same field mapping; weight and unknown groups hide the title box and keep
     * only the value box.
     */
    fun setHints() {
        when (params.categoryGroup) {
            "height" -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).setHint(getString(RelativeStringRes.feet))
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setHint(getString(RelativeStringRes.inches))
            }
            "weight" -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).hide()
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setHint(getString(RelativeStringRes.lbs))
            }
            "other" -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).setHint(getString(RelativeStringRes.title))
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setHint(getString(RelativeStringRes.value))
            }
            else -> {
                requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).hide()
                requireView().findViewById<FloatingEditText>(ViewIds2.etValue).setHint(getString(RelativeStringRes.value))
            }
        }
    }

    fun loadSubCategoryIcon() {
        // Each entry holds the label string at index 0 and the drawable at index 1; unknown groups
        // fall back to the "other" pair.
        when (params.categoryGroup) {
            "dress" -> listOf(RelativeStringRes.dress, Drawables.icon_dress)
            "pants" -> listOf(RelativeStringRes.pants, Drawables.icon_pants)
            "shirt" -> listOf(RelativeStringRes.shirt, Drawables.icon_shirt)
            "shoes" -> listOf(RelativeStringRes.shoes, Drawables.icon_shoes)
            "height" -> listOf(RelativeStringRes.height, Drawables.icon_height)
            "weight" -> listOf(RelativeStringRes.weight, Drawables.icon_weight)
            "other" -> listOf(RelativeStringRes.other, Drawables.icon_other)
            else -> listOf(RelativeStringRes.other, Drawables.icon_other)
        }.let {
            requireView().findViewById<TextView>(ViewIds2.tvSubCat).setText(it[0])
            requireView().findViewById<ImageView>(ViewIds2.ivIcon).apply {
                GlideRequests.with(context).load(it[1]).into(this)
            }
        }
    }

    fun setupToolbar() {
        requireView().findViewById<AppToolbar>(ViewIds2.appToolbar).setOnCloseListener {
            exit()
        }
    }


    private fun refreshUi() {
        setHints()
        loadSubCategoryIcon()

        // Null and blank uuids both count as new: for null, null != true is true, so a fresh entry
        // is created and reset/delete is hidden.
        if (params.relativeInfoUuid?.isNotBlank() != true) {
            createNewInfo()
            requireView().findViewById<TextView>(ViewIds2.tvResetOrDelete).hide()
        } else scope.launch {
            loadRelativeInfo()
            // loadRelativeInfo may return without assigning relativeInfo, so this check stops the
            // button setup from reading an unset property.
            if (!this@ChildInfosMeasurementsAddEditFragment::relativeInfo.isInitialized) return@launch
            requireView().findViewById<TextView>(ViewIds2.tvResetOrDelete).apply {
                // Shown only for removable entries; custom entries offer delete, built-in ones
                // offer reset.
                setVisible(relativeInfo.isRemovable)
                setText(if (relativeInfo.isCustom) RelativeStringRes.delete else RelativeStringRes.circle_reset)
            }
        }

    }

    /**
     * Deletes on the server, waits, then leaves the screen.
     */
    private fun deleteRelativeInfo2(relativeInfo: RelativeInfo) {
        scope.launch {
            showLoading(true)
            apiRelativeInfoService.delete(relativeInfo).awaitCompletion()
            showLoading(false)
            exit()
        }
    }

    /**
     * The title is set before validation, then a new entry is created or an existing one is passed
     * to resetRelativeInfo, and the screen closes after the call completes.
     */
    private fun saveInfo() {
        scope.launch {
            applyCategory()
            validateInput()
            if (isNewInfo) notifyInfoAdded()
            else resetRelativeInfo(relativeInfo)
            exit()
        }
    }

    suspend fun loadShareRecipients() {
        // Pre-selects recipients only when the entry is currently shared; otherwise null is passed
        // and the picker starts with no selection.
        val selectedRecipients = relativeInfo.shareInfo?.takeIf { ShareInfoUtils.isShared(it) }?.let {
            shareInteractor.loadRecipients(it).map { it.uuid }
        }
        val family = pickerModelFactory.createPickerModel(familyUuid, selectedRecipients)

        // The picker holds a single family model; its callback keeps shareState current for the
        // toolbar action.
        requireView().findViewById<SharePicker>(ViewIds2.sharePickerWrapper).setModel(SharePickerModel(listOf(family), emptyList(), false)) {
            shareState = it
        }
    }

    suspend fun resetRelativeInfo(relativeInfo: RelativeInfo) {
        showLoading(true)
        apiRelativeInfoService.reset(relativeInfo).awaitCompletion()
        showLoading(false)
    }

    /**
     * Resets only after the user confirms; choosing no does nothing.
     */
    private fun confirmReset(relativeInfo: RelativeInfo) {
        DialogFactory.create(this, RelativeStringRes.sure_reset_relative_data, RelativeStringRes.app_name) {
            it.yesButton { _ ->
                scope.launch {
                    resetRelativeInfo(relativeInfo)
                    exit()
                }
            }
            it.noButton { _ -> }
        }?.show()
    }

    private fun applyCategory() {
        // Every group except "other" gets its group name capitalized as the title, e.g. "weight"
        // becomes "Weight"; for "other" the typed title is kept.
        if (params.categoryGroup != "other") {
            params.categoryGroup?.let {
                RelativeInfoUtils.setTitle(relativeInfo, it.capitalize())
            }
        }
    }

    /**
     * Picks the validator by group: height checks feet and inches, other checks title and value,
     * weight and the rest check the value only.
     */
    private fun validateInput() = when (params.categoryGroup) {
        "height" -> validator.validateHeight(
            requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).text.toString(),
            requireView().findViewById<FloatingEditText>(ViewIds2.etValue).text.toString())
        "weight" -> validator.validateWeight(requireView().findViewById<FloatingEditText>(ViewIds2.etValue).text.toString())
        "other" -> validator.validateOther(
            requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).text.toString(),
            requireView().findViewById<FloatingEditText>(ViewIds2.etValue).text.toString())
        else -> validator.validateValue(requireView().findViewById<FloatingEditText>(ViewIds2.etValue).text.toString())
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(ViewIds2.tvResetOrDelete).setOnClickListener {
            // Custom entries go to delete confirmation, others to reset confirmation.
            if (relativeInfo.isCustom) confirmDelete(relativeInfo) else confirmReset(relativeInfo)
        }

        requireView().findViewById<AppToolbar>(ViewIds2.appToolbar).setOnActionListener {
            // The share question appears only when sharing is enabled and at least one recipient
            // is picked; otherwise share info is removed and the entry saved directly.
            if (shareState.isEnabled && !shareState.recipients.isEmpty()) showShareDialog()
            else {
                relativeInfo.shareInfo?.let { ShareInfoUtils.remove(it) }
                saveInfo()
            }
        }

        requireView().findViewById<FloatingEditText>(ViewIds2.etTitle).editText.onTextChanged {
            // Branches on the entry's own categoryGroup: the top box holds feet for height and the
            // title otherwise.
            if (relativeInfo.categoryGroup != "height") {
                RelativeInfoUtils.setTitle(relativeInfo, it)
            } else relativeInfo.fields.put("feet", it)
        }

        requireView().findViewById<FloatingEditText>(ViewIds2.etValue).editText.onTextChanged {
            // The bottom box holds inches for height and the value otherwise.
            if (relativeInfo.categoryGroup != "height") {
                relativeInfo.fields.put("value", it)
            } else relativeInfo.fields.put("inches", it)
        }
    }

    /**
     * The UI setup waits for the family UUID because createNewInfo and loadShareRecipients read
     * it; listeners come last, once relativeInfo has been assigned or is being loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        fetchFamilyUuid {
            familyUuid = it
            refreshUi()
            setupListeners()
        }
    }
}
