/*
 * Holds composable lambdas as singleton values that draw the edit-profile header and screen with
 * fixed sample state, plus a spacer for lazy lists. Each lambda is stored in a val on a nested
 * object, so it is built once and the same instance is reused on every use. The sample state goes
 * straight into EditProfileHeader and EditProfileScreen, and their trailing callbacks are left
 * empty.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileData
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.profile.Gender

/**
 * Composable lambdas with sample data for the edit-profile header and screen
 */
object ComposableSingletons {

    object EditProfileHeaderKt {
        val headerPreview: @Composable () -> Unit = {
            Box(Modifier.padding(20.dp)) {
                // Uses a default EditProfileData, so the header shows empty profile fields under
                // the title and description strings; the 20dp padding frames it.
                EditProfileHeader(
                    state = IEditProfileViewModel.EditProfileState(
                        title = R.string.edit_profile_title,
                        titleDescription = R.string.edit_profile_description,
                        editData = EditProfileData()
                    ),
                    modifier = Modifier
                ) { }
            }
        }
    }

    object EditProfileScreenKt {
        /**
         * Has a LazyItemScope receiver, so it can be passed directly as a lazy list item to put
         * 24dp between entries.
         */
        val itemSpacerLambda: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(modifier = Modifier.height(24.dp))
        }

        /**
         * EditProfileData is filled by position, so these values must follow the constructor's
         * parameter order. Reordering its String or Boolean parameters would still compile but put
         * values in the wrong fields. No titleDescription is given, so the state's default
         * applies.
         */
        val editProfileLambda: @Composable () -> Unit = {
            EditProfileScreen(
                state = IEditProfileViewModel.EditProfileState(
                    title = R.string.edit_profile_title,
                    editData = EditProfileData(
                        "Alex",
                        "Morgan",
                        "UUID.randomUUID().toString()",
                        Gender.MALE,
                        "amorgan@mail.example",
                        "backup.amorgan@mail.example",
                        true,
                        "US",
                        "15551234567",
                        true,
                        "US",
                        "NY",
                        "New York",
                        "12345",
                        true,
                        true,
                        CourtOrdered.NO,
                        Parent.HowType.FAMILY_LAW
                    )
                )
            ) {}
        }
    }
}
