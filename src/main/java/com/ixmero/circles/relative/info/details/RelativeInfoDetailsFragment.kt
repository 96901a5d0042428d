/*
 * Read-only screen for one relative info. Each onStart asks the presenter to
 * initRelativeInfo(params), and the presenter answers with showRelativeInfoDetails. That call
 * fills the toolbar, value, subtitle, phone, four optional fields and the share row, hiding
 * whatever is empty. The toolbar action opens a bottom menu in childFragmentManager; this fragment
 * is its MenuClickListener. The menu's choice either navigates to the edit form or, after a
 * confirmation, calls presenter.deleteInfo.
 */
package com.ixmero.circles.relative.info.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoPhone
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoTitle
import com.ixmero.circles.databinding.FragmentRelativeInfoDetailsBinding
import com.ixmero.circles.relative.info.details.mvp.RelativeInfoDetailsPresenter
import com.ixmero.circles.relative.info.details.mvp.RelativeInfoDetailsView
import com.ixmero.circles.relative.info.details.mvp.model.RelativeInfoDetailsViewModel
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerItem
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerParams
import com.ixmero.common.ui.components.picker.bottomsheetpicker.MenuClickListener
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One relative info read only: its name, what it is, phone (with a call button), e-mail, address,
 * memo and school, and with whom it is shared. With the toolbar menu it can be edited (the form of
 * its category) or deleted.
 */
class RelativeInfoDetailsFragment : BaseFullScreenFragment(R.layout.fragment_relative_info_details),
    RelativeInfoDetailsView, MenuClickListener {

    /**
     * Injected, then handed to Moxy by providePresenter.
     */
    @Inject @InjectPresenter lateinit var presenter: RelativeInfoDetailsPresenter
    @Inject lateinit var circlesNavigate: CirclesNavigate
    @Inject lateinit var relativeInfoUtils: RelativeInfoUtils

    @ProvidePresenter
    fun providePresenter(): RelativeInfoDetailsPresenter = presenter

    private val viewBinding: FragmentRelativeInfoDetailsBinding by viewBinding(FragmentRelativeInfoDetailsBinding::bind)
    /**
     * Set by newInstance; onStart and the edit action read it.
     */
    var params: AddEditRelativeInfoParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        // The action only shows when showRelativeInfoDetails sets MENU mode.
        viewBinding.toolbar.setOnActionListener { showBottomMenu() }
        // The attachment widget is never shown on this screen.
        viewBinding.attachmentWidget.isVisible = false
    }

    override fun onStart() {
        // params must be set by now, since it is passed on the line below.
        super.onStart()
        // again on every start, so the details are fresh when the edit form closes
        presenter.initRelativeInfo(params)
    }

    override fun showRelativeInfoDetails(viewModel: RelativeInfoDetailsViewModel) = with(viewBinding) {
        val info = viewModel.relativeInfo
        // Without showToolbarMenu the toolbar has no action, so the edit/delete menu cannot open.
        toolbar.setActionMode(if (viewModel.showToolbarMenu) AppToolbar.ActionMode.MENU else AppToolbar.ActionMode.NONE)
        // The first letter is capitalized, e.g. "doctor" becomes "Doctor".
        toolbar.setTitle(info.relativeInfoTitle().replaceFirstChar { it.uppercase() })
        txt01.text = relativeInfoUtils.getDisplayValue(info)
        // The subtitle is cleared when it equals the main value, so the same text never shows
        // twice; e.g. value "Main school" with subtitle "Main school" leaves the subtitle blank
        // and hidden.
        txt201.text = relativeInfoUtils.subtitle(info).takeIf { it != txt01.text.toString() }.orEmpty()
        txt201.isVisible = txt201.text.isNotBlank()
        // An empty phone hides both the number and the call button; the listener is still set but
        // cannot be reached.
        val phone = info.relativeInfoPhone().orEmpty()
        txt202.text = phone
        txt202.isVisible = phone.isNotBlank()
        imageView.isVisible = phone.isNotBlank()
        // Hands the number to the app that handles tel: URIs.
        imageView.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))) }
        // e-mail, address, memo, school: each shown only when kept
        listOf(firstEditText to "email", secondEditText to "address", thirdEditText to "memo", fourthEditText to "school_name")
            .forEach { (field, key) ->
                field.setText(info.data[key])
                // Missing or blank values hide the field, e.g. a memo of only spaces.
                field.isVisible = !info.data[key].isNullOrBlank()
            }
        valueLayout.setParams(viewModel.shareWithModel)
        // The share row is hidden when its value is blank.
        valueLayout.isVisible = viewModel.shareWithModel.value.isNotBlank()
    }

    /**
     * Menu items are identified by their string resource ids, and onMenuItemSelected matches the
     * same ids, so changing an item's text resource means changing both places.
     */
    private fun showBottomMenu() = BottomMenuPickerDialogFragment.newInstance(
        BottomMenuPickerParams(
            listOf(
                BottomMenuPickerItem(R.string.relative_info_details_edit, R.drawable.ic_edit),
                BottomMenuPickerItem(R.string.relative_info_details_delete, android.R.drawable.ic_menu_delete)
            )
        )
    ).show(childFragmentManager, null)

    override fun onMenuItemSelected(id: Int) {
        when (id) {
            // Opens the form with the same params and the toolbar menu enabled; on return, onStart
            // reloads the details.
            R.string.relative_info_details_edit -> router?.navigateTo(circlesNavigate.addEditRelativeInfoScreen(params.copy(showToolbarMenu = true)))
            // Deleting needs confirmation; Cancel closes the dialog without calling the presenter.
            R.string.relative_info_details_delete -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.relative_info_details_delete_confirm)
                .setPositiveButton(R.string.relative_info_details_delete) { _, _ -> presenter.deleteInfo() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    companion object {
        /**
         * params is set before the fragment is shown, since onStart reads it.
         */
        fun newInstance(params: AddEditRelativeInfoParams) = RelativeInfoDetailsFragment().apply { this.params = params }
    }
}
