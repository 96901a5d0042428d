/*
 * Drives the PIN entry screen for LockPresenter. Each text change in editText goes to
 * onPinChanged, and each render call writes back the title, the error, the biometric switch row
 * and the dot states. The presenter reports how many digits count, so render clears the field
 * whenever its length disagrees, and isClearing keeps that clearing from reaching the presenter.
 * On unlocked the screen drops the lock requirement and finishes its activity.
 */
package com.ixmero.circles.lock

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentLockBinding
import com.ixmero.circles.lock.mvp.LockPresenter
import com.ixmero.circles.lock.mvp.LockView
import com.ixmero.circles.lock.mvp.model.LockViewData
import com.ixmero.circlesapi.navigation.params.LockFragmentParams
import com.ixmero.common.ApplicationLifecycle
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The PIN pad: four dots fill as digits are typed into the (hidden) field. */
class LockFragment : BaseFragment(R.layout.fragment_lock), LockView {

    private val binding by viewBinding(FragmentLockBinding::bind)

    var params: LockFragmentParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: LockPresenter

    @Inject
    lateinit var applicationLifecycle: ApplicationLifecycle

    /**
     * Hands Moxy the presenter Dagger injected, so both annotations refer to the same instance.
     */
    @ProvidePresenter
    fun providePresenter(): LockPresenter = presenter

    private var isClearing = false

    /**
     * Rebuilt from the binding on each access, in the order the dots fill.
     */
    private val dots: List<ImageView>
        get() = binding.run { listOf(firstImageView, secondImageView, thirdImageView, fourthImageView) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes made while isClearing is true are dropped, as are null texts.
        binding.editText.doAfterTextChanged { text -> if (!isClearing) text?.toString()?.let(presenter::onPinChanged) }
        binding.switchCompat.setOnCheckedChangeListener { _, checked -> presenter.onBiometricChecked(checked) }
        binding.editText.requestFocus()
    }

    override fun render(viewData: LockViewData) = binding.run {
        firstTextView.text = viewData.title
        secondTextView.text = viewData.error
        secondTextView.setVisible(viewData.error != null)
        relativeLayout.setVisible(viewData.isBiometricOptionShown)
        if (editText.text.length != viewData.entered) {
            // a finished or wrong PIN starts over; clearing the field is no input of the user's
            isClearing = true
            editText.setText("")
            isClearing = false
        }
        // Dots below index entered light up; e.g. entered 2 activates the first two and
        // deactivates the last two.
        dots.forEachIndexed { i, dot -> dot.isActivated = i < viewData.entered }
    }

    override fun unlocked() {
        // activity is null once the fragment is detached, and then nothing is finished.
        applicationLifecycle.lockScreenRequired = false
        activity?.finish()
    }

    companion object {
        fun newInstance(params: LockFragmentParams) = LockFragment().apply { this.params = params }
    }
}
