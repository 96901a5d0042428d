/*
 * Subscription store values, parcelable so they can travel in Bundles or Intents.
 */
package com.ixmero.data.api.responses.graphql

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SubscriptionStore : Parcelable {
  APPLE,
  GOOGLE,
  MAXIO,
  STRIPE,
}
