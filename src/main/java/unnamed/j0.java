package unnamed;

import android.content.Context;

import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;

/**
 * The always-on dialog's text slot (variant 2): the explanation and the add-tile button or hint.
 */
public final class j0 implements cr2 {
    public final int variant;
    public final Context context;

    public j0(int i, Context context) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return AlwaysOnDialogKt.invokeTileHintBody(this.context, (hw0) composerArg, (Integer) flagsArg);
    }
}
