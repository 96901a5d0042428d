/*
 * Shows a full-window list of referral sources plus a text field, and relays each pick to
 * HowYouKnowAboutUsPresenter, which answers through the view methods. The fragment starts the
 * presenter with the answer given to newInstance. It redraws the list and the Next state from each
 * view data and mirrors a custom answer into the text field. When the presenter delivers a choice,
 * the listener receives it and the dialog closes.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentHowYouKnowAboutUsBinding
import com.ixmero.circles.profile.editprofessional.howyouknow.adapter.ChoiceAdapter
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.HowYouKnowAboutUsView
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.HowYouKnowAboutUsViewData
import com.ixmero.common.ui.mvp.BaseDialogFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Asks how the user heard of us: a listed source or their own words. Next hands the answer to the caller
 * and closes. The listener and the initial answer are held in memory only, so a recreated dialog closes at once.
 */
internal class HowYouKnowAboutUsDialogFragment : BaseDialogFragment(), HowYouKnowAboutUsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: HowYouKnowAboutUsPresenter

    /**
     * Hands Moxy the instance Dagger injected instead of letting Moxy build one, so injection must
     * be done before Moxy asks.
     */
    @ProvidePresenter
    fun providePresenter(): HowYouKnowAboutUsPresenter = presenter

    private var listener: ((Choice) -> Unit)? = null
    private var initialMessage = ""
    private val binding by viewBinding(FragmentHowYouKnowAboutUsBinding::bind)
    /**
     * Building the adapter at construction is fine because presenter is read only when a tap
     * arrives, long after injection.
     */
    private val adapter = ChoiceAdapter { presenter.selectChoice(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        if (savedInstanceState != null) exit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_how_you_know_about_us, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        imageView.setOnClickListener { exit() }
        // firstTextView acts as Next: showViewData enables it from enableNext, and a tap asks the
        // presenter to hand on the current selection.
        firstTextView.setOnClickListener { presenter.renderSelection() }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Typing makes the typed words the answer, in place of a listed source.
        editText.editText.doAfterTextChanged { presenter.selectChoice(Choice.Custom(it?.toString().orEmpty())) }
        // Runs after every listener is attached, so the presenter's first render lands on wired
        // views; initialMessage is blank unless newInstance set it.
        presenter.start(initialMessage)
    }

    override fun showViewData(viewData: HowYouKnowAboutUsViewData) {
        adapter.submitList(viewData.items)
        binding.firstTextView.isEnabled = viewData.enableNext
    }

    /**
     * setText fires the doAfterTextChanged watcher above, so the presenter receives selectChoice
     * again with this same text.
     */
    override fun showCustomChoice(choice: Choice.Custom) = binding.editText.setText(choice.text)

    override fun deliverChoice(choice: Choice) {
        // An instance made without newInstance has no listener, so the answer is dropped but the
        // dialog still closes.
        listener?.invoke(choice)
        exit()
    }

    companion object {
        /**
         * Both values are plain fields set before the fragment is shown; onViewCreated reads the
         * message and deliverChoice reads the listener.
         */
        fun newInstance(message: String, listener: (Choice) -> Unit) =
            HowYouKnowAboutUsDialogFragment().apply {
                initialMessage = message
                this.listener = listener
            }
    }
}
