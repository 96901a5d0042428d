/*
 * Searches professionals and acts on the results. The IME search action sends the trimmed query
 * and the optional picked location to the presenter, whose render fills the list or shows the
 * not-found stub. Row actions flow back through the adapter listener. Cancel and disconnect go to
 * the presenter only after a Yes, while connect lets the presenter choose between a notice and
 * SelectCircleDialog. The circle picked in that dialog is sent with the professional's uuid as a
 * connect request.
 */
package com.ixmero.circles.professionalfind

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentFindProfessionalBinding
import com.ixmero.circles.professionalfind.familypicker.SelectCircleDialog
import com.ixmero.circles.professionalfind.mvp.FindProfessionalPresenter
import com.ixmero.circles.professionalfind.mvp.FindProfessionalView
import com.ixmero.circles.professionalfind.mvp.adapter.ProfessionalAdapter
import com.ixmero.circles.professionalfind.mvp.adapter.ProfessionalAdapterItemData
import com.ixmero.circles.professionalfind.mvp.model.FindProfessionalViewModel
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.picker.PickerUtils
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Search professionals by name, e-mail or company (near a place picked on the map); connect one to a circle, cancel a request or disconnect. */
class FindProfessionalFragment : BaseFullScreenFragment(R.layout.fragment_find_professional), FindProfessionalView {

    @Inject
    @InjectPresenter
    lateinit var presenter: FindProfessionalPresenter

    @ProvidePresenter
    fun providePresenter(): FindProfessionalPresenter = presenter

    private val binding by viewBinding(FragmentFindProfessionalBinding::bind)

    /** The place the search is near; none until one is picked on the map. */
    private var selectedLocation: LocationModel? = null

    /**
     * Built with the fragment; the callbacks touch presenter and childFragmentManager only when a
     * row button is tapped.
     */
    private val adapter = ProfessionalAdapter(object : ProfessionalAdapter.Listener {
        // The presenter decides between the two lambdas: showDialog gives a plain OK notice, and
        // goToConnection opens the circle picker.
        override fun onConnect(professionalUuid: String) = presenter.confirm(
            showDialog = { confirm(R.string.find_professional_no_circle, null) },
            goToConnection = {
                val dialog = childFragmentManager.findFragmentByTag(SelectCircleDialog::class.java.simpleName) as? SelectCircleDialog
                    ?: SelectCircleDialog.newInstance()
                dialog.onSelect = { presenter.sendConnectRequest(professionalUuid, it) }
                if (!dialog.isAdded) dialog.show(childFragmentManager)
            })

        override fun onCancelRequest(connectionRequestUuid: String) =
            confirm(R.string.find_professional_sure_to_cancel) { presenter.cancelRequest(connectionRequestUuid) }

        override fun onDisconnect(professionalUuid: String) =
            confirm(R.string.find_professional_sure_to_disconnect) { presenter.disconnectFromPro(professionalUuid) }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstImageView.setOnClickListener { exit() }
        binding.firstRelativeLayout.setOnClickListener {
            // The current selection is passed in, and the picked place replaces both the label and
            // selectedLocation.
            PickerUtils.requestLocationPermission(this, selectedLocation) {
                binding.textView.text = it.getDisplayName()
                selectedLocation = it
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.stubLayout.setTitle(R.string.find_professional_not_found)
        binding.stubLayout.setDescription(R.string.find_professional_try_again)
        binding.editText.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Other IME actions return false so the default handling still runs.
        binding.editText.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // The query is trimmed, and the location is null until one is picked on the map.
            presenter.searchProfessionals(viewLifecycleOwner, binding.editText.editText.text.toString().trim(), selectedLocation)
            hideKeyboard()
            true
        }
    }

    override fun render(model: FindProfessionalViewModel) {
        // A null list counts as empty, and only ProfessionalAdapterItemData entries are kept. With
        // none left, the stub replaces the list.
        val items = model.items.orEmpty().filterIsInstance<ProfessionalAdapterItemData>()
        binding.recyclerView.isVisible = items.isNotEmpty()
        binding.stubLayout.isVisible = items.isEmpty()
        adapter.items = items
    }

    /** Asks [message]; Yes runs [onYes] (a plain notice when there is nothing to confirm). */
    private fun confirm(message: Int, onYes: (() -> Unit)?) {
        AlertDialog.Builder(requireContext()).setMessage(message).apply {
            if (onYes == null) setPositiveButton(android.R.string.ok, null)
            else setPositiveButton(android.R.string.yes) { _, _ -> onYes() }.setNegativeButton(android.R.string.no, null)
        }.show()
    }

    companion object {
        fun newInstance() = FindProfessionalFragment()
    }
}
