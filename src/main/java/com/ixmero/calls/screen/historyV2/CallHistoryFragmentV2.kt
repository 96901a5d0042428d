/*
 * Loads the call recordings once per view, sorts them newest first, resolves each caller's display
 * name and hands the rows to a RecyclerView adapter. A failed load shows a toast and leaves the
 * list as it was.
 */
package com.ixmero.calls.screen.historyV2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.calls.R
import com.ixmero.calls.databinding.FragmentCallsHistoryBinding
import com.ixmero.calls.databinding.ListItemCallsHistoryBinding
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.requests.calls.CallRecordingsRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.entity.call.Call
import com.ixmero.data.sharedprefereces.PrefUserInfo
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** The recorded calls, newest first: who called, audio or video, how long, when. */
class CallHistoryFragmentV2 : Fragment() {

    @Inject
    lateinit var apiCallsServiceRest: ApiCallsServiceRest

    @Inject
    lateinit var accountProvider: AccountProvider

    data class Row(val call: Call, val callerName: String)

    private val adapter = Adapter()

    override fun onAttach(context: Context) {
        /**
         * Injection must come before super.onAttach, so the injected services exist before any
         * lifecycle callback uses them.
         */
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calls_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCallsHistoryBinding.bind(view)
        binding.toolbar.setTitle(R.string.call_history_title)
        // Closes through the host's router when the activity provides one; otherwise it finishes
        // the activity.
        binding.toolbar.setOnCloseListener { (activity as? RouterProvider)?.getRouter()?.exit() ?: activity?.finish() }
        binding.stubView.setTitle(R.string.call_history_empty)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        // Runs in the view's lifecycle scope, so leaving the screen cancels the request and no
        // result touches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            val calls = try {
                apiCallsServiceRest.getCallRecordings(CallRecordingsRequest(beforeUuid = null, from = null, to = null)).await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the general catch, so a closed screen is not
                // reported as a failed load.
                throw e
            } catch (e: Exception) {
                // The toast falls back to the exception's class name when there is no message.
                Toast.makeText(view.context, e.localizedMessage ?: e.javaClass.simpleName, Toast.LENGTH_LONG).show()
                return@launch
            }
            // Calls made by the current account get the user's own label. Other calls take the
            // account's first name, or the unknown-caller text when no account or name is found.
            val rows = calls.sortedByDescending { it.createdAt }.map { call ->
                val name = if (call.callerUuid == PrefUserInfo.accountUuid) getString(R.string.call_you)
                else accountProvider.findAccountByUuid(call.callerUuid)?.firstName ?: getString(R.string.call_unknown_caller)
                Row(call, name)
            }
            // The plural form and the shown number both use the row count.
            binding.headerText.text = resources.getQuantityString(R.plurals.call_history_count, rows.size, rows.size)
            // Exactly one of the empty container and the list is visible.
            binding.emptyContainer.isVisible = rows.isEmpty()
            binding.recyclerView.isVisible = rows.isNotEmpty()
            adapter.rows = rows
        }
    }

    private class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                // Every assignment rebinds the whole list, because rows are only ever replaced as
                // a whole.
                notifyDataSetChanged()
            }

        class Holder(val binding: ListItemCallsHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemCallsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (call, name) = rows[position]
            val context = holder.itemView.context
            holder.binding.titleText.text = name
            // Duration is taken as whole seconds and split into minutes and seconds, so 125
            // becomes 2 and 5. A null duration counts as 0.
            val minutes = (call.duration ?: 0) / 60
            val seconds = (call.duration ?: 0) % 60
            // Any type other than "video", including null, uses the audio text.
            holder.binding.subtitleText.text = context.getString(
                if (call.type == "video") R.string.call_history_video else R.string.call_history_audio, minutes, seconds
            )
            // Creation time is shown in the device's time zone as a month abbreviation, the day
            // and a 24-hour time.
            holder.binding.timeText.text = TIME.format(call.createdAt.atZone(ZoneId.systemDefault()))
            // Only recorded == true shows the icon; false and null both hide it.
            holder.binding.statusImage.isVisible = call.recorded == true
            // The last row has no divider below it.
            holder.binding.divider.isVisible = position < rows.size - 1
        }
    }

    companion object {
        private val TIME = DateTimeFormatter.ofPattern("MMM d, HH:mm")

        fun newInstance(): CallHistoryFragmentV2 = CallHistoryFragmentV2()
    }
}
