/*
 * Gson target for a sign-in reply; the nullable "signIn" object carries the token pair and the
 * signup flag.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class TokensResponse(
    @SerializedName("signIn") val accountTokensResponse: AccountTokensResponse?,
) {
  data class AccountTokensResponse(
      // may contain null properties :/
      @SerializedName("accessToken") val accessToken: String?,
      @SerializedName("justSignedUp") val justSignedUp: Boolean,
      @SerializedName("refreshToken") val refreshToken: String?,
  )
}
