package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.servers.AlwaysOnDialogKt;
import kotlin.jvm.functions.Function2;

/**
 * The always-on dialog's text slot (variant 2): the explanation and the add-tile button or hint.
 */
public final class AlwaysOnTileHint implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;

    public AlwaysOnTileHint(int i, Context context) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return AlwaysOnDialogKt.invokeTileHintBody(this.context, (Composer) composerArg, (Integer) flagsArg);
    }
}
