package com.ixmero.android.di.module

import dagger.Module

/**
 * The dagger-android injectors of the fragments in the build.
 */
@Module(
    includes = [
        FragmentModule_TabContainerFragmentInjector::class,
        FragmentModule_CheckMessageFragmentInjector::class,
        FragmentModule_SuggestedMessageFragmentInjector::class,
        FragmentModule_VerificationFragmentInjector::class,
        FragmentModule_TwoFactorPhoneAuthFragmentInjector::class,
        FragmentModule_TwoFactorEmailAuthInjector::class,
        FragmentModule_TfaSendCodeFragmentInjector::class,
        FragmentModule_TfaEnterCodeFragmentInjector::class,
        FragmentModule_ChangePhoneFragmentInjector::class,
        FragmentModule_ChangeEmailFragmentInjector::class,
        FragmentModule_AuthFragmentInjector::class,
        FragmentModule_ChatFragmentInjector::class,
        FragmentModule_AddChildrenFragmentInjector::class,
        FragmentModule_IntroDialogInjector::class,
        FragmentModule_BuySubscriptionFragmentInjector::class,
        FragmentModule_SubscriptionInfoFragmentInjector::class,
        FragmentModule_ArchiveConversationsFragmentInjector::class,
        FragmentModule_IncomingCallFragmentInjector::class,
        FragmentModule_CallHistoryFragmentV2Injector::class,
        FragmentModule_RoomFragmentInjector::class,
        FragmentModule_MediaPlayerFragmentInjector::class,
        FragmentModule_AddChatFragmentInjector::class,
        FragmentModule_RequestSelectAndPayDialogInjector::class,
        FragmentModule_RequestsListFragmentInjector::class,
        FragmentModule_CircleFragmentInjector::class,
        FragmentModule_ChildrenMatchFragmentInjector::class,
        FragmentModule_ParentDayRangesEditFragmentInjector::class,
        FragmentModule_SystemEventWarningDialogInjector::class,
        FragmentModule_SelectCountryCodeDialogFragmentInjector::class,
        FragmentModule_AppUpdateDialogFragmentInjector::class,
        FragmentModule_BottomMenuPickerDialogFragmentInjector::class,
        FragmentModule_WebViewDialogInjector::class,
        FragmentModule_NewImageViewerFragmentInjector::class,
        FragmentModule_LocalPreviewFragmentInjector::class,
        FragmentModule_PhotoCropFragmentInjector::class,
        FragmentModule_TransactionHistoryFragmentInjector::class,
        FragmentModule_TransactionDetailsFragmentInjector::class,
        FragmentModule_OneTimePasswordFragmentInjector::class,
        FragmentModule_InviteCodeFragmentInjector::class,
        FragmentModule_JoinToCircleFragmentInjector::class,
        FragmentModule_AgendaFragmentInjector::class,
        FragmentModule_DeclineRequestFragmentInjector::class,
        FragmentModule_ChildrenMatchSuccessFragmentInjector::class,
        FragmentModule_ChildrenStartMatchFragmentInjector::class,
        FragmentModule_CircleEditFragmentInjector::class,
        FragmentModule_EmergencyContactAddEditFragmentInjector::class,
        FragmentModule_CirclesPickerFragmentInjector::class,
        FragmentModule_ChooseRoleFragmentInjector::class,
        FragmentModule_SelectCategoryFragmentInjector::class,
        FragmentModule_EditCategoryFragmentInjector::class,
        FragmentModule_SelectIconDialogInjector::class,
        FragmentModule_CheckInListFragmentInjector::class,
    ]
)
interface FragmentModule
