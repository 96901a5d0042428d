/*
 * Forwards two-factor calls to ApiAppClose with the MFA token and code the caller already holds.
 * enable, disable, change_email, change_phone and change_backup_email go through change. change
 * writes any returned accounts and parents to their providers before handing the UpdatesResponse
 * back; other parts of that response are not saved here. Verifications go to tfaVerify and, like
 * login, send-code and deletion, store nothing.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.api.ApiTfaService
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.responses.tfa.LoginWithTfaResponse
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Two-factor operations. A change of email or phone answers with the changed account and parent,
 * which replace the stored ones.
 */
@Singleton
class ApiTfaServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val accountProvider: AccountProvider,
    private val ipayouProfileProvider: IpayouProfileProvider,
    private val parentProvider: ParentProvider,
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout,
    private val circleInteractor: CircleInteractor
) : ApiTfaService {

    override suspend fun deleteAccount(request: DeleteAccountRequest, xAppcloseMfaToken: String, xAppcloseMfaCode: String) =
        apiAppClose.deleteAccountWithTfa(request, xAppcloseMfaToken, xAppcloseMfaCode)

    /**
     * Nothing from the response is stored here; the caller receives it as is.
     */
    override suspend fun loginWithTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): LoginWithTfaResponse =
        apiAppClose.loginWithTfa(xAppcloseMfaToken, xAppcloseMfaCode)

    /**
     * Goes through change, so a changed account or parent in the reply replaces the stored one. No
     * chain token is sent.
     */
    override suspend fun disableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String) =
        change("disable", xAppcloseMfaToken, xAppcloseMfaCode, null)

    override suspend fun enableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String) =
        change("enable", xAppcloseMfaToken, xAppcloseMfaCode, null)

    /**
     * Only verify_email and verify_backup_email pass a chain token. The other verifications pass
     * null, and Retrofit then leaves that header out.
     */
    override suspend fun verifyCurrent(xAppcloseMfaToken: String, xAppcloseMfaCode: String) =
        apiAppClose.tfaVerify("verify_current", xAppcloseMfaToken, xAppcloseMfaCode, null)

    override suspend fun changeEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?) =
        change("change_email", xAppcloseMfaToken, xAppcloseMfaCode, xVerificationChainToken)

    override suspend fun changePhone(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?) =
        change("change_phone", xAppcloseMfaToken, xAppcloseMfaCode, xVerificationChainToken)

    override suspend fun verifyEmail(
        xAppcloseMfaToken: String,
        xAppcloseMfaCode: String,
        xVerificationChainToken: String?
    ): VerifyCodeResponse = apiAppClose.tfaVerify("verify_email", xAppcloseMfaToken, xAppcloseMfaCode, xVerificationChainToken)

    override suspend fun verifyPhone(xAppcloseMfaToken: String, xAppcloseMfaCode: String): VerifyCodeResponse =
        apiAppClose.tfaVerify("verify_phone", xAppcloseMfaToken, xAppcloseMfaCode, null)

    override suspend fun changeBackupEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String) =
        change("change_backup_email", xAppcloseMfaToken, xAppcloseMfaCode, null)

    override suspend fun verifyBackupEmail(
        xAppcloseMfaToken: String,
        xAppcloseMfaCode: String,
        xVerificationChainToken: String?
    ): VerifyCodeResponse =
        apiAppClose.tfaVerify("verify_backup_email", xAppcloseMfaToken, xAppcloseMfaCode, xVerificationChainToken)

    /**
     * chainToken and mfaToken are optional: Retrofit drops a header whose value is null, so either
     * can be absent from the request.
     */
    override suspend fun sendCode(request: SendCodeRequest, chainToken: String?, mfaToken: String?): SendCodeResponse =
        apiAppClose.sendTfaCode(request, chainToken, mfaToken)

    /**
     * operation becomes the path segment after tfa/, so change_phone posts to tfa/change_phone. A
     * null account or parent list is skipped. Entries are written one at a time in list order,
     * accounts before parents.
     */
    private suspend fun change(operation: String, token: String, code: String, chainToken: String?): UpdatesResponse =
        apiAppClose.tfaChange(operation, token, code, chainToken).also { updates ->
            updates.accounts?.forEach { accountProvider.updateAccount(it) }
            updates.parents?.forEach { parentProvider.update(it) }
        }
}
