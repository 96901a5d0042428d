package com.ixmero.data.model.profile

import androidx.annotation.StringRes
import com.ixmero.androidapp.R

/** Whether the parenting arrangement is court-ordered; [value] is the parent's court_ordered flag. */
enum class CourtOrdered(val value: Boolean?, @StringRes val titleRes: Int) {
    YES(true, R.string.data_court_ordered_yes),
    NO(false, R.string.data_court_ordered_no),
    NOT_SPECIFIED(null, R.string.data_court_ordered_not_specified),
}
