/*
 * Declares suspend calls that return their results directly rather than as Deferred. Most take an
 * MFA token and code pair, covering account deletion, login, enabling or disabling two-factor, and
 * changing or verifying email, phone and backup email. Enabling, disabling and each change return
 * an UpdatesResponse, while each verify call returns a VerifyCodeResponse.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.responses.tfa.LoginWithTfaResponse
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse

interface ApiTfaService {
    /**
     * Returns Unit, so the caller gets no response data back.
     */
    @Suppress("LongParameterList")
    suspend fun deleteAccount(request: DeleteAccountRequest, xAppcloseMfaToken: String, xAppcloseMfaCode: String)

    suspend fun loginWithTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): LoginWithTfaResponse

    suspend fun disableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse

    suspend fun enableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse

    suspend fun verifyCurrent(xAppcloseMfaToken: String, xAppcloseMfaCode: String): VerifyCodeResponse

    /**
     * changeEmail, changePhone, verifyEmail and verifyBackupEmail also accept a nullable
     * verification chain token; the other calls here take none.
     */
    suspend fun changeEmail(
        xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?
    ): UpdatesResponse

    suspend fun changePhone(
        xAppcloseMfaToken: String,
        xAppcloseMfaCode: String,
        xVerificationChainToken: String?
    ): UpdatesResponse

    suspend fun verifyEmail(
        xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?
    ): VerifyCodeResponse

    suspend fun verifyPhone(xAppcloseMfaToken: String, xAppcloseMfaCode: String): VerifyCodeResponse

    suspend fun changeBackupEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse

    suspend fun verifyBackupEmail(
        xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?
    ): VerifyCodeResponse

    /**
     * The one call whose tokens are both optional and which takes a request body first; it returns
     * a SendCodeResponse.
     */
    suspend fun sendCode(
        request: SendCodeRequest, chainToken: String?, mfaToken: String?
    ): SendCodeResponse
}
