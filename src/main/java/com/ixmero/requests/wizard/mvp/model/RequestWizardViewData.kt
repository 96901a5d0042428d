/*
 * Marker type that every per-screen wizard view data class implements, which makes each one
 * Parcelable.
 */
package com.ixmero.requests.wizard.mvp.model

import android.os.Parcelable

interface RequestWizardViewData : Parcelable
