/*
 * Edits a circle's name and deletes the circle, with CircleEditPresenter doing the work.
 * onViewCreated sets up the toolbar and asks for the family from the params. showCircleData then
 * fills in the name and arms save and delete. The presenter's confirm dialog leads to
 * deleteCircle.
 */
package com.ixmero.circles.circle.edit

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.edit.mvp.CircleEditPresenter
import com.ixmero.circles.circle.edit.mvp.CircleEditView
import com.ixmero.circles.circle.edit.mvp.model.CircleEditViewData
import com.ixmero.circles.databinding.FragmentCircleEditBinding
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Renames or deletes a circle (family); the toolbar action saves the trimmed name. */
class CircleEditFragment : BaseFullScreenFragment(R.layout.fragment_circle_edit), PopUpFragment, CircleEditView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CircleEditPresenter

    private val binding by viewBinding(FragmentCircleEditBinding::bind)

    private var params: CircleEditParams by FragmentArgumentDelegate()

    @ProvidePresenter
    fun providePresenter(): CircleEditPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen can be left while the family is still loading; save and delete wait for it.
        binding.appToolbar.setTitle(R.string.circle_edit_title)
        binding.appToolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
        binding.appToolbar.setOnCloseListener { exit() }
        // params.familyUuid is passed as is, and the answer arrives through showCircleData.
        presenter.getFamily(params.familyUuid)
    }

    override fun showCircleData(viewData: CircleEditViewData) {
        binding.etName.setText(viewData.name)
        // Reads and trims the field at the moment of the tap: "  Home " is saved as "Home". Each
        // showCircleData call sets these listeners anew.
        binding.appToolbar.setOnActionListener { presenter.saveCircle(binding.etName.text.trim()) }
        // Delete goes through the presenter first, and the presenter decides whether to show the
        // confirm dialog.
        binding.tvDelete.setOnClickListener { presenter.checkIsEmptyCircleAndShowConfirmDialog() }
    }

    override fun showDeleteConfirmDialog() {
        showDialog(
            message = getString(R.string.circle_delete_confirm_message),
            positiveButton = getString(R.string.circle_delete) to { presenter.deleteCircle() },
            negativeButton = getString(R.string.circle_cancel) to {},
        )
    }

    companion object {
        fun newInstance(params: CircleEditParams): CircleEditFragment =
            CircleEditFragment().apply { this.params = params }
    }
}
