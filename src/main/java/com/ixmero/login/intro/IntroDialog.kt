/*
 * Shows the intro pager inside a dialog fragment, with tabs bound to the pager and a button that
 * closes it. Any dismissal sets PrefFirstActions.needShowIntro to false.
 */
package com.ixmero.login.intro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentIntroBinding

class IntroDialog : BaseDialogFragment() {

    /**
     * Binds lazily through requireView, so it must only be touched after onCreateView has returned
     * the layout.
     */
    val viewBinding by viewBinding<IntroDialog, FragmentIntroBinding> { fragment ->
        FragmentIntroBinding.bind(
            fragment.requireView()
        )
    }

    private fun dismissOnClick(view: View) {
        // Allows the dialog to close even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun setupCloseButton() {
        viewBinding.nextButton.setOnClickListener { dismissOnClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout that viewBinding later binds to.
        return inflater.inflate(R.layout.e, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before the base dismissal runs, whether the dialog was closed by the
        // button or otherwise.
        PrefFirstActions.needShowIntro = false
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    /**
     * The adapter must be set before setupWithViewPager, which builds one tab per adapter page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        pager.adapter = IntroAdapter()
        tabs.setupWithViewPager(pager)
        setupCloseButton()
    }

    companion object {

        fun newInstance(): IntroDialog {
            return IntroDialog()
        }
    }
}
