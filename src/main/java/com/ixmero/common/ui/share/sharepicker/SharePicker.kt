/*
 * A share picker view that combines a relative picker, an email list and an on/off switch, with a
 * row of avatars for the selected people. Every change goes through applyChanges, which merges it
 * into one SharePickerState, resizes the hint, redraws the avatars and passes the state to the
 * listener. setModel stores the listener and then runs bindModel, either at once or posted.
 * bindModel derives the starting switch state and pushes the full initial state.
 */
package com.ixmero.common.ui.share.sharepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.share.ShareEmailsLayout
import com.kbeanie.multipicker.api.entity.ChosenContact
import pandora.Drawables
import pandora.ImageOptions
import pandora.ImageUrl
import pandora.Images
import pandora.Layouts
import pandora.PickerRole
import pandora.SharePickerData
import pandora.SharePickerState
import pandora.Styleables
import pandora.ViewIds
import pandora.setVisible
import pandora.show
import pandora.toDp
import pandora.toDpAsPx

class SharePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the merged selection. It starts empty and is replaced only inside applyChanges.
     */
    private var pickerState: SharePickerState = SharePickerState(emptyList(), emptyList(), false)
    private var selectionListener: ((SharePickerState) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(Layouts.widget_share_picker, this, true)
        val attributes = context.obtainStyledAttributes(attrs, Styleables.SharePicker, 0, 0)
        val switchText = attributes.getString(Styleables.SharePicker_switchText)
        val showDivider = attributes.getBoolean(Styleables.SharePicker_showDiv, true)
        switchText?.let {
            findViewById<TextView>(ViewIds.shareWithHint).text = it
        }
        findViewById<View>(ViewIds.sharePickerDivider).setVisible(showDivider)
        // The typed array must be recycled after it is read. The divider is shown unless the
        // attribute sets it off.
        attributes.recycle()
    }

    private fun setupRelativePicker(data: SharePickerData) {
        // The type of the first model picks the branch. A with-family model passes the whole list,
        // which assumes every model has that type. A no-family model uses only the first entry. An
        // empty list clears the picker with a listener that does nothing.
        when (val firstModel = data.pickerModels.firstOrNull()) {
            is WithFamilyNamePickerModel -> findViewById<RelativePickerWrapperLayout>(ViewIds.sharePicker).setModels(
                data.pickerModels as List<WithFamilyNamePickerModel>
            ) { selected ->
                applyChanges(items = selected)
            }
            is NoFamilyNamePickerModel -> findViewById<RelativePickerWrapperLayout>(ViewIds.sharePicker).setModel(
                firstModel
            ) { selected ->
                applyChanges(items = selected)
            }
            null -> findViewById<RelativePickerWrapperLayout>(ViewIds.sharePicker).setModels(
                emptyList(),
                onSelectionChanged = { }
            )
        }
    }

    private fun setupShareEmailsView(data: SharePickerData) {
        // When emails are disabled, the email view is not touched here, so it keeps whatever
        // visibility the layout gave it.
        if (data.emailsEnabled) {
            findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).show()
            // Clearing first keeps a second bind from adding the same addresses twice.
            findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).clearEmails()
            data.emails.forEach {
                findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).addEmail(it)
            }
            findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).setEmailsChangedListener {
                applyChanges(emails = it)
            }
            findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).setOnPickContactListener {
                data.onPickContact?.invoke()
            }
        }
    }

    private fun setupSwitchShare(switchChecked: Boolean) {
        findViewById<LinearLayout>(ViewIds.llShare).setVisible(switchChecked)

        // The listener is attached before isChecked is set below, so a real change of state also
        // runs applyChanges and updates the visibility of the share block.
        findViewById<SwitchCompat>(ViewIds.swShare).setOnCheckedChangeListener { _, isChecked ->
            applyChanges(shareEnabled = isChecked)
            findViewById<LinearLayout>(ViewIds.llShare).setVisible(isChecked)
        }

        findViewById<SwitchCompat>(ViewIds.swShare).isChecked = switchChecked
    }

    // Negative start margin (in dp) that lets the avatars overlap when they don't fit the container.
    fun computeAvatarOverlap(
        container: LinearLayout,
        itemCount: Int
    ): Int {
        val totalWidthDp = container.width.toDp()
        val requiredWidth = (24 * itemCount)

        // When there are no items, the zero count returns here before the division. An exact fit
        // also falls through, for example 3 items in 72 dp gives 24 and returns 0.
        return if (totalWidthDp > requiredWidth || itemCount == 0) {
            0
        } else {
            // Example: a 120 dp container with 6 items needs 144 dp, and 120 / 6 = 20, so the
            // method returns -4. Before layout the width is 0, which gives -24, so all the avatars
            // stack.
            val availableWidth = totalWidthDp / itemCount
            if (availableWidth < 24)
                availableWidth - 24
            else
                0
        }
    }

    fun setModel(model: SharePickerData, listener: ((SharePickerState) -> Unit)?) {
        // The listener is stored before binding so the applyChanges call in bindModel already
        // reaches it.
        selectionListener = listener
        if (model.delayedSetup) {
            // Posting defers the bind to a later turn of the UI message queue, after the view's
            // pending work, so the avatar container can have a width.
            post {
                bindModel(model)
            }
        } else {
            bindModel(model)
        }
    }

    fun bindModel(data: SharePickerData) {
        setupRelativePicker(data)
        setupShareEmailsView(data)

        // Counts as sharing only the selected items, across all models, whose role is not Kind.
        val enabledSharing = data
            .pickerModels
            .flatMap { it.items }
            .filter {
                it.isSelected && it.role != PickerRole.Kind
            }
        // An explicit shareEnabled wins. Otherwise the switch is on when anything is selected or
        // any email exists, for example null, no selection and one email gives true.
        val switchChecked = data.shareEnabled ?: (enabledSharing.isNotEmpty() || data.emails.isNotEmpty())

        setupSwitchShare(switchChecked)
        applyChanges(items = enabledSharing, emails = data.emails, shareEnabled = switchChecked)
    }

    fun addContactEmails(contact: ChosenContact) {
        // Blank or null addresses are dropped. mapNotNull only narrows the type to non-null
        // strings.
        contact.emails.filter {
            !it.address.isNullOrBlank()
        }.mapNotNull {
            it.address
        }.forEach {
            findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).addEmail(it)
        }
    }

    fun renderAvatars(container: LinearLayout, items: List<PickerItem>, shareEnabled: Boolean) {
        // The row is rebuilt from scratch on each call and stays empty while sharing is off.
        container.removeAllViews()
        if (!shareEnabled) return

        val marginStartEmptyDp = computeAvatarOverlap(container, items.size)

        items.forEach { item ->
            val imageView = ImageView(container.context).apply {
                layoutParams = LinearLayout.LayoutParams(24.toDpAsPx(), 24.toDpAsPx()).apply {
                    // The first avatar gets no margin. Each later one gets the overlap margin,
                    // which is zero or negative.
                    if (container.childCount != 0) {
                        marginStart = marginStartEmptyDp.toDpAsPx()
                    }
                }
                setPadding(2.toDpAsPx(), 2.toDpAsPx(), 2.toDpAsPx(), 2.toDpAsPx())
                container.addView(this)
            }
            // A missing URL falls back to the default picture. Both are circle-cropped, with that
            // same picture as the placeholder.
            Images.with(imageView)
                .load(item.avatarUrl?.let { ImageUrl(it) } ?: Drawables.userpic_default)
                .apply(ImageOptions().placeholder(Drawables.userpic_default).circleCrop())
                .into(imageView)
        }
    }

    fun applyChanges(
        items: List<PickerItem>? = null,
        emails: List<String>? = null,
        shareEnabled: Boolean? = null
    ) {
        // A null argument keeps the current field, and each non-null one replaces it.
        items?.let {
            pickerState = pickerState.copy(items = it)
        }
        emails?.let {
            pickerState = pickerState.copy(emails = it)
        }
        shareEnabled?.let {
            pickerState = pickerState.copy(shareEnabled = it)
        }

        // Emails do not count here. The hint shrinks only when items are selected and sharing is
        // on.
        findViewById<TextView>(ViewIds.shareWithHint).setTextSize(
            if (pickerState.items.isNotEmpty() && pickerState.shareEnabled) {
                13f
            } else {
                20f
            }
        )

        renderAvatars(
            container = findViewById(ViewIds.llShareAvatars),
            items = pickerState.items,
            shareEnabled = pickerState.shareEnabled
        )

        // The listener gets the merged state on every change, including the initial bind.
        selectionListener?.invoke(pickerState)
    }
}
