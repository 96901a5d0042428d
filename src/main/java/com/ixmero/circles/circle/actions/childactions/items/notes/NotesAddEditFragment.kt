/*
 * Provides the note add/edit screen on top of InfoAddEditBaseFragment, with newInstance storing
 * the params and titleRes giving the note title. initSubclass looks up the name and memo fields in
 * the inflated view, changes the name hint to the title string, and runs the shared edit-text
 * setup on both fields.
 */
package com.ixmero.circles.circle.actions.childactions.items.notes

import com.ixmero.circles.circle.actions.childactions.infoaddbase.InfoAddEditBaseFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.text.FloatingEditText
import pandora.RelativeStringRes
import pandora.ViewIds2
import pandora.ViewUtils

class NotesAddEditFragment : InfoAddEditBaseFragment() {

    companion object FragmentFactory {
        fun newInstance(params: AddEditRelativeInfoParams): NotesAddEditFragment =
            NotesAddEditFragment().apply {
                this.params = params
            }
    }

    override val titleRes: Int
        get() = RelativeStringRes.note

    override fun initSubclass() {
        // requireView throws IllegalStateException if no view exists yet, so this must run after
        // the layout is created.
        val etName = requireView().findViewById<FloatingEditText>(ViewIds2.etName)
        val etMemo = requireView().findViewById<FloatingEditText>(ViewIds2.etMemo)
        etName.setHint(getString(RelativeStringRes.title))

        ViewUtils.setupEditText(etName)
        ViewUtils.setupEditText(etMemo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
