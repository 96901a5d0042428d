/*
 * Holds composable lambdas as object properties, so one instance of each can be reused instead of
 * rebuilt at each call site. The spacer lambda takes a LazyItemScope receiver, which fits it into
 * lazy list item slots. The sample lambda builds a fixed HistoryRecord and stacks its row above a
 * spacer in a Column.
 */
package com.ixmero.circles.profile.recordings_history.adapter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixmero.circles.profile.recordings_history.mvi.IRecordingsHistoryViewModel
import com.ixmero.data.entity.call.CallRecording
import java.util.UUID
import org.threeten.bp.Instant

object ComposableSingletons {

  object RecordingHistoryListKt {

    /**
     * Spacer item of the recording history list
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
      RecordingHistorySpacer()
    }

    /**
     * Recording history item with sample data, followed by a spacer
     */
    val historyItemSample: @Composable () -> Unit = {
      Column {
        // Each run makes a new random id and takes deleteAt from the current clock. The false
        // isPlaying flag and the no-op action lambda leave the row inert.
        RecordingHistoryItem(
          historyRecord = IRecordingsHistoryViewModel.HistoryRecord(
            id = UUID.randomUUID().toString(),
            direction = IRecordingsHistoryViewModel.HistoryRecord.Direction.OUTGOING_AUDIO,
            contactName = "Jane Doe",
            recordDate = "Apr 10, 2025, 12:22 AM",
            recordDuration = 1000L,
            callRecordStatus = CallRecording.CallRecordStatus.PREPARING,
            compositionStatus = CallRecording.CompositionStatus.COMPLETED,
            transcriptStatus = CallRecording.TranscriptStatus.FAILED,
            // two days from now
            deleteAt = Instant.now().plusSeconds(172800)
          ),
          isPlaying = false,
          recordingHistoryActionLambda = {}
        )
        // Spaces the sample the way rows are separated in the list.
        RecordingHistorySpacer()
      }
    }
  }
}
