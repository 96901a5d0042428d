/*
 * Shows a dialog of family circles and reports the chosen circle's id through onSelect. When the
 * view is created, loadCircles fetches families on the IO dispatcher. bindCircles then labels each
 * family using parent relations and relatives, and fills the list. Picking a row arms the select
 * button, which passes that row's family id to onSelect and dismisses the dialog. The three
 * repositories must be assigned before the view is created, and onSelect before the button is
 * pressed.
 */
package com.ixmero.chat.screen.professionalfind.familypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.data.entity.family.Family
import kotlinx.android.synthetic.main.fragment_chat_select_circle.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pandora.CircleItem
import pandora.CircleListAdapter
import pandora.CoroutineAwaiter
import pandora.FamilyRepository
import pandora.HowYouKnowView
import pandora.LayoutRes2
import pandora.RelationRepository
import pandora.RelationType
import pandora.RelativeRepository

class SelectCircleDialog : BaseDialogFragment(), HowYouKnowView {
    lateinit var familyProvider: FamilyRepository
    lateinit var relationProvider: RelationRepository
    lateinit var relativeProvider: RelativeRepository

    companion object {
        fun newInstance(): SelectCircleDialog {
            return SelectCircleDialog()
        }
    }

    lateinit var onSelect: (circleId: String) -> Unit

    fun setupToolbar() {
        appToolbar.setOnCloseListener { dismissAllowingStateLoss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes2.fragment_chat_select_circle, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        loadCircles()
    }

    fun loadCircles() {
        uiScope().launch {
            // Only the family load runs on the IO dispatcher; bindCircles runs back in the
            // launched coroutine once this returns.
            val families = withContext(CoroutineAwaiter.ioDispatcher()) {
                familyProvider.loadFamilies().await()
            }
            bindCircles(families)
        }
    }

    suspend fun buildCircleItems(families: List<Family>): List<CircleItem> {
        val allRelations = CoroutineAwaiter.awaitResult(relationProvider.loadRelations())
        val parentRelations = allRelations.filter { it.type == RelationType.PARENT }

        // Relatives with a null or blank userId are dropped here, so they can never label a
        // circle.
        val allRelatives = CoroutineAwaiter.awaitResult(relativeProvider.loadRelatives(listOf(RelationType.PARENT)))
            .filter { !it.userId.isNullOrBlank() }

        // Each circle is labelled with its first relative that belongs to a family with a parent relation
        return families.map { family ->
            val circleRelatives = allRelatives.filter { it.familyId == family.id }
            val parentRelationIds = parentRelations.map { it.familyId }
            // circleRelatives already share family.id, so this test passes for all of them or for
            // none. If family "f1" has a parent relation and relatives B then C, the label is B;
            // without one it is null.
            val selectedParent = circleRelatives.firstOrNull {it.familyId in parentRelationIds }
            CircleItem(
                family = family,
                relativeName = selectedParent?.name
            )
        }
    }

    suspend fun bindCircles(families: List<Family>) {
        val items = buildCircleItems(families)

        // Each row pick replaces the button's click listener, so only the latest pick is sent, and
        // the button is enabled here.
        val adapter = CircleListAdapter(CircleListAdapter.Mode.ONLY_EXIST) { circleItem ->
            btnSelect.setOnClickListener {
                // A circle whose family or id is null is reported as an empty string.
                onSelect(circleItem.family?.id ?: "")
                dismissAllowingStateLoss()
            }
            btnSelect.isEnabled = true
        }
        rvCircles.adapter = adapter
        rvCircles.layoutManager = LinearLayoutManager(context)
        adapter.submitList(items)
    }
}
