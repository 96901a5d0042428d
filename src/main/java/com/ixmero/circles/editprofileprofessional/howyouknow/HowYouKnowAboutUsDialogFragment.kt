/*
 * Dialog that lets the user pick one of a list of default choices or type a custom answer, then
 * returns the result through a callback. User input goes to the presenter, which pushes back
 * ViewData to redraw the list and toggle Save. Save asks the presenter to submit. The presenter
 * then calls onChoiceSelected, which passes the chosen Choice to the listener and dismisses the
 * dialog.
 */
package com.ixmero.circles.editprofileprofessional.howyouknow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixmero.circles.editprofileprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter
import com.ixmero.common.ui.mvp.BaseDialogFragment
import kotlinx.android.synthetic.main.fragment_how_you_know_about_us.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ChoiceAdapter
import pandora.Choice
import pandora.HowYouKnowView
import pandora.R
import pandora.ScreenComponent
import pandora.ViewData
import pandora.setEnabledState
import pandora.watchText

/**
 * The listener and initial choice are plain fields set by newInstance and are not stored in the
 * fragment arguments, so a recreated dialog closes at once.
 */
class HowYouKnowAboutUsDialogFragment : BaseDialogFragment(), ScreenComponent, HowYouKnowView {

    /**
     * Receives the submitted choice; when null, submitting only dismisses the dialog.
     */
    private var listener: ((Choice) -> Unit)? = null
    /**
     * Raw value given to the presenter's loadSelection in onViewCreated to preselect a choice;
     * newInstance sets it.
     */
    private var initialChoice = ""

    override fun onChoiceSelected(choice: Choice) {
        listener?.invoke(choice)
        // Allowing state loss keeps the dismissal from throwing if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    /**
     * Called by the presenter when the initial value resolves to a custom choice, to prefill the
     * text field.
     */
    override fun showCustomText(choice: Choice.CustomChoice) {
        etYourOpinion.setText(choice.getText(requireContext()))
    }

    /**
     * Touches the synthetic view properties, so it must run after inflation; onViewCreated calls
     * it.
     */
    fun setUpListeners() {
        ivClose.setOnClickListener {
            exit()
        }
        tvSave.setOnClickListener {
            presenter.submitSelection()
        }
        // Every edit turns the text into a CustomChoice selection, replacing any list selection;
        // blank text keeps Save disabled.
        etYourOpinion.editText.watchText { newText ->
            presenter.selectChoice(Choice.CustomChoice(newText))
        }
    }

    /**
     * Moxy assigns this through the presenter binder, which gets the instance from
     * presenterProvider.
     */
    @InjectPresenter
    lateinit var presenter: HowYouKnowAboutUsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) exit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_how_you_know_about_us, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // Loading runs in the presenter's coroutine scope, so the first ViewData arrives after
        // this returns.
        presenter.loadSelection(initialChoice)
    }

    override fun showViewData(viewData: ViewData) {
        // A fresh adapter is attached on each update; tapping a row selects that choice in the
        // presenter.
        val adapter = ChoiceAdapter { choice ->
            presenter.selectChoice(choice)
        }
        rvDefaultChoices.adapter = adapter
        adapter.submitList(viewData.choices)
        tvSave.setEnabledState(viewData.isFormFilled)
    }

    /**
     * The getter builds a new presenter on each access; Moxy reads it when it needs to create the
     * presenter.
     */
    @get:ProvidePresenter
    val presenterProvider: com.ixmero.circles.editprofileprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter
        get() = HowYouKnowAboutUsPresenter(requireContext())

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
            choice: String,
            listener: ((Choice) -> Unit)?
        ): HowYouKnowAboutUsDialogFragment {
            return HowYouKnowAboutUsDialogFragment().apply {
                this.initialChoice = choice
                this.listener = listener
            }
        }
    }
}
