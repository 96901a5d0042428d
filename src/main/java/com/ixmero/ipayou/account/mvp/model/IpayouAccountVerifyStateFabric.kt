/*
 * Builds the sets of flags that decide which account-screen controls, stubs and verification badge
 * appear in each account situation. One fragment-scoped instance holds a single mutable flag, set
 * through fillJuridicalVerificationEnabled, and copies it into every VerifyState it creates. That
 * setter must therefore run before the factories for the value to take effect. Each factory names
 * only the flags it needs, and the rest fall back to the VerifyState defaults of false and
 * NotShow.
 */
package com.ixmero.ipayou.account.mvp.model

import com.ixmero.common.scope.FragmentScope
import javax.inject.Inject

@FragmentScope
class IpayouAccountVerifyStateFabric @Inject constructor() {
    /**
     * Starts false and is read when each state is built, so states created before the setter runs
     * keep the old value.
     */
    private var verificationEnabled = false

    fun fillJuridicalVerificationEnabled(verificationEnabled: Boolean) {
        this.verificationEnabled = verificationEnabled
    }

    /**
     * With isEmptyFsAndHistory true, onboarding replaces the profile controls, but the pay button
     * stays on either way, unlike in createPayState.
     */
    fun createUploadDocumentsState(isEmptyFsAndHistory: Boolean, isPendingVerification: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showUploadDocumentsButton = true,
        showPendingStateText = isPendingVerification,
        showPayButton = true,
        isVerificationEnabled = verificationEnabled,
        showVerifiedState = ShowVerifiedState.Unverified
    )

    /**
     * Takes no inputs: onboarding is always shown, with no pay button and a NotShow badge.
     */
    fun createOnBoardingState() = VerifyState(
        showProfileControls = false,
        showOnBoarding = true,
        isVerificationEnabled = verificationEnabled
    )

    /**
     * Mirrors createUploadDocumentsState but shows the answer-questions button instead.
     */
    fun createAnswerQuestionsState(isEmptyFsAndHistory: Boolean, isPendingVerification: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showAnswerQuestionsButton = true,
        showPendingStateText = isPendingVerification,
        showPayButton = true,
        isVerificationEnabled = verificationEnabled,
        showVerifiedState = ShowVerifiedState.Unverified
    )

    /**
     * Stub states hide both the profile controls and onboarding and turn on exactly one stub.
     */
    fun createNotFromUsState() = VerifyState(
        showProfileControls = false,
        showOnBoarding = false,
        showNotFromUsStub = true,
        isVerificationEnabled = verificationEnabled
    )

    /**
     * The pay button follows the profile controls, so an empty account (true) gets onboarding and
     * no pay button.
     */
    fun createPayState(isEmptyFsAndHistory: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showPayButton = isEmptyFsAndHistory.not(),
        isVerificationEnabled = verificationEnabled,
        showVerifiedState = ShowVerifiedState.Unverified
    )

    fun createSuspendedState() = VerifyState(
        showProfileControls = false,
        showOnBoarding = false,
        showSuspendedStub = true,
        isVerificationEnabled = verificationEnabled
    )

    fun createAccountNotFilledState() = VerifyState(
        showProfileControls = false,
        showOnBoarding = false,
        showAccountNotFilledStub = true,
        isVerificationEnabled = verificationEnabled
    )

    /**
     * Same flags as createPayState except the badge stays NotShow instead of Unverified.
     */
    fun createBasicProfileState(isEmptyFsAndHistory: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showPayButton = isEmptyFsAndHistory.not(),
        isVerificationEnabled = verificationEnabled
    )

    /**
     * Here a pending verification hides edit profile instead of showing the pending text.
     */
    fun createVerifyProfileState(isEmptyFsAndHistory: Boolean, isPendingVerification: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showVerifyProfileButton = true,
        showEditProfile = isPendingVerification.not(),
        showPayButton = isEmptyFsAndHistory.not(),
        isVerificationEnabled = verificationEnabled,
        showVerifiedState = ShowVerifiedState.Unverified
    )

    /**
     * The only factory that yields the Verified badge; edit and pay stay on even while onboarding
     * shows.
     */
    fun createVerifiedState(isEmptyFsAndHistory: Boolean) = VerifyState(
        showProfileControls = isEmptyFsAndHistory.not(),
        showOnBoarding = isEmptyFsAndHistory,
        showEditProfile = true,
        showPayButton = true,
        isVerificationEnabled = verificationEnabled,
        showVerifiedState = ShowVerifiedState.Verified
    )

    /**
     * showProfileControls and showOnBoarding have no defaults, so every factory must set them
     * explicitly.
     */
    data class VerifyState(
        val showProfileControls: Boolean,
        val showOnBoarding: Boolean,
        val showVerifyProfileButton: Boolean = false,
        val showUploadDocumentsButton: Boolean = false,
        val showAnswerQuestionsButton: Boolean = false,
        val showPendingStateText: Boolean = false,
        val showEditProfile: Boolean = false,
        val showPayButton: Boolean = false,
        val showNotFromUsStub: Boolean = false,
        val showDeactivatedStub: Boolean = false,
        val showSuspendedStub: Boolean = false,
        val showAccountNotFilledStub: Boolean = false,
        val isVerificationEnabled: Boolean = false,
        val showVerifiedState: ShowVerifiedState = ShowVerifiedState.NotShow
    )

    /**
     * NotShow is the default, used by the onboarding, stub and basic-profile states.
     */
    enum class ShowVerifiedState {
        Verified,
        Unverified,
        NotShow
    }
}
