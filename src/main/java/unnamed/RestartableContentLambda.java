/*
 * Captures the arguments of one of four composable calls so the call can be replayed later with a
 * composer. The arity picks the call: case 0 renders a slot content with four captured values,
 * case 1 lays out an arranged layout, case 2 draws a container, and the default renders styled
 * text. Each replay passes the captured flags through ComposeRuntimeHelpers.updateChangedFlags
 * with the lowest bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartableContentLambda implements Function2<Object, Object, Object> {
    // Selects which captured call is replayed by invoke.
    public final int arity;
    public final Object receiver;
    public final Object param2;
    public final Object param0;
    public final Object param1;
    public final Object param3;
    public final int flags;

    /**
     * The caller must choose an arity whose branch matches the runtime types of the captured
     * values, or invoke throws ClassCastException.
     */
    public RestartableContentLambda(Object receiver, Object param0, Object param1, Object param2, Object param3, int flags, int arity) {
        this.arity = arity;
        this.receiver = receiver;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.flags = flags;
    }

    /**
     * Fixes arity 3, so invoke takes the default text branch, where param0 and param1 are
     * forwarded without casts.
     */
    public RestartableContentLambda(TextAppearance receiver, TextContent param2, Object param0, Object param1, TextPadding param3, int flags) {
        this.arity = 3;
        this.receiver = receiver;
        this.param2 = param2;
        this.param0 = param0;
        this.param1 = param1;
        this.param3 = param3;
        this.flags = flags;
    }

    /**
     * Fixes arity 1, the arranged-layout branch, with the slot content stored as receiver.
     */
    public RestartableContentLambda(LayoutModifier param0, HorizontalArrangement param1, VerticalArrangement param2, LayoutAlignment param3, SlotContent receiver, int flags) {
        this.arity = 1;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p, Object flag) {
        int arity = this.arity;
        Object param1 = this.param1;
        Object param0 = this.param0;
        Object param3 = this.param3;
        Object param2 = this.param2;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object receiver = this.receiver;
        switch (arity) {
            case 0: {
                SlotContent content = (SlotContent) receiver;
                Composer composer = (Composer) p;
                ((Integer) flag).getClass();
                // Here the low bit is ORed in after the update, while the other branches set it
                // before; with flags 0 this gives updateChangedFlags(0) | 1 versus
                // updateChangedFlags(1).
                int changed = ComposeRuntimeHelpers.updateChangedFlags(flags) | 1;
                content.render(this.param0, this.param1, this.param2, this.param3, composer, changed);
                return unit;
            }
            case 1: {
                LayoutModifier modifier = (LayoutModifier) param0;
                HorizontalArrangement horizontal = (HorizontalArrangement) param1;
                VerticalArrangement vertical = (VerticalArrangement) param2;
                LayoutAlignment alignment = (LayoutAlignment) param3;
                SlotContent content = (SlotContent) receiver;
                Composer composer = (Composer) p;
                ((Integer) flag).getClass();
                LayoutComposables.arrangedLayout(modifier, horizontal, vertical, alignment, content, composer, ComposeRuntimeHelpers.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                ContainerColors colors = (ContainerColors) receiver;
                ContainerModifier modifier = (ContainerModifier) param0;
                ContainerShape shape = (ContainerShape) param1;
                ContainerBorder border = (ContainerBorder) param2;
                Function2 content = (Function2) param3;
                Composer composer = (Composer) p;
                ((Integer) flag).getClass();
                ContainerComposables.container(colors, modifier, shape, border, content, composer, ComposeRuntimeHelpers.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                TextAppearance appearance = (TextAppearance) receiver;
                TextContent text = (TextContent) param2;
                TextPadding padding = (TextPadding) param3;
                Composer composer = (Composer) p;
                ((Integer) flag).getClass();
                int changed = ComposeRuntimeHelpers.updateChangedFlags(flags | 1);
                ButtonComposables.styledText(appearance, text, this.param0, this.param1, padding, composer, changed);
                return unit;
            }
        }
    }
}
