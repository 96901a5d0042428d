package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen takes no arguments; the params object only marks it. */
@Parcelize
class LockFragmentParams : Parcelable
