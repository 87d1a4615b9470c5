// Stand-in for Compose's AndroidImageBitmap (minified name): an ImageBitmap over an android Bitmap.
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap

class rc(val bitmap: Bitmap) : ImageBitmap
