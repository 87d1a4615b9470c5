// Stand-in for Jetpack Compose material-icons (filled): named ImageVectors.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon here holds only its name, with no path data.
 */
val Icons.Filled.Add: ImageVector get() = ImageVector("Add")
val Icons.Filled.Check: ImageVector get() = ImageVector("Check")
val Icons.Filled.Close: ImageVector get() = ImageVector("Close")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Delete")
val Icons.Filled.List: ImageVector get() = ImageVector("List")
