/*
 * A full-screen screen for renaming or deleting a family circle, driven by CircleEditPresenter
 * through the CircleEditView callbacks. onViewCreated binds the close button and asks the
 * presenter to load the family given by params.familyUuid. The presenter answers with
 * setFamilyName, which fills the name field and only then binds the save and delete actions.
 * Deleting goes through checkCanDelete and a confirmation dialog before deleteFamily runs.
 */
package com.ixmero.circles.circleedit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixmero.circles.circleedit.mvp.CircleEditPresenter
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.CircleEditView
import pandora.DialogFactory
import pandora.FragmentCallbacks
import pandora.LayoutIds2
import pandora.RelativeStringRes
import pandora.SetFamilyNameCommand
import pandora.ViewIds2

class CircleEditFragment : BaseFullScreenFragment(LayoutIds2.fragment_circle_edit),
    FragmentCallbacks,
    CircleEditView {

    /**
     * Holds views of the current fragment view only, and is cleared in onDestroyView so that no
     * dead views survive a view recreation.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Set by createFragment before the fragment is attached and kept in the fragment arguments,
     * so a fragment the system recreates still has it when onViewCreated reads it.
     */
    private var params: CircleEditParams by FragmentArgumentDelegate()

    /**
     * Moxy receives this same injected instance through createPresenter, so injection has to
     * finish before Moxy asks for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CircleEditPresenter

    companion object CircleEditFragmentFactory {

        fun createFragment(params: CircleEditParams): CircleEditFragment =
            CircleEditFragment().apply { this.params = params }
    }

    /**
     * While view is null, before creation or after destruction, this returns null without caching,
     * and the `!!` callers would throw.
     */
    fun <T : View?> findCacheViewById(id: Int): T? =
        viewCache[id] as? T ?: view?.let { root ->
            root.findViewById<T?>(id).also { viewCache[id] = it }
        }

    override fun setFamilyName(command: SetFamilyNameCommand) {
        findCacheViewById<FloatingEditText>(ViewIds2.etName)!!.setText(command.name)
        // Save and delete stay unbound until the name arrives. Repeated calls just replace the
        // listeners.
        bindActions()
    }

    fun bindActions() {
        findCacheViewById<AppToolbar>(ViewIds2.appToolbar)!!.setOnActionListener {
            val text = findCacheViewById<FloatingEditText>(ViewIds2.etName)!!.text.toString()
            // Surrounding spaces are dropped: "  Smiths " is saved as "Smiths".
            requirePresenter().saveFamily(text.trim())
        }
        findCacheViewById<TextView>(ViewIds2.tvDelete)!!.setOnClickListener {
            // The presenter decides whether deleting is allowed and calls showDeleteConfirmation
            // when it is.
            requirePresenter().checkCanDelete()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindCloseListener()
        presenter.loadFamily(params.familyUuid)
    }

    override fun showDeleteConfirmation() {
        DialogFactory.createDialog(
            this,
            RelativeStringRes.family_settings_confirmation_delete_dialog_message,
            RelativeStringRes.app_name,
        ) {
            setPositiveButton {
                requirePresenter().deleteFamily()
            }
            // An empty handler, so the negative button only dismisses the dialog.
            setNegativeButton {
            }
        }?.show()
    }

    fun requirePresenter(): CircleEditPresenter {
        return presenter
    }

    fun bindCloseListener() {
        findCacheViewById<AppToolbar>(ViewIds2.appToolbar)!!.setOnCloseListener {
            exit()
        }
    }

    @ProvidePresenter
    fun createPresenter(): CircleEditPresenter {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
