package com.ixmero.circles.relative.add_or_edit

import androidx.compose.runtime.Composable
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.profile.Gender
import org.threeten.bp.LocalDate

// Sample content for previewing the add/edit relative screen
val previewContent: @Composable () -> Unit = {
    val relative = Relative(
        uuid = "1",
        name = "John Doe",
        birthday = LocalDate.of(2015, 5, 20).toString(),
        gender = Gender.MALE.name.lowercase()
    )

    AddOrEditRelativeScreen(
        IAddOrEditRelativeViewModel.AddOrEditRelativeScreenState(
            relative = relative,
            isAccountFilled = true,
            relationType = RelationType.CHILD
        ),
        { }
    )
}
