/*
 * Shows the installed version from the package manager, and an update button that stays hidden
 * until the presenter reports an update through AboutView. Dagger injects the presenter, and
 * providePresenterInstance hands that same instance to Moxy. The button opens the app's store
 * page, with a web page as fallback when no app handles the market link.
 */
package com.ixmero.settings.pages.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.navigation.SlideFragment
import com.ixmero.settings.R
import com.ixmero.settings.databinding.FragmentAboutBinding
import com.ixmero.settings.pages.about.mvp.AboutPresenter
import com.ixmero.settings.pages.about.mvp.AboutView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** About the app: its version, and an update action while the store offers a newer one. */
class AboutFragment : BaseFullScreenFragment(R.layout.fragment_about), AboutView, SlideFragment {

    /**
     * Dagger injects this field, and the generated binder then assigns the presenter Moxy keeps.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AboutPresenter

    private val viewBinding: FragmentAboutBinding by viewBinding(FragmentAboutBinding::bind)

    @ProvidePresenter
    fun providePresenterInstance(): AboutPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        val context = requireContext()
        // orEmpty turns a missing versionName into a blank version text.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        viewBinding.secondText.text = getString(R.string.settings_about_version, versionName)
        // This is only the default. Moxy keeps the last setUpdateAvailable call under
        // AddToEndSingle and replays it when the view attaches, which can show the button again.
        viewBinding.actionButton.isVisible = false
        viewBinding.actionButton.setOnClickListener { openStore() }
    }

    override fun setUpdateAvailable(enabled: Boolean) {
        viewBinding.actionButton.isVisible = enabled
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        fun newInstance() = AboutFragment()
    }
}
