/*
 * Defines the contract for the add/edit relative screen. The view sends ViewModelIntent values to
 * the view model, and the view model answers through the ViewEvents callbacks.
 * AddOrEditRelativeScreenState is the data the screen renders. The @Immutable marks tell Compose
 * that these types do not change after they are built.
 */
package com.ixmero.circles.relative.add_or_edit.mvi

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.utils.PickerModel
import org.threeten.bp.LocalDate

/**
 * ViewModel interface for Add/Edit Relative screen
 */
interface IAddOrEditRelativeViewModel :
    IBaseViewModel<IAddOrEditRelativeViewModel.ViewModelIntent, IAddOrEditRelativeViewModel.ViewEvents> {

    /**
     * With the defaults, the relative has an empty uuid, no image is set, editing is allowed and
     * loading is off. The relation type and family uuid stay null unless the caller supplies them.
     */
    @Immutable
    data class AddOrEditRelativeScreenState(
        val relative: Relative = Relative(uuid = ""),
        val imageUri: Uri? = null,
        val isEditable: Boolean = true,
        val isAccountFilled: Boolean = false,
        val isLoading: Boolean = false,
        val relationType: RelationType? = null,
        val familyUuid: String? = null
    )

    @Immutable
    sealed interface ViewModelIntent {
        // Navigation intents
        data object Exit : ViewModelIntent
        
        // Field update intents
        data class UpdateName(val name: String) : ViewModelIntent
        data class UpdateBirthday(val birthday: LocalDate) : ViewModelIntent
        data class UpdateGender(val gender: Gender) : ViewModelIntent
        
        // Avatar intents
        data object OnAvatarPickerClick : ViewModelIntent
        /**
         * Both the public id and the image uri are nullable, so a load can arrive with either one
         * missing.
         */
        data class OnAvatarLoaded(val publicId: String?, val imageUri: Uri?) : ViewModelIntent
        
        // Picker intents
        data object OnBirthdayClick : ViewModelIntent
        data object OnGenderClick : ViewModelIntent
        
        // Action intents
        data object Save : ViewModelIntent
        data object Delete : ViewModelIntent
    }

    @Immutable
    interface ViewEvents : BaseComposeView {
        // Navigation events
        fun navigateBack()
        
        // Picker events
        fun showDatePicker(preselectedDate: LocalDate)
        /**
         * The view model supplies the options as PickerModel items, and the view only displays
         * them.
         */
        fun showGenderPicker(options: List<PickerModel>)
        
        // Dialog events
        fun showInvite(subject: String, message: String)
        fun showNotifications(notifications: List<ConnectNotification>)
        /**
         * The relative is passed along with the title and message, so the confirmation can refer
         * back to the record being deleted.
         */
        fun showDeleteConfirmation(
            relative: Relative, 
            title: String, 
            message: String
        )
    }
}
