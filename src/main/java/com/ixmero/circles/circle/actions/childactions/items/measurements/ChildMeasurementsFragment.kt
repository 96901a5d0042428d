/*
 * Shows a child's measurement records on a full-screen page, with a header holding the relative's
 * name and avatar, and below it either a date-sorted list or an empty view. Each onStart loads the
 * relative on an IO dispatcher inside a coroutine scope bound to the main thread. It then
 * subscribes again to the "measurements" infos for the relative. The scope's children are
 * cancelled in onDestroyView, and any coroutine failure is passed to showError.
 */
package com.ixmero.circles.circle.actions.childactions.items.measurements

import android.os.Bundle
import android.view.View
import com.ixmero.circles.R
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_circle_child_measurements.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import pandora.ChildActionsConfig
import pandora.CirclesNavigator
import pandora.CoroutineDispatchers
import pandora.GlideRequests
import pandora.ImageUrl
import pandora.Injectable
import pandora.MeasurementsAdapter
import pandora.ObservableProperty
import pandora.ObserverCallback
import pandora.RelativeInfoProvider
import pandora.RelativeRepository
import pandora.RequestOptions
import pandora.hide
import pandora.show

class ChildMeasurementsFragment : BaseFullScreenFragment(R.layout.fragment_circle_child_measurements), Injectable {

    companion object Factory {
        /**
         * Builds the fragment and sets the UUID that the header load, the info query and the add
         * button all read.
         */
        fun newInstance(uuid: String) = ChildMeasurementsFragment().apply {
            relativeUuid = uuid
        }
    }

    var relativeUuid: String by ObservableProperty()

    @Inject
    lateinit var relativeProvider: RelativeRepository
    @Inject
    lateinit var relativeInfoProvider: RelativeInfoProvider
    @Inject
    lateinit var circlesNavigate: CirclesNavigator
    @Inject
    lateinit var relativeInfoUtils: ChildActionsConfig

    /**
     * A supervisor job means one failed load does not cancel the scope, so later onStart launches
     * still run.
     */
    private val job = SupervisorJob()
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleCoroutineError(exception)
        }
    }
    private val scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvInfoTitle.text = getString(R.string.measurements)
        setupClickListeners()
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so the job stays active and the scope can launch again
        // if the view is created again.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        observeMeasurements()
    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            router.back()
        }
        fab.setOnClickListener {
            val params = AddEditRelativeInfoParams(
                    relativeUuid = relativeUuid,
                    name = "measurements",
                    page = "other"
            )
            router.navigate(circlesNavigate.toAddEditParams(params))
        }
    }

    private fun observeMeasurements() {
        scope.launch {
            // The header load is skipped if the fragment is not visible when the coroutine runs,
            // and nothing retries it until the next onStart.
            if (!isVisible) return@launch
            val parent =
                withContext(CoroutineDispatchers.io()) { relativeProvider.getRelative(relativeUuid).await() }
            // If no relative is found, the name is cleared and the avatar block below is skipped.
            tvChildName.text = parent?.name
            val avatar = parent?.avatar
            // With a blank or null avatar, the image view keeps what it already showed, because
            // the placeholder applies only when a load happens.
            if (!avatar.isNullOrBlank()) {
                GlideRequests.with(ivAvatar).load(parent?.avatar?.let { ImageUrl(it) })
                        .apply(RequestOptions().placeholder(R.drawable.userpic_child).build())
                        .into(ivAvatar)
            }
        }

        // onStart runs again after each stop, so this fragment's observers are removed first to
        // avoid handling the same update twice.
        relativeInfoProvider.getInfos("measurements", relativeUuid).removeObservers(this)
        // A null list is handled as empty, and the empty view is then shown in place of the list
        // view.
        relativeInfoProvider.getInfos("measurements", relativeUuid).observe(this, ObserverCallback { handleRelativeInfos(it.orEmpty()) })
    }

    private fun handleRelativeInfos(infos: List<RelativeInfo>) {
        if (infos.isEmpty()) {
            inRelativeInfoList.hide()
            inEmptyMeasurements.show()
            return
        }
        inEmptyMeasurements.hide()
        inRelativeInfoList.show()
        // Each update builds a new adapter from a freshly sorted copy of the infos.
        rvChildInfo.adapter = MeasurementsAdapter(
            infos.sortedWith(RelativeInfoComparator()),
            router,
            relativeUuid,
            circlesNavigate,
            relativeInfoUtils
        )
    }

    // Descending order of date.
    class RelativeInfoComparator : Comparator<RelativeInfo> {
        override fun compare(relativeInfo1: RelativeInfo, relativeInfo2: RelativeInfo): Int {
            // The swapped arguments reverse the order, so for dates 1 and 2, compareValues(2, 1)
            // is positive and 2 sorts first. compareValues ranks null below any value, so null
            // dates go last.
            return compareValues(relativeInfo2.date, relativeInfo1.date)
        }
    }

    private fun handleCoroutineError(throwable: Throwable) {
        // The error handler calls this, so every uncaught coroutine exception in the scope ends up
        // on this error display.
        showError(throwable)
    }
}
