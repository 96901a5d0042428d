/*
 * Maps payment type keys to localized display strings and back, returning the input unchanged
 * whenever no entry matches.
 */
package com.ixmero.circles.profile.common

import androidx.annotation.StringRes
import com.ixmero.circles.R
import com.ixmero.data.utils.ResourceUtils

enum class PaymentType(
    val key: String,
    @StringRes
    val displayResId: Int,
) {
    CASH("Cash", R.string.C1),
    CHECK("Check", R.string.D1),
    CREDIT_CARD("Credit card", R.string.E1),
    ;

    companion object {
        /**
         * Matches on the raw key; an unknown key such as "Wire" comes back as "Wire".
         */
        fun getDisplayName(
            key: String,
            resourceUtils: ResourceUtils,
        ): String = PaymentType.entries
            .firstOrNull { it.key == key }
            ?.let { resourceUtils.getString(it.displayResId) }
            ?: key

        /**
         * Resolves each entry's string in the current locale before comparing, so only names in
         * that locale match.
         */
        fun getKeyForLocalizedName(
            localizedName: String,
            resourceUtils: ResourceUtils,
        ): String = PaymentType.entries
            .firstOrNull { resourceUtils.getString(it.displayResId) == localizedName }
            ?.key
            ?: localizedName
    }
}
