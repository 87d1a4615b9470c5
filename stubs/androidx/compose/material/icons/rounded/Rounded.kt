// Stand-in for Jetpack Compose material-icons (rounded): named ImageVectors.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.Visibility: ImageVector get() = ImageVector("Visibility")
val Icons.Rounded.VisibilityOff: ImageVector get() = ImageVector("VisibilityOff")
