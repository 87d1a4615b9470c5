// Stand-in for Jetpack Compose ui-unit Dp (sizes are accepted and ignored).
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    companion object {
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)
