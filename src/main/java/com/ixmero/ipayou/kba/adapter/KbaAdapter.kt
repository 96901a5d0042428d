/*
 * Shows each question as a row whose radio group is rebuilt on every bind, with one button per
 * answer. The chosen answer id is kept per question id in the adapter, so a recycled or rebound
 * row checks the right button again. Each new pick is stored there before it is passed to the
 * callback. The diff callback matches rows by question id and redraws a row when its question
 * differs by equality.
 */
package com.ixmero.ipayou.kba.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.model.ipayou.KbaSession
import com.ixmero.ipayou.databinding.ListItemKbaAnswerBinding
import com.ixmero.ipayou.databinding.ListItemKbaQuestionBinding

class KbaAdapter(
    private val onCheckedChange: (questionId: String, answerId: String) -> Unit
) : ListAdapter<KbaSession.Question, KbaAdapter.QuestionViewHolder>(QuestionDiffUtilCallback) {
    /**
     * Maps question id to chosen answer id, with one entry per question; a later pick for the same
     * question overwrites it.
     */
    private val checkedAnswers = mutableMapOf<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ListItemKbaQuestionBinding.inflate(inflater, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can read and write the adapter's checkedAnswers.
     */
    inner class QuestionViewHolder(val binding: ListItemKbaQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: KbaSession.Question) {
            binding.textView.text = data.text

            val inflater = LayoutInflater.from(binding.root.context)
            binding.radioGroup.removeAllViews() // a reused row drops the answers of the question it held

            data.answers.forEach { answer ->
                val holder = ListItemKbaAnswerBinding.inflate(inflater, binding.radioGroup, false)
                holder.root.text = answer.text
                // An id before adding lets the group track a button checked here, so a later
                // pick unchecks it.
                holder.root.id = View.generateViewId()
                // The button is checked before the listener is set, so restoring a saved pick does
                // not fire onCheckedChange again.
                holder.root.isChecked = checkedAnswers[data.id] == answer.id
                holder.root.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkedAnswers[data.id] = answer.id
                        onCheckedChange(data.id, answer.id);
                    }
                }
                binding.radioGroup.addView(holder.root)
            }
        }
    }

    object QuestionDiffUtilCallback : DiffUtil.ItemCallback<KbaSession.Question>() {
        /**
         * The same question id means the same row, even if its text or answers change.
         */
        override fun areItemsTheSame(old: KbaSession.Question, new: KbaSession.Question): Boolean =
            old.id == new.id


        override fun areContentsTheSame(old: KbaSession.Question, new: KbaSession.Question): Boolean =
            old == new
    }
}
