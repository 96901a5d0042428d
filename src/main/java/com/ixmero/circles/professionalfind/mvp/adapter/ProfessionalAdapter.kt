/*
 * Renders found professionals as rows showing a name, a company and one action button, and turns a
 * tap on that button into a Listener call. The caller assigns items, and each assignment replaces
 * the whole list and refreshes every row. Binding picks the button's label and click handler from
 * the row's connection request, so the adapter keeps no state besides items.
 */
package com.ixmero.circles.professionalfind.mvp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.professionalfind.mvp.model.FindProfessionalDataViewModel
import com.ixmero.data.api.responses.professional.ProfessionalResponse
import com.ixmero.data.entity.connectionrequest.ConnectionRequest

/** A professional found, with the latest request between them and the user (null when none). */
data class ProfessionalAdapterItemData(
    val professional: ProfessionalResponse,
    val connectionRequest: ConnectionRequest?
) : FindProfessionalDataViewModel

/**
 * One row per professional: name, company and what the user can do now — connect (no request, or the last one
 * ended), cancel a pending request, or disconnect once it is approved.
 */
class ProfessionalAdapter(private val listener: Listener) : RecyclerView.Adapter<ProfessionalAdapter.ViewHolder>() {

    /**
     * Connect and disconnect get the professional's uuid, but cancel gets the uuid of the pending
     * request itself.
     */
    interface Listener {
        fun onConnect(professionalUuid: String)
        fun onCancelRequest(connectionRequestUuid: String)
        fun onDisconnect(professionalUuid: String)
    }

    var items: List<ProfessionalAdapterItemData> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_find_professional, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (professional, request) = items[position]
        // A missing professional uuid becomes an empty string, so connect and disconnect are still
        // called, with that empty value.
        val uuid = professional.uuid.orEmpty()
        with(holder.itemView) {
            // Null name parts are dropped before joining, so a professional with only a last name
            // shows no leading space, and one with neither shows empty text.
            findViewById<TextView>(R.id.find_professional_name).text =
                listOfNotNull(professional.firstName, professional.lastName).joinToString(" ")
            findViewById<TextView>(R.id.find_professional_company).text = professional.professional?.company.orEmpty()
            val action = findViewById<Button>(R.id.find_professional_action)
            // Pending is checked before approved, so a request with both flags set offers cancel.
            // A request that is neither, or no request, offers connect. Each branch sets both the
            // label and the listener because a recycled holder still carries the previous row's
            // listener.
            when {
                request?.isPending == true -> {
                    action.setText(R.string.find_professional_cancel_request)
                    action.setOnClickListener { listener.onCancelRequest(request.uuid) }
                }
                request?.isApproved == true -> {
                    action.setText(R.string.find_professional_disconnect)
                    action.setOnClickListener { listener.onDisconnect(uuid) }
                }
                else -> {
                    action.setText(R.string.find_professional_connect)
                    action.setOnClickListener { listener.onConnect(uuid) }
                }
            }
        }
    }
}
