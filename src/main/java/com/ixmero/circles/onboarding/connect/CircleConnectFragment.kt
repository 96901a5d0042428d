/*
 * Connects the active circle with a parent of the children. connect checks the name and email,
 * creates a PARENT relative for the active family at the backend and fetches that relative's link.
 * It then opens the share sheet with the link and leaves: to the circles screen as the new root in
 * onboarding, otherwise through exit. Any failure re-enables the button and shows the error;
 * createdParent lets a retry skip the create call.
 */
package com.ixmero.circles.onboarding.connect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleConnectBinding
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleConnectParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Someone close to the children ([CircleConnectParams.roleThirdParty]) connects their unfinished
 * circle with a parent of the children: the parent's name and email become the circle's parent at
 * the backend, and the parent's invite link is shared. In onboarding the circles screen follows.
 */
class CircleConnectFragment : BaseFullScreenFragment(R.layout.fragment_circle_connect) {

    @Inject
    lateinit var apiRelativeService: ApiRelativeService

    @Inject
    lateinit var familyProvider: FamilyProvider

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * Kept in the fragment arguments through the delegate and set by newInstance.
     */
    private var params: CircleConnectParams by FragmentArgumentDelegate()

    /**
     * Set once the backend create succeeds, so a retry after a failed link call reuses the same
     * relative and uuid instead of creating a second parent.
     */
    private var createdParent: Relative? = null

    private val binding by viewBinding(FragmentCircleConnectBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.circle_connect_title)
        binding.toolbar.setOnCloseListener { exit() }
        binding.button.setOnClickListener { connect() }
    }

    /**
     * Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
     */
    private fun connect() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            // Anything these checks throw reaches the generic catch below and is shown.
            validator.validateName(binding.firstInput.text)
            validator.validateEmail(binding.secondInput.text)
            // With no active family, checkNotNull throws IllegalStateException, which is shown as
            // an error.
            val family = checkNotNull(familyProvider.getActiveFamily())
            // Once createdParent is set, its stored name and email are used, and edits to the
            // inputs made after a successful create are ignored.
            val parent = createdParent ?: Relative(UUID.randomUUID().toString(), familyUuid = family.uuid, relationType = RelationType.PARENT,
                name = binding.firstInput.text.trim(), email = binding.secondInput.text.trim())
            // Disabled before the network calls so that more taps cannot start a parallel connect.
            // It is re-enabled only on failure, because success leaves the screen.
            binding.button.isEnabled = false
            if (createdParent == null) {
                apiRelativeService.createRelative(parent).await()
                createdParent = parent
            }
            // A missing link becomes an empty string, and the share sheet still opens.
            val link = apiRelativeService.getLink(parent.uuid).await().link.orEmpty()
            context?.startActivity(intentUtils.createShareIntent(getString(R.string.relative_title), link))
            if (params.forOnBoarding) router?.newRootScreen(circlesNavigate.circlesScreen()) else exit()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            binding.button.isEnabled = true
            showError(e)
        }
    }

    companion object {
        fun newInstance(params: CircleConnectParams) = CircleConnectFragment().apply { this.params = params }
    }
}
