package com.ixmero.usecase

import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse

/**
 * Two-factor steps: send a code, then confirm it with the mfa token the send returned. The second
 * argument of [sendCode] is the verification chain token of an earlier step, if any.
 */
interface TfaInteractor {
    suspend fun sendCode(request: SendCodeRequest, mfaCode: String? = null): SendCodeResponse
    suspend fun verifyCurrent(mfaToken: String, mfaCode: String): VerifyCodeResponse
    suspend fun verifyEmail(mfaToken: String, mfaCode: String): VerifyCodeResponse
    suspend fun verifyPhone(mfaToken: String, mfaCode: String): VerifyCodeResponse
    suspend fun verifyBackupEmail(mfaToken: String, mfaCode: String): VerifyCodeResponse
    suspend fun enableTfa(mfaToken: String, mfaCode: String)
    suspend fun disableTfa(mfaToken: String, mfaCode: String)
    suspend fun changeEmail(mfaToken: String, mfaCode: String, chainToken: String?)
    suspend fun changePhone(mfaToken: String, mfaCode: String, chainToken: String?)
    suspend fun changeBackupEmail(mfaToken: String, mfaCode: String)
    suspend fun deleteAccount(request: DeleteAccountRequest, mfaToken: String, mfaCode: String)
    suspend fun loginWithTfa(mfaToken: String, mfaCode: String)
}
