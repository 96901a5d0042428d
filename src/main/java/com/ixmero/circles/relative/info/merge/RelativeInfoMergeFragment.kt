/*
 * A Moxy MVP screen where the user picks one of their own children or pets and confirms merging
 * another relative's info entries into it. The presenter pushes RelativeInfoMergeViewData into
 * render. The list adapter, the pickers, the confirm button and close/back each call back into the
 * presenter. The presenter drives navigation back through showRelativeInfoDetailsScreen and
 * navigateToScreen. The screen also closes itself when the entry list is empty or when the picker
 * model it needs is null.
 */
package com.ixmero.circles.relative.info.merge

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentMergeRelativeInfoBinding
import com.ixmero.circles.relative.info.merge.adapter.RelativeInfoMergeAdapter
import com.ixmero.circles.relative.info.merge.mvp.RelativeInfoMergePresenter
import com.ixmero.circles.relative.info.merge.mvp.RelativeInfoMergeView
import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeViewData
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.interfaces.RelativeInfoMergeFragmentScreen
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.navigation.PopUpFragment
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RelativeInfoMergeFragment : BaseFullScreenFragment(R.layout.fragment_merge_relative_info), PopUpFragment,
    RelativeInfoMergeView, RelativeInfoMergeFragmentScreen {

    override fun onBackPressed(): Boolean = handleBackPress()

    /**
     * The same instance is handed to Moxy by providePresenter, so injection must happen before
     * Moxy asks for it. Otherwise the lateinit read throws.
     */
    @Inject @InjectPresenter lateinit var presenter: RelativeInfoMergePresenter
    @Inject lateinit var circlesNavigate: CirclesNavigate

    private val viewBinding: FragmentMergeRelativeInfoBinding by viewBinding(FragmentMergeRelativeInfoBinding::bind)
    var params: RelativeInfoMergeParams by FragmentArgumentDelegate()

    @ProvidePresenter
    fun providePresenter(): RelativeInfoMergePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initListeners()
    }

    private fun initAdapter() {
        // The first callback opens one entry for editing by its uuid. The second reports a
        // selection change for the given entry uuids.
        viewBinding.recyclerView.adapter = RelativeInfoMergeAdapter(
            { selectedRelativeInfoUuid -> presenter.openEditRelativeInfo(selectedRelativeInfoUuid) },
            { relativeInfoUuids, isSelected -> presenter.setRelativeInfoSelected(relativeInfoUuids, isSelected) }
        )
    }

    private fun initListeners() {
        viewBinding.apply {
            // The toolbar close icon goes through the same path as system back, so both cancel the
            // merge in the presenter.
            toolbar.setOnCloseListener { handleBackPress() }
            button.setOnClickListener { onConfirmClick() }
        }
    }

    // The presenter handles leaving the screen, so the back event is always consumed
    private fun handleBackPress(): Boolean {
        presenter.cancelMerge()
        return true
    }

    override fun render(viewData: RelativeInfoMergeViewData) {
        viewBinding.apply {
            updateSelectedRelativeName(viewData.childRelativeName, viewData.relationType)
            // Only PET shows the pets picker, and every other relation type shows the children
            // picker. The two pickers hide each other.
            if (viewData.relationType == RelationType.PET) {
                showMyPetsPicker(viewData.petPicker)
            } else showMyChildrenPicker(viewData.childPicker)
            showOtherRelativePicker(viewData.mergedRelative)
            hintText.text = TextTools.highlight(
                arrayOf(String.format(getString(R.string.merge_relative_info_hint), viewData.mergeRelativeName)),
                ContextCompat.getColor(requireContext(), R.color.hint_text),
                ContextCompat.getColor(requireContext(), R.color.hint_text)
            )
            (recyclerView.adapter as? RelativeInfoMergeAdapter)?.submitList(viewData.items)
            // An empty list closes the screen. This is separate from the null-picker exits below,
            // so a single render can call exit() more than once.
            if (viewData.items.isEmpty()) exit()
        }
    }

    override fun updateSelectedRelativeName(name: String?, relationType: RelationType) {
        // With no name, the subtitle falls back to the lowercased pet or child label, chosen by
        // the same PET check as render.
        val relativeName = name ?: getString(
            if (relationType == RelationType.PET) R.string.pet else R.string.child
        ).lowercase()
        viewBinding.subtitleText.text = String.format(getString(R.string.merge_relative_info_subtitle), relativeName)
    }

    private fun showMyPetsPicker(myPetsPickerModel: NoFamilyNamePickerModel?) {
        viewBinding.apply {
            tvChildHint.isVisible = false
            pickerMyChildren.isVisible = false
            tvPetHint.isVisible = true
            pickerMyPets.isVisible = true
            // A null model still shows the pets views, and then closes the screen.
            myPetsPickerModel?.let { model ->
                pickerMyPets.initOneLinePicker(
                    model,
                    { items ->
                        val selectedId = items.firstOrNull()?.uuid ?: return@initOneLinePicker
                        presenter.selectPetRelative(selectedId)
                    },
                    { presenter.navigateToEditRelative(RelationType.PET) }
                )
            } ?: exit()
        }
    }

    private fun showMyChildrenPicker(myChildrenPickerModel: NoFamilyNamePickerModel?) {
        viewBinding.apply {
            tvChildHint.isVisible = true
            pickerMyChildren.isVisible = true
            tvPetHint.isVisible = false
            pickerMyPets.isVisible = false
            // A null model shows the children views, and then closes the screen.
            myChildrenPickerModel?.let { model ->
                pickerMyChildren.initOneLinePicker(
                    model,
                    { items ->
                        val selectedId = items.firstOrNull()?.uuid ?: return@initOneLinePicker
                        presenter.selectChildRelative(selectedId)
                    },
                    { presenter.navigateToEditRelative(RelationType.CHILD) }
                )
            } ?: exit()
        }
    }

    private fun showOtherRelativePicker(otherChildrenPickerModel: NoFamilyNamePickerModel?) {
        // Without a model, the shared-relative picker keeps whatever it showed before.
        otherChildrenPickerModel ?: return
        viewBinding.sharedRelativeLayout.initOneLinePicker(
            otherChildrenPickerModel,
            {}
        )
    }

    /**
     * Validation and the merge itself, including any exit, are decided by the presenter.
     */
    private fun onConfirmClick() = presenter.validateAndMerge()

    override fun showRelativeInfoDetailsScreen(params: AddEditRelativeInfoParams) {
        // The router is nullable. If it is null, the navigation request is dropped without error.
        router?.navigateTo(circlesNavigate.addEditRelativeInfoScreen(params))
    }

    override fun navigateToScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    companion object {
        /**
         * The params go into the fresh instance before it is attached, so they are available when
         * the screen is first rendered.
         */
        fun newInstance(params: RelativeInfoMergeParams) = RelativeInfoMergeFragment().apply {
            this.params = params
        }
    }
}
