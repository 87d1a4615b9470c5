// Stand-in for Jetpack Compose foundation-layout: Column, Row, Box, Spacer record nodes; sizes, padding and arrangement are accepted and ignored.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.standin.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * No lines.
 */
object Arrangement {
    interface Vertical
    interface Horizontal
    interface HorizontalOrVertical : Vertical, Horizontal

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Top: Vertical = Named("Top")
    val Start: Horizontal = Named("Start")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy")
}

class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) :
    unnamed.LayoutPadding, unnamed.EditorPadding

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

interface RowScope {
    // Any weight is accepted here, unlike Compose, whose weight throws when the weight is not
    // greater than zero.
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface BoxScope

private object RowScopeInstance : RowScope
private object ColumnScopeInstance : ColumnScope
private object BoxScopeInstance : BoxScope

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    emitNode("Column", modifier) { ColumnScopeInstance.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    emitNode("Row", modifier) { RowScopeInstance.content() }
}

/**
 * The default contentAlignment here is Center, unlike Compose, where Box defaults to TopStart;
 * this stub ignores the alignment either way.
 */
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit = {},
) {
    emitNode("Box", modifier) { BoxScopeInstance.content() }
}

fun Spacer(modifier: Modifier) {
    emitNode("Spacer", modifier)
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

fun Modifier.imePadding(): Modifier = this

fun Modifier.navigationBarsPadding(): Modifier = this
