/*
 * Packs several screen-content callbacks into one Function2 class. Each constructor stores up to
 * five captured objects in the generic slots and fixes kind, and invoke switches on kind, casts
 * the slots back and calls the matching screen function. Most kinds treat p1 as the Composer and
 * p2 as the changed-flags Integer, but kind 5 receives a List and a Set instead. The slot a value
 * lands in, not the parameter name, decides how invoke reads it, so a constructor and its case
 * must change together.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentViewModel;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleFontPickerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.CrashReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TaildropInboxScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TaildropViewModel;
import io.nekohasekai.sfa.servers.ServerEntry;
import io.nekohasekai.sfa.servers.ServersScreenKt;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several screen content lambdas in one class; kind selects the body that invoke runs.
public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Any value other than 0 through 7 falls to the font-picker
     * branch.
     */
    public final int kind;
    /**
     * Generic slots whose meaning depends on kind. Each case casts them to the types it expects,
     * so a mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes kind from the caller. The parameter named second is stored in slot third and the one
     * named third in slot second, so match arguments to the casts in invoke by slot.
     */
    public ScreenContentLambda(int kind, StateHandle firstNavigation, Object context, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = firstNavigation;
        this.context = context;
        this.third = second;
        this.second = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 1. Each argument lands in the slot that case 1 casts it back from, for example
     * navController in fourth.
     */
    public ScreenContentLambda(EditorPadding innerPadding, TaskScope navController, ProfileEditorState contentViewModel,
                        EditProfileContentViewModel saveViewModel, SnackbarState snackbarHostState) {
        this.kind = 1;
        this.context = innerPadding;
        this.fourth = navController;
        this.first = contentViewModel;
        this.second = saveViewModel;
        this.third = snackbarHostState;
    }

    /**
     * Fixes kind 2. Case 2 reads the slots as context, third, first, second, fourth, which is the
     * order they are written here, so the toolbar receives these functions in parameter order.
     */
    public ScreenContentLambda(
            Function2 searchIcon, Function2 searchPlaceholder, Function2 searchField, Function2 autoScrollButton,
            Function2 clearLogsButton, int flags) {
        this.kind = 2;
        this.context = searchIcon;
        this.third = searchPlaceholder;
        this.first = searchField;
        this.second = autoScrollButton;
        this.fourth = clearLogsButton;
    }

    /**
     * Fixes kind 6: contentPadding is a Function1 and the other four are StateHandle values,
     * matching the casts in case 6.
     */
    public ScreenContentLambda(Function1 contentPadding, StateHandle navigateToLogViewer, StateHandle generateQrCode,
                        StateHandle exportToFile, StateHandle importFromFile) {
        this.kind = 6;
        this.context = contentPadding;
        this.first = navigateToLogViewer;
        this.second = generateQrCode;
        this.third = exportToFile;
        this.fourth = importFromFile;
    }

    /**
     * Fixes kind 4: server goes to third, scope to fourth and the two handles to first and second,
     * just as case 4 reads them.
     */
    public ScreenContentLambda(ServerEntry server, StateHandle editServer, TaskScope scope,
                        Context context, StateHandle addServer) {
        this.kind = 4;
        this.fourth = scope;
        this.context = context;
        this.third = server;
        this.first = editServer;
        this.second = addServer;
    }

    /**
     * Fixes kind 5, the only case whose invoke arguments are a List and a Set rather than a
     * Composer and flags.
     */
    public ScreenContentLambda(TaskScope scope, StateHandle navigateUp, StateHandle noOp,
                        StateHandle downloadUpdate, Context context) {
        this.kind = 5;
        this.first = navigateUp;
        this.second = noOp;
        this.fourth = scope;
        this.context = context;
        this.third = downloadUpdate;
    }

    /**
     * Takes kind from the caller. The padding goes to context, statusList to first, noOp to third
     * and the Object named context to fourth, so parameter names and slot names differ.
     */
    public ScreenContentLambda(LayoutPadding outerArchive, StateHandle noOp, StateHandle statusList,
                        Object sendFile, Object context, int kind) {
        this.kind = kind;
        this.context = outerArchive;
        this.third = noOp;
        this.first = statusList;
        this.second = sendFile;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return CrashReportListScreenKt.crashReportListContent((LayoutPadding) this.context, (SnackbarState) this.third,
                        (StateHandle) this.first, (StateHandle) this.second, (TaskScope) this.fourth,
                        (Composer) p1, (Integer) p2);
            case 1:
                return EditProfileContentScreenKt.editProfileContent((EditorPadding) this.context,
                        (TaskScope) this.fourth, (ProfileEditorState) this.first,
                        (EditProfileContentViewModel) this.second,
                        (SnackbarState) this.third,
                        (Composer) p1, (Integer) p2);
            // Case 2 ignores p2 and passes a fixed adjusted flags value to the toolbar, so the
            // caller's changed flags do not reach it.
            case 2: {
                Function2 searchText = (Function2) this.context;
                Function2 filterMenu = (Function2) this.third;
                Function2 scrollToError = (Function2) this.first;
                Function2 saveLogs = (Function2) this.second;
                Function2 clearLogsMenu = (Function2) this.fourth;
                Composer composer = (Composer) p1;
                ToolbarLayout.searchToolbar(searchText, filterMenu, scrollToError, saveLogs, clearLogsMenu, composer,
                        RuntimeHelpers.adjustChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                UiModifier row = (UiModifier) this.context;
                StateHandle copyShortcut = (StateHandle) this.first;
                Function2 rowContent = (Function2) this.third;
                ItemContent rowScope = (ItemContent) this.second;
                ItemScope logItem = (ItemScope) this.fourth;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // The second argument to shouldExecute is false only when the low two bits of
                // flags equal 2. For example, flags 6 gives 6 & 3 = 2 and so false, while flags 3
                // gives true. Bit 0 alone is passed as mask.
                boolean unchanged = (flags & 3) == 2 ? false : true;
                int mask = flags & 1;
                ComposerState composeState = (ComposerState) composer;
                if (composeState.shouldExecute(mask, unchanged)) {
                    // The press handler is built once. The first composition finds the EmptySlot
                    // sentinel, creates the lambda over copyShortcut and remembers it, and later
                    // recompositions reuse that same instance.
                    Object pressInteraction = composeState.rememberedValue();
                    if (pressInteraction == EmptySlot.VALUE) {
                        pressInteraction = new StateActionLambda(copyShortcut, 20);
                        composeState.updateRememberedValue(pressInteraction);
                    }
                    UiModifier clickableRow = ModifierOps.withHandler(row, (Function1) pressInteraction);
                    MeasurePolicyRef rowAlignment = BoxLayouts.measurePolicy(NodeConstants.TOP_START, true);
                    int compositionKey = Long.hashCode(composeState.compoundKeyHash);
                    LocalsMap rowCompositionLocals = composeState.currentLocals();
                    UiModifier composedRow = ComposedModifiers.materialize(composeState, clickableRow);
                    UiNodeFactory.COMPANION.getClass();
                    // While inserting, a new node is created from the layout constructor;
                    // otherwise the existing one is reused. The Updaters calls below must follow
                    // this step so that they apply to that node.
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composeState.useNode();
                    }
                    // Measure policy, locals and composite key are set before finishUpdate and the
                    // modifier after it. endNode below closes the node opened by
                    // startReusableNode.
                    Updaters.set(composeState, NodeConstants.SET_MEASURE_POLICY, rowAlignment);
                    Updaters.set(composeState, NodeConstants.SET_LOCALS, rowCompositionLocals);
                    Updaters.set(composeState, NodeConstants.SET_COMPOSITE_KEY, compositionKey);
                    Updaters.finishUpdate(composeState);
                    Updaters.set(composeState, NodeConstants.SET_MODIFIER, composedRow);
                    // Children are emitted inside the node, rowContent first and then the item
                    // content for logItem, before endNode runs.
                    rowContent.invoke(composeState, 0);
                    rowScope.content(logItem, composeState, 6);
                    composeState.endNode(true);
                } else {
                    // A skipped group runs neither the node setup nor the child content.
                    composeState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                return ServersScreenKt.ServerItemMenu((TaskScope) this.fourth,
                        (Context) this.context, (ServerEntry) this.third,
                        (StateHandle) this.first, (StateHandle) this.second,
                        (Composer) p1, (Integer) p2);
            case 5:
                return ServersScreenKt.importFreeServers((StateHandle) this.first,
                        (StateHandle) this.second, (TaskScope) this.fourth,
                        (Context) this.context, (StateHandle) this.third,
                        (List) p1, (Set) p2);
            case 6:
                return ServersScreenKt.AddServerContent((Function1) this.context,
                        (StateHandle) this.first, (StateHandle) this.second, (StateHandle) this.third,
                        (StateHandle) this.fourth, (Composer) p1, (Integer) p2);
            // Case 7 casts fourth to String, so whatever built this kind must have stored a String
            // there.
            case 7:
                return TaildropInboxScreenKt.taildropInboxContent((LayoutPadding) this.context,
                        (SnackbarState) this.third, (StateHandle) this.first,
                        (TaildropViewModel) this.second, (String) this.fourth,
                        (Composer) p1, (Integer) p2);
            // Reached by every kind not matched above, including negative kinds and kinds above 7.
            // Here third must hold a FontPickerState.
            default:
                return TailscaleFontPickerScreenKt.fontPickerContent((LayoutPadding) this.context,
                        (StateHandle) this.first, (FontPickerState) this.third,
                        (StateHandle) this.second, (StateHandle) this.fourth,
                        (Composer) p1, (Integer) p2);
        }
    }
}
