/*
 * Maps a fixed integer index to one of the precomposed content functions of several screens and
 * forwards the composer and changed flags to it. An instance is built once with its index and can
 * be invoked many times. Each invoke returns whatever the chosen content function returns. Indices
 * 0 through 28 each name one content. Every other index, negative ones included, falls through to
 * the per-app proxy empty content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletons$PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ComposableSingletons$OOMReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ComposableSingletons$OpenConnectBrowserDialogKt;
import io.nekohasekai.sfa.compose.screen.tools.ComposableSingletons$OpenConnectEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ComposableSingletons$OpenVPNEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ComposableSingletons$OutboundPickerScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serving many fixed composable contents. The index chosen when an instance is
 * constructed decides what it renders.
 */
public final class ComposableSingletonsDispatcher implements Function2<Object, Object, Object> {
    /**
     * Read on every invoke and never reassigned, so a given instance always renders the same
     * content.
     */
    public final int index;

    /**
     * No range check happens here; an out-of-range index only shows up later as the default
     * branch.
     */
    public ComposableSingletonsDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // This switch is the only place that ties an index to a content. Code that constructs this
        // class with a literal index relies on this numbering, so renumbering cases changes what
        // those call sites render.
        switch(this.index) {
            // Indices 0 to 4 all forward to the OOM report list screen's title, navigation,
            // action, empty and item icon contents.
            case 0: {
                // The casts throw ClassCastException if composer is not a Composer or
                // changed is not an Integer. Every branch below has the same requirement.
                return ComposableSingletons$OOMReportListScreenKt.titleContent(((Composer)composer), ((Integer)changed));
            }
            case 1: {
                return ComposableSingletons$OOMReportListScreenKt.navigationIconContent(((Composer)composer), ((Integer)changed));
            }
            case 2: {
                return ComposableSingletons$OOMReportListScreenKt.actionIconContent(((Composer)composer), ((Integer)changed));
            }
            case 3: {
                return ComposableSingletons$OOMReportListScreenKt.emptyContent(((Composer)composer), ((Integer)changed));
            }
            case 4: {
                return ComposableSingletons$OOMReportListScreenKt.itemIconContent(((Composer)composer), ((Integer)changed));
            }
            // Indices 5 and 6 are the confirm and dismiss contents of the browser dialog
            // singletons.
            case 5: {
                return ComposableSingletons$OpenConnectBrowserDialogKt.confirmContent(((Composer)composer), ((Integer)changed));
            }
            case 6: {
                return ComposableSingletons$OpenConnectBrowserDialogKt.dismissContent(((Composer)composer), ((Integer)changed));
            }
            // Index 7 is the only content taken from its endpoint screen, a title.
            case 7: {
                return ComposableSingletons$OpenConnectEndpointScreenKt.titleContent(((Composer)composer), ((Integer)changed));
            }
            // Indices 8 to 10 are the title, navigation icon and action icon of a second endpoint
            // screen.
            case 8: {
                return ComposableSingletons$OpenVPNEndpointScreenKt.titleContent(((Composer)composer), ((Integer)changed));
            }
            case 9: {
                return ComposableSingletons$OpenVPNEndpointScreenKt.navigationIconContent(((Composer)composer), ((Integer)changed));
            }
            case 10: {
                return ComposableSingletons$OpenVPNEndpointScreenKt.actionIconContent(((Composer)composer), ((Integer)changed));
            }
            // Indices 11 to 14 serve the outbound picker screen, with separate search and clear
            // icons.
            case 11: {
                return ComposableSingletons$OutboundPickerScreenKt.titleContent(((Composer)composer), ((Integer)changed));
            }
            case 12: {
                return ComposableSingletons$OutboundPickerScreenKt.navigationIconContent(((Composer)composer), ((Integer)changed));
            }
            case 13: {
                return ComposableSingletons$OutboundPickerScreenKt.searchIconContent(((Composer)composer), ((Integer)changed));
            }
            case 14: {
                return ComposableSingletons$OutboundPickerScreenKt.clearIconContent(((Composer)composer), ((Integer)changed));
            }
            // Indices 15 to 28 and the default all come from the per-app proxy screen: top bar
            // pieces, selection, import, export and scan actions, the proxy and bypass mode
            // choices, and the hide-system and sort options.
            case 15: {
                return ComposableSingletons$PerAppProxyScreenKt.titleContent(((Composer)composer), ((Integer)changed));
            }
            case 16: {
                return ComposableSingletons$PerAppProxyScreenKt.navigationIconContent(((Composer)composer), ((Integer)changed));
            }
            case 17: {
                return ComposableSingletons$PerAppProxyScreenKt.searchIconContent(((Composer)composer), ((Integer)changed));
            }
            case 18: {
                return ComposableSingletons$PerAppProxyScreenKt.menuIconContent(((Composer)composer), ((Integer)changed));
            }
            case 19: {
                return ComposableSingletons$PerAppProxyScreenKt.selectAllContent(((Composer)composer), ((Integer)changed));
            }
            case 20: {
                return ComposableSingletons$PerAppProxyScreenKt.deselectAllContent(((Composer)composer), ((Integer)changed));
            }
            case 21: {
                return ComposableSingletons$PerAppProxyScreenKt.invertSelectionContent(((Composer)composer), ((Integer)changed));
            }
            case 22: {
                return ComposableSingletons$PerAppProxyScreenKt.importContent(((Composer)composer), ((Integer)changed));
            }
            case 23: {
                return ComposableSingletons$PerAppProxyScreenKt.exportContent(((Composer)composer), ((Integer)changed));
            }
            case 24: {
                return ComposableSingletons$PerAppProxyScreenKt.scanContent(((Composer)composer), ((Integer)changed));
            }
            case 25: {
                return ComposableSingletons$PerAppProxyScreenKt.proxyModeContent(((Composer)composer), ((Integer)changed));
            }
            case 26: {
                return ComposableSingletons$PerAppProxyScreenKt.bypassModeContent(((Composer)composer), ((Integer)changed));
            }
            case 27: {
                return ComposableSingletons$PerAppProxyScreenKt.hideSystemContent(((Composer)composer), ((Integer)changed));
            }
            case 28: {
                return ComposableSingletons$PerAppProxyScreenKt.sortContent(((Composer)composer), ((Integer)changed));
            }
            // Reached by index 29 and by any value outside 0 to 28, so an invalid index renders
            // the empty content instead of throwing.
            default: {
                return ComposableSingletons$PerAppProxyScreenKt.emptyContent(((Composer)composer), ((Integer)changed));
            }
        }
    }
}
