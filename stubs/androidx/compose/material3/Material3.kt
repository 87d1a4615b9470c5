// Stand-in for Jetpack Compose material3: each component records a node (texts, callbacks, enabled/checked/selected, slots); styling is accepted and ignored.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.standin.emitNode
import androidx.compose.standin.emitSlot
import androidx.compose.standin.slotText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.pg7
import unnamed.rq0

/**
 * No component in this file carries this marker, so none needs an opt-in, unlike material3, where
 * TopAppBar, ModalBottomSheet and the segmented buttons are marked ExperimentalMaterial3Api.
 */
@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** Colours are ignored. */
class ColorScheme {
    // onSurfaceVariant as a packed colour
    @JvmField
    val s = 0xFF49454FL shl 32

    val primary = Color(0xFF6750A4L shl 32)
    val onSurfaceVariant = Color(s)
    val error = Color(0xFFB3261EL shl 32)
    val surface = Color(0xFFFEF7FFL shl 32)
    val surfaceVariant = Color(0xFFE7E0ECL shl 32)
    val onSurface = Color(0xFF1D1B20L shl 32)
}

/** Styles are ignored. */
class Typography {
    @JvmField
    val g = TextStyle()

    @JvmField
    val l = TextStyle()

    val headlineSmall = TextStyle()
    val titleLarge = TextStyle()
    val titleMedium = TextStyle()
    val bodyLarge = TextStyle()
    val bodyMedium = l
    val bodySmall = TextStyle()
    val labelSmall = TextStyle()
}

/** Colours are ignored. */
class ListItemColors

object MaterialTheme {
    val colorScheme: ColorScheme get() = rq0.a.current
    val typography: Typography get() = pg7.a.current
}

/**
 * Nothing is provided to the content here, unlike material3, whose MaterialTheme provides its
 * colour scheme, typography and shapes as composition locals.
 */
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}

private object RowScopeInstance : RowScope
private object ColumnScopeInstance : ColumnScope

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) {
    emitNode("Text", modifier, {
        this.text = text
        bold = fontWeight != null && fontWeight.weight >= 700
    })
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) {
    emitNode(kind, modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }) { RowScopeInstance.content() }
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = button("Button", onClick, modifier, enabled, content)

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = button("OutlinedButton", onClick, modifier, enabled, content)

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = button("TextButton", onClick, modifier, enabled, content)

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = button("IconButton", onClick, modifier, enabled) { content() }

fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    emitNode("Icon", modifier, {
        description = contentDescription
        info = imageVector.name
    })
}

fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    emitNode("Icon", modifier, { description = contentDescription })
}

/** label and supportingText become the node's label and supporting strings; trailing content stays tappable. */
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
) {
    val labelText = slotText(label)
    val supportingString = slotText(supportingText)
    // The raw value is recorded because visualTransformation is ignored, unlike material3, which
    // shows the transformed text (a PasswordVisualTransformation field shows bullets).
    emitNode("TextField", modifier, {
        this.label = labelText
        this.value = value
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.isError = isError
        supporting = supportingString
        onImeAction = keyboardActions.onDone
    }) {
        emitSlot("trailing", trailingIcon)
    }
}

private fun toggle(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) {
    emitNode(kind, modifier, {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.enabled = enabled
    })
}

fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = toggle("Checkbox", checked, onCheckedChange, modifier, enabled)

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = toggle("Switch", checked, onCheckedChange, modifier, enabled)

fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    emitNode("FilterChip", modifier, {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }) { label() }
}

fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
) {
    emitNode("Progress", modifier)
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    emitNode("Divider", modifier)
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
) {
    emitNode("Dialog", modifier, { this.onDismissRequest = onDismissRequest }) {
        emitSlot("icon", icon)
        emitSlot("title", title)
        emitSlot("text", text)
        emitSlot("confirm", confirmButton)
        emitSlot("dismiss", dismissButton)
    }
}

fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    emitNode("Sheet", modifier, { this.onDismissRequest = onDismissRequest }) { ColumnScopeInstance.content() }
}

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content runs first, so a top bar it sets in this pass shows in this pass; the bar stays first.
    val node = emitNode("Scaffold", modifier) {
        // Zero padding is passed here, unlike material3, where the padding covers the top bar and
        // system insets so the content is not drawn beneath them.
        content(PaddingValues(0.dp))
        emitSlot("topBar", topBar)
    }
    node.children.lastOrNull()?.takeIf { it.name == "topBar" }?.let {
        node.children.remove(it)
        node.children.add(0, it)
    }
}

fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    emitNode("TopAppBar", modifier) {
        emitSlot("navigation", navigationIcon)
        emitSlot("title", title)
        emitSlot("actions") { RowScopeInstance.actions() }
    }
}

object ListItemDefaults {
    fun colors(
        containerColor: Color = Color.Unspecified,
        headlineColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified,
        overlineColor: Color = Color.Unspecified,
        supportingColor: Color = Color.Unspecified,
        trailingIconColor: Color = Color.Unspecified,
    ): ListItemColors = ListItemColors()
}

fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: @Composable (() -> Unit)? = null,
    supportingContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
) {
    emitNode("ListItem", modifier) {
        emitSlot("leading", leadingContent)
        emitSlot("overline", overlineContent)
        emitSlot("headline", headlineContent)
        emitSlot("supporting", supportingContent)
        emitSlot("trailing", trailingContent)
    }
}

interface SingleChoiceSegmentedButtonRowScope : RowScope

private object SegmentedRowScopeInstance : SingleChoiceSegmentedButtonRowScope

fun SingleChoiceSegmentedButtonRow(
    modifier: Modifier = Modifier,
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) {
    emitNode("SegmentedRow", modifier) { SegmentedRowScopeInstance.content() }
}

object SegmentedButtonDefaults {
    /**
     * Every position gets RectangleShape here, unlike material3, which rounds the outer corners of
     * the first and last buttons.
     */
    fun itemShape(index: Int, count: Int): Shape = RectangleShape
}

fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
    label: @Composable () -> Unit,
) {
    emitNode("SegmentedButton", modifier, {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }) {
        // The icon slot defaults to nothing here, unlike material3, where a selected segmented
        // button shows a check mark by default.
        icon()
        label()
    }
}
