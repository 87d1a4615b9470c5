// Stand-in for Compose's AndroidImageBitmap (minified name): an ImageBitmap over an android Bitmap.
package unnamed

import android.graphics.Bitmap

class rc(val bitmap: Bitmap) : j93
