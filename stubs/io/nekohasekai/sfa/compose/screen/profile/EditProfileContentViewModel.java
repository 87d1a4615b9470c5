// Stand-in for the view model of an upstream screen that this slice of the app does not contain.
// Only the dead unnamed/ dispatchers name it, as a type to cast to.
package io.nekohasekai.sfa.compose.screen.profile;

public final class EditProfileContentViewModel {
}
