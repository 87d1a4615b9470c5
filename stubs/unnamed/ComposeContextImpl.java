// Stands in for Compose's ComposerImpl (gs2) under readable member names; gs2 implements it through
// ComposerState.
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeContextImpl extends Composer {
    boolean shouldExecute(int forced, boolean active);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void skipToGroupEnd();
}
