/*
 * Dialog that picks a circle. After the view is created it loads every family and pairs each one
 * with the name of a parent relative who has an account, if the family qualifies. Tapping a row
 * marks it, enables Select and points Select at that family's uuid. Select then calls onSelect and
 * dismisses the dialog, as does the close button without calling it.
 */
package com.ixmero.circles.professionalfind.familypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentChatSelectCircleBinding
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Picks the circle a professional is connected to: each circle with its co-parent's name; Select hands its uuid on. */
class SelectCircleDialog : BaseDialogFragment() {

    @Inject
    lateinit var familyProvider: FamilyProvider

    @Inject
    lateinit var relationProvider: RelationProvider

    @Inject
    lateinit var relativeProvider: RelativeProvider

    /** Set by the opener before Select can be pressed. */
    lateinit var onSelect: (circleUuid: String) -> Unit

    /**
     * Cleared in onDestroyView so the destroyed view is not held.
     */
    private var binding: FragmentChatSelectCircleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_select_circle, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding shadows the field, and the coroutine below uses it.
        val binding = FragmentChatSelectCircleBinding.bind(view).also { binding = it }
        binding.toolbar.setOnCloseListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is set only after loading, so the list stays empty until the data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.recyclerView.adapter = CirclesAdapter(buildCircleItems(familyProvider.getAll())) { family ->
                binding.button.isEnabled = true
                // Each pick replaces the listener, so Select always hands on the latest picked
                // family.
                binding.button.setOnClickListener {
                    onSelect(family.uuid)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /** Each circle with the name of its first joined parent, where the user is a parent there too. */
    private suspend fun buildCircleItems(families: List<Family>): List<Pair<Family, String?>> {
        // Uuids of the families that have a relation of type PARENT.
        val parentFamilies = relationProvider.getAll().filter { it.relationType == RelationType.PARENT }.map { it.familyUuid }
        // Parent relatives are kept only if relativeAccountUuid is not null or blank, meaning they
        // are linked to an account.
        val parents = relativeProvider.findByTypes(listOf(RelationType.PARENT)).filter { !it.relativeAccountUuid.isNullOrBlank() }
        // Example: family A is in parentFamilies and has parent relatives X (with account) and Y,
        // so it gets X's name. Family B is not in parentFamilies and gets null, so its row shows
        // only its name. With several matches, the first in relativeProvider's order wins.
        return families.map { family ->
            family to parents.firstOrNull { it.familyUuid == family.uuid && it.familyUuid in parentFamilies }?.name
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** One line per circle; the tapped one is marked and handed on. */
    private class CirclesAdapter(
        private val items: List<Pair<Family, String?>>,
        private val onPick: (Family) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Uuid of the tapped family; null until a row is tapped.
         */
        private var picked: String? = null

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { minHeight = (48 * resources.displayMetrics.density).toInt() }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (family, parentName) = items[position]
            (holder.itemView as TextView).apply {
                // A null name is dropped, giving "Home · Anna" or just "Home".
                text = listOfNotNull(family.name, parentName).joinToString(" · ")
                // isActivated marks the picked row; notifyDataSetChanged rebinds every row, so the
                // previously picked one loses its mark.
                isActivated = family.uuid == picked
                setOnClickListener {
                    picked = family.uuid
                    notifyDataSetChanged()
                    onPick(family)
                }
            }
        }
    }

    companion object {
        fun newInstance() = SelectCircleDialog()
    }
}
