/*
 * Three verification states, NONE, VERIFIED and UNVERIFIED.
 */
package com.ixmero.common.ui.compose.text

public enum class VerifyStatus {
    NONE,
    VERIFIED,
    UNVERIFIED,
}
