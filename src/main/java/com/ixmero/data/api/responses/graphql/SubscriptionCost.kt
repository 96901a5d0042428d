/*
 * Pairs a price amount with its Currency, made Parcelable by @Parcelize.
 */
package com.ixmero.data.api.responses.graphql

import android.os.Parcelable

import java.util.Currency

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionCost(
    val amount: Float,
    val currency: Currency
) : Parcelable
