/*
 * Implements TfaInteractor by passing each step to ApiTfaService with the same arguments.
 * sendCode, verifyEmail and verifyBackupEmail add a null as their last service argument.
 * loginWithTfa is the only method that does more: it saves the access token and then runs the
 * GraphQL profile query for the account id. If the profile call throws, the token stays saved and
 * the uuid keeps its old value.
 */
package com.ixmero.login.usecase

import com.ixmero.data.api.ApiTfaService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.graphql.GraphQlQuery
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.usecase.TfaInteractor
import javax.inject.Inject

/** Two-factor steps over the REST service; the mfa token and code travel as headers. */
class TfaInteractorImpl @Inject constructor(
    private val service: ApiTfaService,
    private val graphQl: GraphQlService,
) : TfaInteractor {

    /**
     * mfaCode may be null and is passed through as it is.
     */
    override suspend fun sendCode(request: SendCodeRequest, mfaCode: String?): SendCodeResponse =
        service.sendCode(request, mfaCode, null)

    override suspend fun verifyCurrent(mfaToken: String, mfaCode: String): VerifyCodeResponse =
        service.verifyCurrent(mfaToken, mfaCode)

    override suspend fun verifyEmail(mfaToken: String, mfaCode: String): VerifyCodeResponse =
        service.verifyEmail(mfaToken, mfaCode, null)

    override suspend fun verifyPhone(mfaToken: String, mfaCode: String): VerifyCodeResponse =
        service.verifyPhone(mfaToken, mfaCode)

    override suspend fun verifyBackupEmail(mfaToken: String, mfaCode: String): VerifyCodeResponse =
        service.verifyBackupEmail(mfaToken, mfaCode, null)

    override suspend fun enableTfa(mfaToken: String, mfaCode: String) {
        service.enableTfa(mfaToken, mfaCode)
    }

    override suspend fun disableTfa(mfaToken: String, mfaCode: String) {
        service.disableTfa(mfaToken, mfaCode)
    }

    /**
     * chainToken is forwarded as given, null included; changePhone below does the same.
     */
    override suspend fun changeEmail(mfaToken: String, mfaCode: String, chainToken: String?) {
        service.changeEmail(mfaToken, mfaCode, chainToken)
    }

    override suspend fun changePhone(mfaToken: String, mfaCode: String, chainToken: String?) {
        service.changePhone(mfaToken, mfaCode, chainToken)
    }

    /**
     * Unlike changeEmail and changePhone, this one takes no chain token.
     */
    override suspend fun changeBackupEmail(mfaToken: String, mfaCode: String) {
        service.changeBackupEmail(mfaToken, mfaCode)
    }

    /**
     * Returns whatever the service call returns.
     */
    override suspend fun deleteAccount(request: DeleteAccountRequest, mfaToken: String, mfaCode: String) =
        service.deleteAccount(request, mfaToken, mfaCode)

    /** The sign-in's access token and the account's id (as its uuid) are kept; a reply without a token fails the step, so main does not open. */
    override suspend fun loginWithTfa(mfaToken: String, mfaCode: String) {
        // A missing token throws ApiException with code 0 before anything is saved.
        PrefUserInfo.accessToken = service.loginWithTfa(mfaToken, mfaCode).accessToken
            ?: throw ApiException("Sign-in was not completed", 0)
        // A missing profile or account id saves an empty string as the uuid instead of failing.
        PrefUserInfo.accountUuid = graphQl.getProfile(GraphQlQuery.profile()).data?.profile?.accountId.orEmpty()
    }
}
