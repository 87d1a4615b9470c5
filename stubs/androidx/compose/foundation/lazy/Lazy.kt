// Stand-in for Jetpack Compose foundation-lazy: LazyColumn composes every item (no virtualization), each in a group of its key.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.standin.emitNode
import androidx.compose.ui.Modifier

interface LazyItemScope

private object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    items(items.size, if (key != null) { index -> key(items[index]) } else null, { contentType(items[it]) }) {
        itemContent(items[it])
    }
}

private class ItemKey(val key: Any?) {
    override fun equals(other: Any?) = other is ItemKey && other.key == key

    override fun hashCode() = key.hashCode()
}

private class Items : LazyListScope {
    val entries = ArrayList<Pair<Any?, () -> Unit>>()

    /**
     * Both item and items ignore contentType in this stub, while Compose uses it to reuse one
     * item's composition for another of the same type.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries.add(key to { LazyItemScopeInstance.content() })
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: LazyItemScope.(index: Int) -> Unit,
    ) {
        for (index in 0 until count) entries.add(key?.invoke(index) to { LazyItemScopeInstance.itemContent(index) })
    }
}

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val items = Items()
    items.content()
    val composer = currentComposer
    emitNode("LazyColumn", modifier) {
        items.entries.forEachIndexed { index, (key, itemContent) ->
            composer.startGroup(ItemKey(key ?: "index $index"))
            itemContent()
            composer.endGroup()
        }
    }
}
