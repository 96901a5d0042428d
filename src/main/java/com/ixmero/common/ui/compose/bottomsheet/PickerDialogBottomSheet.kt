/*
 * Shows PickerModel rows in a bottom sheet and returns the chosen ones through a callback. In
 * single mode a tap picks a row, waits 250 ms, reports and closes; in multi mode taps toggle rows
 * and a done label reports and closes. create fills the private fields, and BottomSheetContent
 * reads them, seeds the selection from each model's isSelected flag and filters rows by search
 * text when withSearch was set. An item flagged isSelectAll ties the whole list together, and in
 * single mode the first preselected row is scrolled into view.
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ixmero.common.R
import com.ixmero.common.ui.compose.text.AppSearchField
import com.ixmero.common.ui.compose.text.MarkdownText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.setContentWithStrategy
import com.ixmero.data.utils.PickerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.immutableListOf

class PickerDialogBottomSheet : AbstractBottomSheet() {
    /**
     * Set only by create and the preview; read during composition.
     */
    private var title: String? = null
    private var items: List<PickerModel> = listOf()
    private var onSelected: (List<PickerModel>) -> Unit = {}
    /**
     * Constant true, reported through isNonDismissible.
     */
    private val draggable = true
    /**
     * Chooses between tap-to-pick-and-close and toggle-then-done behaviour.
     */
    private var singleMode = true

    @Composable
    fun BottomSheetContent() {
        val systemInsets = WindowInsets.systemBars

        var items by remember { mutableStateOf<List<PickerModel>>(immutableListOf()) }
        // Written by the search field's onValueChange; it starts empty, so the first composition
        // shows every row.
        var search by remember { mutableStateOf("") }
        var selectedItem by remember { mutableStateOf<List<PickerModel>>(immutableListOf()) }
        var initialIndex by remember { mutableIntStateOf(0) }
        val coroutine = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()

        // The rows shown and the scroll target are derived again on each recomposition from the
        // host's list, the search text and each model's isSelected flag. The selection is taken
        // from those flags only on the first composition.
        items = if (search.isEmpty())
            // Otherwise a row is kept when its title contains the search text, ignoring case, and
            // a null title counts as empty, so "OPT" keeps "Option 2" and drops a row with no
            // title.
            this@PickerDialogBottomSheet.items
        else
            this@PickerDialogBottomSheet.items.filter {
                (it.title ?: "").lowercase().contains(search.lowercase())
            }

        // remember runs this lambda only on the first composition, when search is empty and items
        // is the full list, so later recompositions do not reset the selection made by taps.
        remember { selectedItem = items.filter { it.isSelected } }
        // indexOfFirst gives -1 when nothing is preselected, and multi mode forces 0;
        // scrollToSelected ignores both. The index is into the displayed list, so it matches the
        // LazyColumn positions.
        initialIndex = if (singleMode) items.indexOfFirst { it.isSelected } else 0

        fun onItemClick(model: PickerModel) {
            // A select-all item toggles the whole list and keeps the others in sync
            val none = this@PickerDialogBottomSheet.items.firstOrNull { it.isSelectAll }
            // This block runs only when the host list holds a select-all item, and none refers to
            // that item.
            if (none != null) {
                if (model.isSelectAll) {
                    // Tapping select-all clears everything when it is already selected and
                    // otherwise selects the full host list, itself included. It then returns
                    // early, so this path never reaches the single-mode report and dismiss below.
                    selectedItem = if (selectedItem.contains(model))
                        listOf() else this@PickerDialogBottomSheet.items
                    return
                } else {
                    // Deselecting a regular row also drops select-all; the when below then removes
                    // the row itself in multi mode.
                    if (selectedItem.contains(model))
                        selectedItem = selectedItem.filter { !it.isSelectAll }
                    else {
                        val filtered = selectedItem.filter { !it.isSelectAll }
                            .filter { it != model }
                        // A difference of exactly 2 means the tapped row and select-all are the
                        // only items not yet chosen, so select-all is added here and the when
                        // below adds the row. With 5 items, one of them select-all, and 3 regular
                        // rows chosen, 5 - 3 = 2, which leaves all 5 selected.
                        if (this@PickerDialogBottomSheet.items.size - filtered.size == 2)
                            selectedItem += none
                    }
                }
            }

            // Multi mode toggles the row, and single mode replaces the selection with it. Tapping
            // the row that is already selected in single mode leaves the selection unchanged, and
            // the report below still runs.
            selectedItem = when {
                selectedItem.contains(model) && !singleMode -> {
                    selectedItem.filter { it != model }
                }

                !selectedItem.contains(model) && singleMode -> {
                    listOf(model)
                }

                !selectedItem.contains(model) && !singleMode -> {
                    selectedItem.filter { it != model }.plus(model)
                }

                else -> {
                    selectedItem
                }
            }

            // The 250 ms delay gives the 250 ms check tint animation time to finish before
            // onSelected receives the selection and the sheet closes.
            if (singleMode) {
                coroutine.launch {
                    delay(250)
                    onSelected(selectedItem)
                    this@PickerDialogBottomSheet.dismissAllowingStateLoss()
                }
            }
        }

        // Index 0 is already at the top and -1 means no preselected row, so only a positive index
        // launches an instant scrollToItem in the given scope.
        fun CoroutineScope.scrollToSelected(state: LazyListState, index: Int) {
            if (index <= 0) return
            launch {
                state.scrollToItem(index)
            }
        }

        // The nested scroll interop connection passes the list's scrolling on to the view-based
        // sheet around it.
        Column(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                .background(
                    color = AppCloseTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .padding(bottom = systemInsets.asPaddingValues().calculateBottomPadding())
        ) {
            // The header casts a 4dp shadow over the list only when fullHeight is set, which
            // create ties to withSearch.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = if (fullHeight) 4.dp else 0.dp,
                        shape = RectangleShape
                    )
                    .background(
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                        color = AppCloseTheme.colors.surface,
                    )
            ) {
                // A 40 by 5 dp rounded bar drawn as the drag handle.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(40.dp)
                        .height(5.dp)
                        .background(
                            shape = RoundedCornerShape(45.dp),
                            color = AppCloseTheme.colors.outline,
                        )
                        .align(Alignment.CenterHorizontally)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp
                        )
                ) {
                    // The title is rendered as markdown and falls back to the picker_title string
                    // when no title was given.
                    MarkdownText(
                        markdown = title ?: stringResource(R.string.picker_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = AppCloseTheme.typography.bodyLarge.copy(
                            color = AppCloseTheme.colors.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The done label appears only in multi mode, where nothing else reports the
                    // selection; it passes the current selection and closes.
                    if (!singleMode)
                        Text(
                            text = stringResource(R.string.picker_done),
                            modifier = Modifier
                                .clickable(interactionSource = null, indication = null) {
                                    onSelected(selectedItem)
                                    this@PickerDialogBottomSheet.dismissAllowingStateLoss()
                                },
                            textAlign = TextAlign.Center,
                            style = AppCloseTheme.typography.bodyLarge.copy(
                                color = AppCloseTheme.colors.primary,
                                fontWeight = FontWeight.SemiBold
                            ),
                        )
                }

                // The search field exists only when fullHeight is true; each change writes search,
                // which triggers a recomposition that filters the rows again.
                if (fullHeight)
                    AppSearchField(
                        Modifier,
                        onValueChange = { request -> search = request }
                    )
            }

            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(vertical = 24.dp),
                modifier = Modifier.padding(horizontal = 24.dp)

            ) {
                // Each check icon is tinted primary when its row is selected and surface
                // otherwise, so an unselected check blends into the background.
                itemsIndexed(items) { _, model ->
                    val color by animateColorAsState(
                        if (selectedItem.contains(model)) AppCloseTheme.colors.primary else AppCloseTheme.colors.surface,
                        animationSpec = tween(250),
                    )

                    // The whole row is the click target, with no ripple because interactionSource
                    // and indication are both null.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(interactionSource = null, indication = null) { onItemClick(model) },
                    ){
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = model.title ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                style = AppCloseTheme.typography.bodyLarge.copy(
                                    color = AppCloseTheme.colors.onBackground,
                                    fontWeight = FontWeight.Normal
                                ),
                                textAlign = TextAlign.Start
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_picker_check),
                                contentDescription = "bottomSheetIcon",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(24.dp),
                                colorFilter = ColorFilter.tint(color)
                            )
                        }

                        // Aligned to the bottom of the Box, so it overlays the row's bottom
                        // padding instead of adding height.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            thickness = 1.dp,
                            color = AppCloseTheme.colors.outline
                        )
                    }
                }
            }
        }

        // LaunchedEffect(Unit) runs once while this composition lives, so the scroll uses the
        // index computed on the first composition only.
        LaunchedEffect(Unit) { scrollToSelected(lazyListState, initialIndex) }
    }

    /**
     * Assigns the fields directly instead of going through create, with multi mode and the search
     * header turned on.
     */
    @Preview
    @Composable
    fun BottomSheetContentPreview() {
        singleMode = false
        fullHeight = true
        title = "Lorem Ipsum"
        items = listOf(
            PickerModel("Option 1"),
            PickerModel("Option 2"),
            PickerModel(
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry"
            ),
            PickerModel("Option 4"),
            PickerModel("Option 5"),
        )

        AppCloseTheme(false) {
            BottomSheetContent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view lifecycle is destroyed.
        return ComposeView(requireContext()).setContentWithStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        ) {
            AppCloseTheme {
                BottomSheetContent()
            }
        }
    }

    override val sheetTag: String = PickerDialogBottomSheet::class.java.simpleName

    // The search field (fullHeight) only changes the content; the sheet itself keeps its height.
    override val isFullHeight: Boolean = false
    /**
     * draggable is always true, so isNonDismissible is too; isSheetCancelable is fixed at true.
     */
    override val isNonDismissible: Boolean get() = draggable
    override val isSheetCancelable: Boolean = true

    companion object {
        /**
         * apply sets every field on a new instance before returning it; ret receives the selection
         * in both modes.
         */
        fun create(
            list: List<PickerModel>,
            title: String? = null,
            singleMode: Boolean = true,
            withSearch: Boolean = false,
            ret: (List<PickerModel>) -> Unit
        ) = PickerDialogBottomSheet().apply {
            this.title = title
            this.singleMode = singleMode
            // withSearch both shows the search field and is what fullHeight reports.
            this.fullHeight = withSearch
            this.items = list
            this.onSelected = ret
        }
    }
}
