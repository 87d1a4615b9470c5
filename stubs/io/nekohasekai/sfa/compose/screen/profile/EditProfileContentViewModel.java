// Stand-in for the view model of a screen of another build, named only by the bundled dispatchers in
// unnamed/ as a type to cast to.
package io.nekohasekai.sfa.compose.screen.profile;

public final class EditProfileContentViewModel {
}
