// Stand-in for Jetpack Compose ui-text input options: accepted and ignored (fields keep their real value).
package androidx.compose.ui.text.input

class ImeAction private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Default = ImeAction("Default")
        val Next = ImeAction("Next")
        val Done = ImeAction("Done")
    }
}

class KeyboardType private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Text = KeyboardType("Text")
        val Email = KeyboardType("Email")
        val Password = KeyboardType("Password")
    }
}

class KeyboardCapitalization private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val None = KeyboardCapitalization("None")
    }
}

interface VisualTransformation {
    companion object {
        val None: VisualTransformation = object : VisualTransformation {}
    }
}

/**
 * Unlike Compose's, this takes no mask character and hides nothing, since VisualTransformation
 * here has no filter method.
 */
class PasswordVisualTransformation : VisualTransformation
