// Stands in for what the bundled modifier elements (unnamed/OffsetModifierData.java = foundation's
// background element, unnamed/TextInputModifierData.java / TextInputModifierNode.java = the text field's
// input elements) work with: their nodes, the values they hold, and Compose's small value helpers
// (PackedLongs = Color equality, ColorValues = Color's constants holder, HashMixing / hx0 / g51 = the
// hashCode folding steps (acc + hash(value)) * multiplier for float, boolean, int and long values).
package unnamed

class OffsetModifierNode : ModifierNode() {
    @JvmField
    var offset: Long = 0L

    @JvmField
    var shape: OutlineShape? = null

    @JvmField
    var cachedSize: Long = 0L
}

interface OutlineShape

object ColorValues {
    @JvmField
    val DEFAULT_FLAGS: Int = 0
}

object PackedLongs {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

object HashMixing {
    @JvmStatic
    fun mixFloat(acc: Int, multiplier: Int, value: Float): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun mixBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}

object hx0 {
    @JvmStatic
    fun c(value: Int, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}

object g51 {
    @JvmStatic
    fun d(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}

class TextInputDataNode : ModifierNode() {
    @JvmField
    var textFieldState: TextFieldStateHolder? = null

    @JvmField
    var textStyle: TextStyleSpec? = null

    @JvmField
    var singleLine: Boolean = false

    @JvmField
    var imeAction: ImeActionKind? = null
}

open class TextFieldStateHolder

open class TextStyleSpec

open class ImeActionKind

open class InputState

open class InputStyle

// The platform text-input service adapter: it serves at most one input node at a time.
class TextInputAdapter {
    @JvmField
    var inputNode: TextInputModifierNode? = null

    fun release(node: TextInputModifierNode) {
        if (inputNode === node) inputNode = null
    }
}
