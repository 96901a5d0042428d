/*
 * Renders the screen for viewing or editing one relative: a top bar with back and save actions, an
 * avatar with an optional edit badge, a nickname field, gender and birthday pickers for children
 * and pets, and an optional delete button. The composables hold no screen state of their own. They
 * read an AddOrEditRelativeScreenState and report each user action as a ViewModelIntent through
 * sendIntent, so a field shows a new value only after the state passed in changes. Back, save,
 * gender and birthday actions first hide the keyboard and clear focus, then send their intent.
 * AppAvatar loads images with Glide into a classic ImageView and draws only the placeholder in
 * inspection mode.
 */
package com.ixmero.circles.relative.add_or_edit

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixmero.circles.R
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel
import com.ixmero.common.ui.compose.AppTextButton
import com.ixmero.common.ui.compose.appClickable
import com.ixmero.common.ui.compose.text.AppTextField
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.profile.Gender
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Top bar with three children stacked in one Box: a back icon at the start, a title across the
 * full width and a save button at the end. The save button appears only when state.isEditable is
 * true, so a read-only screen offers just the back action.
 */
@Composable
private fun AddOrEditRelativeHeader(
    state: IAddOrEditRelativeViewModel.AddOrEditRelativeScreenState,
    sendIntent: (IAddOrEditRelativeViewModel.ViewModelIntent) -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Local helper that hides the soft keyboard (when a controller exists) and drops focus from
    // any edited field before running onAction. The intent is therefore sent only after the
    // keyboard and focus have been dismissed.
    fun clearFocusAndHideKeyboard(onAction: () -> Unit = {}) {
        softwareKeyboardController?.hide()
        focusManager.clearFocus()
        onAction()
    }

    Surface(
        color = AppCloseTheme.colors.primary,
        shape = RectangleShape,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 56.dp)
                .fillMaxWidth(),
        ) {
            // The back icon passes null for both interactionSource and indication, so a tap shows
            // no ripple. It then sends Exit through the keyboard helper.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                    ) {
                        clearFocusAndHideKeyboard {
                            sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.Exit)
                        }
                    },
                tint = AppCloseTheme.colors.onPrimary,
            )
            // The title fills the whole width and centres its text, so it stays centred whether or
            // not the save button is present. The icon and the button are drawn over its edges.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = stringResource(R.string.relative_title).uppercase(),
                letterSpacing = 2.5.sp,
                style = AppCloseTheme.typography.title.copy(color = AppCloseTheme.colors.onPrimary),
                textAlign = TextAlign.Center,
            )
            if (state.isEditable) {
                AppTextButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    textValue = stringResource(R.string.save),
                    onClick = {
                        clearFocusAndHideKeyboard {
                            sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.Save)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Public entry point. The Scaffold's topBar hosts the header, and its content Box stacks the
 * scrolling form under an optional loading indicator.
 */
@Composable
fun AddOrEditRelativeScreen(
    state: IAddOrEditRelativeViewModel.AddOrEditRelativeScreenState,
    sendIntent: (IAddOrEditRelativeViewModel.ViewModelIntent) -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Same keyboard-and-focus helper as in the header. Here it serves the dropdown fields, which
    // send intents to open pickers instead of taking typed input.
    fun clearFocusAndHideKeyboard(onAction: () -> Unit = {}) {
        softwareKeyboardController?.hide()
        focusManager.clearFocus()
        onAction()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppCloseTheme.colors.background,
        topBar = {
            AddOrEditRelativeHeader(state, sendIntent)
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // Items are declared in order: avatar, nickname, then gender and birthday when the
            // type allows them, and finally the delete button when the account is filled.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    AvatarSection(
                        avatarId = state.relative.avatar,
                        isEditable = state.isEditable,
                        relationType = state.relationType,
                        onEditClick = {
                            sendIntent(
                                IAddOrEditRelativeViewModel.ViewModelIntent.OnAvatarPickerClick
                            )
                        },
                    )
                }
                item {
                    // A null name is shown as empty text. Every keystroke is sent as UpdateName,
                    // and the field only shows the new text once the state comes back with it.
                    AppTextField(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        value = state.relative.name ?: "",
                        label = stringResource(R.string.nickname),
                        enabled = state.isEditable,
                        onValueChange = {
                            sendIntent(
                                IAddOrEditRelativeViewModel.ViewModelIntent.UpdateName(it)
                            )
                        },
                    )
                }
                // Gender and birthday rows exist only for CHILD and PET. Every other relation
                // type, and a null type, skips both rows.
                if (state.relationType == RelationType.CHILD || state.relationType == RelationType.PET) {
                    item {
                        // The gender is stored as a string and matched against Gender entry names
                        // ignoring case. For example, a stored value that differs from an entry's
                        // name only in letter case still selects that entry, whose titleRes text
                        // is trimmed and shown. A null value or a value matching no entry shows
                        // empty text.
                        DropdownTextField(
                            Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                            state.relative.gender?.let { g -> Gender.entries.firstOrNull { it.name.equals(g, true) } }?.let { stringResource(it.titleRes).trim() }
                                ?: "",
                            stringResource(R.string.gender),
                            state.isEditable,
                            onClick = {
                                clearFocusAndHideKeyboard {
                                    // The field opens nothing itself. It only sends OnGenderClick
                                    // after dismissing the keyboard.
                                    sendIntent(
                                        IAddOrEditRelativeViewModel.ViewModelIntent.OnGenderClick
                                    )
                                }
                            },
                        )
                    }
                    item {
                        // The birthday string is shown exactly as stored, with no formatting here.
                        // A null birthday shows empty text.
                        DropdownTextField(
                            Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                            state.relative.birthday ?: "",
                            stringResource(R.string.birthday),
                            state.isEditable,
                            onClick = {
                                clearFocusAndHideKeyboard {
                                    sendIntent(
                                        IAddOrEditRelativeViewModel.ViewModelIntent.OnBirthdayClick
                                    )
                                }
                            },
                        )
                    }
                }
                // Returning from the LazyColumn builder stops declaring further items. The items
                // above are kept and only the delete button is left out when isAccountFilled is
                // false.
                if (!state.isAccountFilled) return@LazyColumn
                item {
                    Box(
                        modifier = Modifier
                            .padding(top = 40.dp, bottom = 20.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Branch order decides the label. A PROFESSIONAL with a non-null
                        // relativeAccountUuid gets delete_linked_relative because the first branch
                        // wins. A CHILD with a linked uuid fails the first test and is not
                        // PROFESSIONAL, so it falls to delete_relative.
                        val buttonTextResId = state.run {
                            when {
                                relationType != RelationType.CHILD && relative.relativeAccountUuid != null -> R.string.delete_linked_relative
                                relationType == RelationType.PROFESSIONAL -> R.string.delete_professional
                                else -> R.string.delete_relative
                            }
                        }
                        // Delete sends its intent directly, without the keyboard-and-focus helper.
                        AppTextButton(
                            textValue = stringResource(buttonTextResId),
                            onClick = {
                                sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.Delete)
                            },
                        )
                    }
                }
            }
            // The indicator is drawn centred on top of the list inside the same Box, so the form
            // stays visible beneath it while loading.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppCloseTheme.colors.loader,
                )
            }
        }
    }
}

/**
 * An 80dp box holds a 70dp circular avatar. When editing is allowed, a 40dp edit badge is aligned
 * to its bottom-right corner and overlaps the image.
 */
@Composable
private fun AvatarSection(
    avatarId: String?,
    isEditable: Boolean,
    relationType: RelationType?,
    onEditClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.size(80.dp),
        ) {
            // CHILD and PET get their own placeholder drawables. A null type and every other type
            // share the generic relative placeholder.
            val placeholder = when (relationType) {
                RelationType.CHILD -> R.drawable.ic_child_placeholder
                RelationType.PET -> R.drawable.ic_pet_placeholder
                null -> R.drawable.ic_relative_placeholder
                else -> R.drawable.ic_relative_placeholder
            }
            // The theme colors are read once here and reused by the badge background, the ripple
            // and the icon tint.
            val appColors = AppCloseTheme.colors
            AppAvatar(
                modifier = Modifier
                    .size(70.dp)
                    .clip(CircleShape),
                model = PublicId(avatarId ?: ""),
                placeholderRes = placeholder,
            )
            if (isEditable) {
                // remember keeps the same interaction source across recompositions, so an ongoing
                // press and its ripple are not reset when the screen recomposes.
                val interactionSource = remember { MutableInteractionSource() }
                // The badge is a primary-colored circle at 0.73 alpha. Its ripple is unbounded
                // with a 32dp radius, larger than the badge's 20dp radius, and tapping it calls
                // onEditClick.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomEnd)
                        .background(
                            color = appColors.primary.copy(alpha = 0.73f),
                            shape = CircleShape,
                        )
                        .clip(CircleShape)
                        .appClickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = false,
                                radius = 32.dp,
                                color = appColors.rippleColor,
                            ),
                            onClick = onEditClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "ic_edit",
                        colorFilter = ColorFilter.tint(appColors.onPrimary)
                    )
                }
            }
        }
    }
}

@Composable
fun AddOrEditRelativeScreenPreview() {
    AppCloseTheme(
        darkTheme = false,
        content = {}
    )
}

/**
 * Shows an image for any Glide-loadable model, cropped to fill the given modifier, with
 * placeholderRes as the fallback drawable.
 */
@Composable
fun AppAvatar(
    model: Any?,
    @DrawableRes placeholderRes: Int,
    modifier: Modifier = Modifier,
) {
    val inspectionMode = LocalInspectionMode.current

    // In inspection mode only the placeholder is painted and the function returns early, so
    // neither the Android ImageView nor Glide is used there.
    if (inspectionMode) {
        Image(
            modifier = modifier,
            painter = painterResource(placeholderRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        return
    }

    // The factory creates the ImageView once with center-crop scaling. The update block runs after
    // creation and again on recomposition, and each run starts a new Glide request into the same
    // view. Glide ties the request to the view and replaces any earlier request targeting it,
    // showing the placeholder until the model loads.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        },
        update = { imageView ->
            Glide.with(imageView)
                .load(model)
                .apply(RequestOptions().placeholder(placeholderRes).centerCrop())
                .into(imageView)
        }
    )
}
