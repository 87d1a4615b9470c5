// Stand-in for Jetpack Compose material-icons: Icons.Default (= Filled) and Icons.Rounded, whose icons are named ImageVectors.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Rounded

    val Default = Filled
}
