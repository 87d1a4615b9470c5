// Stand-in for the profile editor's content, a screen of another build, named only by the bundled
// dispatchers in unnamed/: it draws nothing and returns Unit.
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.EditorPadding;
import unnamed.ProfileEditorState;
import unnamed.SnackbarState;
import unnamed.TaskScope;

public final class EditProfileContentScreenKt {
    public static Unit editProfileContent(EditorPadding padding, TaskScope scope, ProfileEditorState state,
            EditProfileContentViewModel viewModel, SnackbarState snackbar, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
