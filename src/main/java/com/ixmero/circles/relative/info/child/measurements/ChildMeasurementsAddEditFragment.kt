/*
 * Form for adding or editing one measurement of a child. onViewCreated shapes the two text fields
 * for params.subcategory and asks the presenter to load. The presenter answers with renderWidgets
 * (share picker) and renderRelativeInfo, which fills the fields through `keys` and installs the
 * save action. Save sends a title, a map from data key to field text and the share choice to
 * presenter.save. If the presenter asks, showShareInfoConfirmDialog returns the user's answer
 * through onShareConfirmed. The toolbar action only saves after renderRelativeInfo has run once,
 * because that is where its listener is set.
 */
package com.ixmero.circles.relative.info.child.measurements

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentAddMeasurementInfoBinding
import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditPresenter
import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditView
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoViewData
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoWidgetViewData
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.hide
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One measurement of a child. Height is kept as feet and inches (two fields), weight in lbs, a size (dress,
 * pants, shirt, shoes) as its value, "other" as a title and a value.
 */
class ChildMeasurementsAddEditFragment : BaseFullScreenFragment(R.layout.fragment_add_measurement_info), ChildInfoAddEditView {

    /**
     * Filled by injection and also bound by Moxy; providePresenter hands Moxy this same instance,
     * so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChildInfoAddEditPresenter

    @ProvidePresenter
    fun providePresenter(): ChildInfoAddEditPresenter = presenter

    private val binding by viewBinding(FragmentAddMeasurementInfoBinding::bind)

    /**
     * Set by newInstance; onViewCreated, keys and the save action all read it.
     */
    var params: AddEditRelativeInfoParams by FragmentArgumentDelegate()

    /** The data keys of the first and the second field; no first key: the first field is not used. */
    private val keys: Pair<String?, String>
        get() = when (params.subcategory) {
            "height" -> "feet" to "inches"
            "other" -> "title" to "value"
            else -> null to "value"
        }

    /**
     * The field layout chosen here must agree with `keys`: the first field is hidden exactly when
     * keys has no first key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarNew.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            // Closing discards what was typed; nothing is saved.
            toolbarNew.setOnCloseListener { exit() }
            // A subcategory missing from the map, or a null one, gets the same title as "other".
            toolbarTitle.setText(SUBCATEGORY_TITLES[params.subcategory] ?: R.string.K3)
            // Same fallback as the title: unknown subcategories get the "other" icon.
            pic.setImageResource(SUBCATEGORY_ICONS[params.subcategory] ?: R.drawable.K)
            // height uses both fields (feet, inches); weight hides the first field and shows the
            // lbs unit; other uses the first field for a title; any other subcategory (dress,
            // pants, shirt, shoes or unknown) hides the first field.
            when (params.subcategory) {
                "height" -> {
                    deviceName.setHint(getString(R.string.child_info_feet))
                    deviceValue.setHint(getString(R.string.child_info_inches))
                    // At most two characters each, e.g. "5" feet and "11" inches.
                    listOf(deviceName, deviceValue).forEach { it.addFilter(InputFilter.LengthFilter(2)) }
                }
                "weight" -> {
                    deviceName.hide()
                    measurementUnit.setText(R.string.child_info_lbs)
                    // At most three characters of weight, e.g. "120" lbs.
                    deviceValue.addFilter(InputFilter.LengthFilter(3))
                }
                "other" -> deviceName.setHint(getString(R.string.W4))
                else -> deviceName.hide()
            }
            // Height keeps the inches hint set above; every other subcategory gets the generic
            // value hint on the value field.
            if (params.subcategory != "height") deviceValue.setHint(getString(R.string.child_info_value))
        }
        // Called after the fields are configured, so the values rendered later land in fields that
        // already have their filters and visibility.
        presenter.load(params)
    }

    override fun renderWidgets(widgetViewData: ChildInfoWidgetViewData) {
        // The picker gets a single model, the one the presenter prepared for sharing.
        binding.sharePicker.setModels(listOf(widgetViewData.sharePickerModel))
    }

    override fun renderRelativeInfo(viewData: ChildInfoViewData) = with(binding) {
        // E.g. "height" gives first = "feet", second = "inches"; "dress" gives first = null,
        // second = "value".
        val (first, second) = keys
        val info = viewData.relativeInfo
        // A "title" key reads the entry's title instead of its data map; other keys read data,
        // e.g. data["feet"]. With no first key the hidden field is left untouched.
        first?.let { deviceName.setText(if (it == "title") info.title else info.data[it]) }
        deviceValue.setText(info.data[second])
        // Replaced on every render, so the save action always uses the keys of the current params.
        toolbarNew.setOnActionListener {
            // For "other" the title is what the user typed in the first field; otherwise the
            // subcategory with a capital first letter, e.g. "height" becomes "Height", and a null
            // subcategory gives a null title.
            val title = if (first == "title") deviceName.text else params.subcategory?.replaceFirstChar { it.uppercase() }
            // A "title" key is left out because it travels as the title; e.g. height gives {feet:
            // field 1, inches: field 2}, while weight and other give {value: field 2}.
            // listOfNotNull drops the missing first pair.
            val fields = listOfNotNull(first?.takeIf { it != "title" }?.let { it to deviceName.text }, second to deviceValue.text).toMap()
            presenter.save(title, fields, sharePicker.selected)
        }
    }

    override fun showShareInfoConfirmDialog() {
        // OK sends true and Cancel sends false; closing the dialog any other way calls neither, so
        // the presenter gets no answer.
        AlertDialog.Builder(requireContext()).setMessage(R.string.child_info_share_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onShareConfirmed(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> presenter.onShareConfirmed(false) }
            .show()
    }

    companion object {
        /**
         * Subcategory to title string; onViewCreated falls back to the "other" title when a lookup
         * misses.
         */
        private val SUBCATEGORY_TITLES = mapOf(
            "height" to R.string.U2, "weight" to R.string.b5, "dress" to R.string.w1, "other" to R.string.K3,
            "pants" to R.string.L3, "shirt" to R.string.u4, "shoes" to R.string.v4
        )
        /**
         * Subcategory to icon; it has the same keys as the titles map, so a new subcategory needs
         * an entry in both.
         */
        private val SUBCATEGORY_ICONS = mapOf(
            "height" to R.drawable.J, "weight" to R.drawable.O, "other" to R.drawable.K, "pants" to R.drawable.L,
            "shirt" to R.drawable.M, "shoes" to R.drawable.N, "dress" to R.drawable.I
        )

        /**
         * params is set on the instance before it is shown, since onViewCreated reads it at once.
         */
        fun newInstance(params: AddEditRelativeInfoParams) = ChildMeasurementsAddEditFragment().apply { this.params = params }
    }
}
