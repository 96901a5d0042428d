/*
 * Shows PickerModel rows grouped under circle names in a bottom sheet and returns the chosen rows
 * through a callback. create stores the groups, title, mode and callback on the instance. On each
 * composition BottomSheetContent reads these, rebuilds the selection from every row's isSelected
 * flag across all groups, and lays out one CircleColumn per group inside a LazyColumn. Taps go
 * through onClick: single mode picks one row, waits 250 ms, reports and closes, while multi mode
 * toggles rows and a close label reports and closes. Rows of type RelativePickerModel also show a
 * round avatar loaded with Glide.
 */
package com.ixmero.common.ui.compose.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.compose.bottomsheet.model.RelativePickerModel
import com.ixmero.common.ui.compose.bottomsheet.model.WithCircleNamePickerModel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.setContentWithStrategy
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.utils.PickerModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.ixmero.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.immutableListOf

class RelativePickerDialogBottomSheet : AbstractBottomSheet() {
    /**
     * Set by create or the preview; a null title falls back to the mu_filter string.
     */
    private var title: String? = null
    /**
     * Always true, and reported through isNonDismissible.
     */
    private val isDraggable: Boolean = true
    /**
     * Starts false and is the value isSheetCancelable reports.
     */
    private var isExpanded: Boolean = false
    private var singleMode: Boolean = true
    /**
     * Each entry is one group: a circle name plus its rows.
     */
    private var options: List<WithCircleNamePickerModel> = listOf()

    /**
     * Receives a flat list of the selected rows from every group.
     */
    private var onSelected: (List<PickerModel>) -> Unit = {}
    override val sheetTag: String = RelativePickerDialogBottomSheet::class.java.simpleName
    override val isNonDismissible: Boolean get() = isDraggable
    override val isSheetCancelable: Boolean get() = isExpanded

    @Composable
    private fun BottomSheetContent() {
        val navBarPadding: PaddingValues = WindowInsets.navigationBars.asPaddingValues()
        // filterItems holds the groups shown, and filterItemsSelected holds the selected rows
        // across all groups, matched with contains.
        val filterItems = remember {
            mutableStateOf<List<WithCircleNamePickerModel>>(immutableListOf())
        }

        val filterItemsSelected = remember {
            mutableStateOf<List<PickerModel>>(immutableListOf())
        }

        // The index of the group to scroll to, not of a row, because each LazyColumn item is a
        // whole group.
        val firstItemInListSelected = remember {
            mutableIntStateOf(0)
        }

        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()

        // Multi mode toggles the item; single mode replaces the selection and closes after a short delay
        fun onClick(pickerModel: PickerModel) {
            // There are four branches. A selected row in multi mode is removed, an unselected row
            // in single mode becomes the only selection, and an unselected row in multi mode is
            // appended. A selected row in single mode leaves the selection as it is, yet the
            // delayed report below still fires.
            filterItemsSelected.value =
                if (filterItemsSelected.value.contains(pickerModel) && !singleMode) {
                    filterItemsSelected.value.filter { it != pickerModel }
                } else if (!filterItemsSelected.value.contains(pickerModel) && singleMode) {
                    listOf(pickerModel)
                } else if (!filterItemsSelected.value.contains(pickerModel) && !singleMode) {
                    filterItemsSelected.value.filter { it != pickerModel } + pickerModel
                } else {
                    filterItemsSelected.value
                }
            // The 250 ms wait matches the 250 ms tint animation in CircleColumn; after it,
            // onSelected gets the selection and the sheet closes.
            if (singleMode) {
                scope.launch {
                    delay(250)
                    onSelected(filterItemsSelected.value)
                    this@RelativePickerDialogBottomSheet.dismissAllowingStateLoss()
                }
            }
        }

        // Only a positive index launches an animated scroll: 0 is already the top, and -1 means no
        // group holds a selected row.
        fun scrollToSelected(
            scope: CoroutineScope,
            state: LazyListState,
            selected: Int
        ) {
            if (selected > 0) {
                scope.launch {
                    state.animateScrollToItem(selected)
                }
            }
        }

        // These writes run on every composition: the groups are reset to options, and the
        // selection is rebuilt from the isSelected flags, flattened across groups. If the second
        // row of the first group and the fourth row of the second group are flagged, the selection
        // holds those two rows in that order.
        filterItems.value = options
        filterItemsSelected.value =
            filterItems.value.flatMap { it.items.filter { item -> item.isSelected } }

        // In single mode the target is the first group that contains any selected row, for example
        // 1 when only the second group has one. Multi mode sets 0, which scrollToSelected skips.
        if (singleMode) {
            firstItemInListSelected.intValue =
                filterItems.value.indexOfFirst { itemList -> itemList.items.any { it.isSelected } }
        } else firstItemInListSelected.intValue = 0
        // Passes scrolling inside the sheet on to the view-based parent through nested scroll
        // interop.
        val nestedScrollInterop = rememberNestedScrollInteropConnection()

        Column(
            modifier = Modifier
                .nestedScroll(nestedScrollInterop)
                .background(
                    AppCloseTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .padding(bottom = navBarPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
        ) {
            // The header's shadow has zero elevation, so it stays flat above the list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(0.dp, RectangleShape)
                    .background(
                        AppCloseTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
            ) {
                // A 40 by 5 dp rounded bar drawn as the drag handle.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(40.dp)
                        .height(5.dp)
                        .background(AppCloseTheme.colors.outline, RoundedCornerShape(45.dp))
                        .align(Alignment.CenterHorizontally)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, top = 24.dp),
                ) {
                    // Takes the remaining width, so in multi mode the close label sits at the end
                    // of the row.
                    Text(
                        text = title ?: stringResource(id = R.string.mu_filter),
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        style = AppCloseTheme.typography.body.copy(
                            color = AppCloseTheme.colors.text,
                            fontWeight = FontWeight.Bold,
                        ),
                        textAlign = TextAlign.Start,
                    )
                    // The close label appears only in multi mode, where it is the only way to
                    // report the selection; it passes the selected rows and dismisses.
                    if (!singleMode) {
                        Text(
                            text = stringResource(id = R.string.close),
                            modifier = Modifier.clickable {
                                onSelected(filterItemsSelected.value)
                                this@RelativePickerDialogBottomSheet.dismissAllowingStateLoss()
                            },
                            style = AppCloseTheme.typography.body.copy(
                                color = AppCloseTheme.colors.primary,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                state = state,
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // One LazyColumn item per group; every group gets the same selection list and
                // click handler.
                itemsIndexed(filterItems.value) { _, item ->
                    CircleColumn(
                        item.items,
                        item.circleName,
                        selected = filterItemsSelected.value,
                        onItemClick = { picker ->
                            onClick(picker)
                        }
                    )
                }
            }
        }
        // Called directly in the composable body, so it runs on every composition, and each run
        // with a positive index launches an animated scroll to that group.
        scrollToSelected(scope, state, firstItemInListSelected.intValue)
    }

    @Composable
    @Preview(showBackground = true)
    private fun BottomSheetContentPreview() {
        // Assigns the fields directly: multi mode, two groups of five rows each, and an empty
        // familyUuid.
        singleMode = false
        title = "Lorem Ipsum"
        val picker = listOf(
            RelativePickerModel(title = "Option 1"),
            RelativePickerModel(title = "Option 2"),
            RelativePickerModel(title = "Lorem Ipsum is simply dummy text of the printing and typesetting industry"),
            RelativePickerModel(title = "Option 4"),
            RelativePickerModel(title = "Option 5")
        )
        val circleModel = WithCircleNamePickerModel(
            items = picker,
            familyUuid = "",
            circleName = "Circle 1"
        )

        val picker2 = listOf(
            RelativePickerModel(title = "Option 1"),
            RelativePickerModel(title = "Option 2"),
            RelativePickerModel(title = "Lorem Ipsum is simply dummy text of the printing and typesetting industry"),
            RelativePickerModel(title = "Option 4"),
            RelativePickerModel(title = "Option 5")
        )
        val circleModel2 = WithCircleNamePickerModel(
            items = picker2,
            familyUuid = "",
            circleName = "Circle 1"
        )
        options = listOf(circleModel, circleModel2)
        AppCloseTheme(darkTheme = false) {
            BottomSheetContent()
        }
    }

    /**
     * Draws one group as its name in bold followed by a tappable row per item; a row counts as
     * selected when it is in selected, and a tap goes straight to onItemClick.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun CircleColumn(
        items: List<PickerModel>,
        title: String,
        selected: List<PickerModel>,
        onItemClick: (PickerModel) -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            Text(
                text = title,
                style = AppCloseTheme.typography.body.copy(
                    color = AppCloseTheme.colors.text,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // animateColorAsState is called inside forEach, so each row's animation state is tied
            // to its position in the group; the tint is primary when the row is selected and
            // surface otherwise.
            items.forEach { item ->
                val tintColor = animateColorAsState(
                    targetValue = if (selected.contains(item))
                        AppCloseTheme.colors.primary
                    else
                        AppCloseTheme.colors.surface,
                    animationSpec = tween(250)
                )

                // The whole row is clickable and uses the default indication, since none is
                // overridden.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only RelativePickerModel rows show an avatar, followed by a 12dp gap;
                        // other PickerModel rows start with the title.
                        if (item is RelativePickerModel) {
                            // A null avatar gives GlideImage a null model, and the
                            // avatar_placeholder drawable is shown while the image loads; the
                            // image is clipped to a 24dp circle.
                            GlideImage(
                                model = item.avatar?.let { PublicId(it) },
                                loading = placeholder(R.drawable.avatar_placeholder),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clip(CircleShape)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                        }

                        Text(
                            item.title ?: "",
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            style = AppCloseTheme.typography.body.copy(
                                color = AppCloseTheme.colors.text,
                                fontWeight = FontWeight.Normal,
                            ),
                            textAlign = TextAlign.Start
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_selected),
                            contentDescription = "bottomSheetIcon",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(tintColor.value)
                        )
                    }
                    // Aligned to the bottom of the Box, so it overlays the row's bottom padding
                    // instead of adding height.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = AppCloseTheme.colors.outline,
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).setContentWithStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    ) {
        // The composition is disposed when the view lifecycle is destroyed.
        AppCloseTheme {
            BottomSheetContent()
        }
    }

    companion object {
        /**
         * Builds a new instance and assigns every field before returning it; ret receives the
         * selected rows in both modes.
         */
        fun create(
            options: List<WithCircleNamePickerModel>,
            title: String? = null,
            singleMode: Boolean = true,
            ret: (List<PickerModel>) -> Unit
        ): RelativePickerDialogBottomSheet {
            val item = RelativePickerDialogBottomSheet()
            item.title = title
            item.singleMode = singleMode
            item.options = options
            item.onSelected = ret
            return item
        }
    }
}
