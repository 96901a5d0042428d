/*
 * Runs the add/edit form for one info entry of a child. On view creation it binds the layout and
 * sets the title and close action, then lets the subclass reveal its fields, then asks
 * ChildInfoAddEditPresenter to load the entry from params. The presenter answers with
 * renderWidgets for the share picker and renderRelativeInfo for the values, which also wires Done.
 * Done sends the visible fields and the picked people to save. When people were picked, the
 * presenter calls showShareInfoConfirmDialog, and the answer goes to onShareConfirmed.
 */
package com.ixmero.circles.relative.info.child.base.addedit

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentAddInfoBinding
import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditPresenter
import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditView
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoViewData
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoWidgetViewData
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.hide
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The form of a child's info entry. Every field starts hidden; each kind of entry shows the fields it uses in
 * [setupViews] and names itself in [getTitleResId]. Done saves the shown fields.
 */
abstract class ChildInfoAddEditFragment : BaseFullScreenFragment(R.layout.fragment_add_info), ChildInfoAddEditView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChildInfoAddEditPresenter

    @ProvidePresenter
    fun providePresenter(): ChildInfoAddEditPresenter = presenter

    /**
     * Set it with initParams before onViewCreated, which hands it to the presenter's load.
     */
    var params: AddEditRelativeInfoParams by FragmentArgumentDelegate()

    /**
     * Non-null only between onViewCreated and onDestroyView; binding and requireBinding throw
     * IllegalStateException outside that window.
     */
    private var _binding: FragmentAddInfoBinding? = null
    val binding: FragmentAddInfoBinding get() = requireBinding()

    fun requireBinding(): FragmentAddInfoBinding = checkNotNull(_binding)

    fun initParams(params: AddEditRelativeInfoParams) {
        this.params = params
    }

    fun requireParams(): AddEditRelativeInfoParams = params

    @StringRes
    abstract fun getTitleResId(): Int

    open fun setupViews() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAddInfoBinding.bind(view)
        with(binding) {
            toolbarNew.setTitle(getTitleResId())
            toolbarNew.setOnCloseListener { exit() }
            // Hidden before setupViews runs, so a subclass that needs the attachment picker must
            // show it there.
            pictureAttachWidget.hide()
        }
        // Runs before load, so the fields a subclass makes visible are already visible when
        // renderRelativeInfo picks which fields to fill and save.
        setupViews()
        presenter.load(params)
    }

    override fun onDestroyView() {
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /** The form's fields by the data key each is kept under. */
    private fun fields(): Map<String, FloatingEditText> = with(binding) {
        // Keys must match those in RelativeInfo.data, because renderRelativeInfo fills fields and
        // save merges values by these keys. Example: etTeacher is filled from, and saved under,
        // teacher.
        mapOf(
            "name" to etName, "first_name" to etFirstName, "last_name" to etLastName, "teacher" to etTeacher,
            "school_name" to etNameOfTheSchool, "occupation" to etOccupation, "phone" to etPhoneNumber,
            "email" to etEmail, "address" to etAddress, "memo" to etMemo
        )
    }

    override fun renderWidgets(widgetViewData: ChildInfoWidgetViewData) {
        // The picker gets just the one model the presenter chose for the entry's family.
        binding.sharePicker.setModels(listOf(widgetViewData.sharePickerModel))
    }

    override fun renderRelativeInfo(viewData: ChildInfoViewData) {
        // Only visible fields count, so a hidden field is neither filled nor sent; its stored
        // value still survives because save merges into the existing data.
        val shown = fields().filterValues { it.visibility == View.VISIBLE }
        shown.forEach { (key, field) -> field.setText(viewData.relativeInfo.data[key]) }
        // The listener is replaced on each render, so Done always saves against the latest
        // viewData. An entry with no title takes this screen's title. Field text goes as shown,
        // and the presenter trims it and drops blanks.
        binding.toolbarDone.setOnClickListener {
            presenter.save(viewData.relativeInfo.title ?: getString(getTitleResId()), shown.mapValues { it.value.text }, binding.sharePicker.selected)
        }
    }

    override fun showShareInfoConfirmDialog() {
        // OK shares with the picked people, and Cancel still saves the entry but unshared.
        // Dismissing without a button calls neither, so nothing is saved until Done is tapped
        // again.
        AlertDialog.Builder(requireContext()).setMessage(R.string.child_info_share_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onShareConfirmed(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> presenter.onShareConfirmed(false) }
            .show()
    }
}
