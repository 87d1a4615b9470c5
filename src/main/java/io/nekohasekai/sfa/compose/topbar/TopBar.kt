package io.nekohasekai.sfa.compose.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

/** The padding a screen gives its content so it starts below the scaffold's top bar. */
val LocalScaffoldPadding = compositionLocalOf { PaddingValues() }

private val LocalTopBar = staticCompositionLocalOf<MutableState<State<@Composable () -> Unit>?>> { mutableStateOf(null) }

/** A screen scaffold: the top bar a screen set with OverrideTopBar (none otherwise) above content. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    val topBar = remember { mutableStateOf<State<@Composable () -> Unit>?>(null) }
    Scaffold(topBar = { topBar.value?.value?.invoke() }) { padding ->
        CompositionLocalProvider(LocalTopBar provides topBar, LocalScaffoldPadding provides padding, content = content)
    }
}

/** Shows content as the scaffold's top bar for as long as the calling screen is shown. */
@Composable
fun OverrideTopBar(content: @Composable () -> Unit) {
    val slot = LocalTopBar.current
    val bar = rememberUpdatedState(content)
    remember(slot) { TopBarOverride(slot, bar) }
}

private class TopBarOverride(
    private val slot: MutableState<State<@Composable () -> Unit>?>,
    private val bar: State<@Composable () -> Unit>,
) : RememberObserver {
    override fun onRemembered() {
        slot.value = bar
    }

    override fun onForgotten() {
        if (slot.value === bar) slot.value = null
    }
}
