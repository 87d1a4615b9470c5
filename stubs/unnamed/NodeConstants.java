// Stands in for Compose statics under readable names: the ComposeUiNode setters (= oq1.A0, z0, B0, y0) and
// Alignment.TopStart.
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class NodeConstants {
    public static final Function2 SET_MEASURE_POLICY = oq1.A0;
    public static final Function2 SET_LOCALS = oq1.z0;
    public static final Function2 SET_COMPOSITE_KEY = oq1.B0;
    public static final Function2 SET_MODIFIER = oq1.y0;
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    private NodeConstants() {
    }
}
