/*
 * Draws the avatar row at the top of the edit-profile list. The row holds the current avatar,
 * loaded through Glide, and an edit icon beside it. The whole row is one tap target that sends the
 * avatar-picker intent to the view model. From the state it reads only avatarPublicId.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.glide.PublicId
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * The opt-in is required because GlideImage and placeholder belong to Glide's experimental Compose
 * API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LazyItemScope.ProfilePhotoItem(
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    state: IEditProfileViewModel.EditProfileState,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Padding comes before clickable, so the 24dp padding is not tappable. The null
        // interaction source and indication remove press feedback. align(Alignment.Center) centres
        // the row within the full-width Box.
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .clickable(interactionSource = null, indication = null) {
                    onIntent(IEditProfileViewModel.ViewModelIntent.OnAvatarPickerClick)
                }
                .align(Alignment.Center),
        ) {
            // A null avatarPublicId is passed as an empty id. If loading fails, the R.drawable.a0
            // placeholder is drawn instead. Either image is clipped to a 70dp circle.
            GlideImage(
                model = PublicId(state.editProfileData?.avatarPublicId ?: ""),
                contentDescription = "userpic_default",
                modifier = Modifier
                    .size(70.dp)
                    .clip(CircleShape),
                failure = placeholder(R.drawable.a0),
            )
            // Aligning to Bottom puts the 24dp icon at the lower edge of the 70dp avatar, since
            // the avatar sets the row's height. The icon is tinted with the theme's onSurface
            // colour.
            Image(
                painter = painterResource(id = R.drawable.y),
                contentDescription = "ic_edit",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Bottom),
                colorFilter = ColorFilter.tint(AppCloseTheme.colors.onSurface),
            )
        }
    }
}
