/*
 * Onboarding screen where a parent enters children: a form edits the current child and a list
 * shows every child entered so far. The form and the list report each edit or tap to the
 * presenter, which keeps the data. The presenter answers through render or renderAdapter and opens
 * the date picker and dialogs through showDatePicker and showOneMoreChildDialog. It leads to the
 * co-parent step through showNextScreen, which replaces this screen.
 */
package com.ixmero.circles.onboarding.addchild

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentAddChildrenBinding
import com.ixmero.circles.onboarding.addchild.adapter.AddChildrenAdapter
import com.ixmero.circles.onboarding.addchild.mvp.AddChildrenPresenter
import com.ixmero.circles.onboarding.addchild.mvp.AddChildrenView
import com.ixmero.circles.onboarding.addchild.mvp.model.AddChildrenViewData
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.profile.Gender
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate

/**
 * Onboarding of a parent: the children of the new circle, one form for the current child (name,
 * gender, birthday) and a list to switch between them; Next validates them all.
 */
class AddChildrenFragment : BaseFullScreenFragment(R.layout.fragment_add_children), AddChildrenView {

    @Inject
    @InjectPresenter
    lateinit var presenter: AddChildrenPresenter

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    private val binding by viewBinding(FragmentAddChildrenBinding::bind)

    /**
     * The adapter is built with the fragment, before injection. The lambda reads presenter only
     * when a row is tapped.
     */
    private val adapter = AddChildrenAdapter { presenter.selectRelative(it.id) }

    @ProvidePresenter
    fun providePresenter(): AddChildrenPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.add_children_title)
        binding.toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
        binding.toolbar.setOnCloseListener { exit() }
        binding.toolbar.setOnActionListener { presenter.nextPressed() }
        binding.childrenList.layoutManager = LinearLayoutManager(requireContext())
        binding.childrenList.adapter = adapter
        binding.addMore.setOnClickListener { presenter.addRelative() }
        with(binding.addChild) {
            // render calls setText, which also fires this watcher. Only changes made while the
            // field has focus, that is typing, go to the presenter, so render's own updates are
            // not echoed back.
            childName.doAfterTextChanged { text ->
                if (childName.hasFocus()) presenter.updateNameForCurrentRelative(text.toString())
            }
            childMale.setOnClickListener { presenter.updateGenderForCurrentRelative(Gender.MALE) }
            childFemale.setOnClickListener { presenter.updateGenderForCurrentRelative(Gender.FEMALE) }
            // The tap only asks the presenter via showCurrentRelative; the picker itself opens in
            // showDatePicker.
            childBirthday.setOnClickListener { presenter.showCurrentRelative() }
            childRemove.setOnClickListener { presenter.removeCurrentRelative() }
        }
    }

    override fun renderAdapter(viewData: AddChildrenViewData) {
        adapter.setItems(viewData.items)
    }

    /**
     * Visibility is set before the null check: with no current child the form is hidden, and
     * Remove shows only when more than one child is listed (2 items show it, 1 hides it).
     */
    override fun render(viewData: AddChildrenViewData) {
        renderAdapter(viewData)
        val current = viewData.current
        with(binding.addChild) {
            root.isVisible = current != null
            childRemove.isVisible = viewData.items.size > 1
            if (current == null) return
            // setText runs only when the text differs, so while typing (text already equal) the
            // cursor is not reset and the watcher is not fired again.
            if (childName.text.toString() != current.name) childName.setText(current.name)
            when (current.gender) {
                Gender.MALE -> childMale.isChecked = true
                Gender.FEMALE -> childFemale.isChecked = true
                // A child with no gender yet has both radio buttons cleared.
                null -> childGender.clearCheck()
            }
            // LocalDate.toString gives ISO form such as 2015-03-07, which is put into the string
            // resource.
            childBirthday.text = getString(R.string.add_children_birthday, current.birthday.toString())
        }
    }

    /**
     * DatePickerDialog counts months 0–11 and LocalDate counts 1–12. March is monthValue 3, so 2
     * is passed in; a picked 2 becomes month 3 again.
     */
    override fun showDatePicker(birthday: LocalDate) {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            presenter.updateBirthdayForCurrentRelative(LocalDate.of(year, month + 1, day))
        }, birthday.year, birthday.monthValue - 1, birthday.dayOfMonth).show()
    }

    /**
     * Yes adds one more child form through the presenter; No asks the presenter for the summary.
     */
    override fun showOneMoreChildDialog() {
        showDialog(
            message = getString(R.string.add_children_one_more),
            positiveButton = getString(R.string.add_children_one_more_yes) to { presenter.addRelative() },
            negativeButton = getString(R.string.add_children_one_more_no) to { presenter.showSummary() },
        )
    }

    /** The last step adds the circle's co-parent in place of this screen (InviteCoParentParams has no fragment): saving them ends onboarding. */
    override fun showNextScreen(family: Family, relatives: List<*>) {
        // replaceScreen swaps this screen out rather than stacking on it, so Back from the next
        // screen does not return here; with no router nothing happens.
        router?.replaceScreen(circlesNavigate.editRelativeScreen(EditRelativeParams(relationType = RelationType.PARENT, familyUuid = family.uuid)))
    }

    companion object {
        fun newInstance(): AddChildrenFragment = AddChildrenFragment()
    }
}
