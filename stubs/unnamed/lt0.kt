// Stand-in for Jetpack Compose's ComposableLambdaImpl (minified name): runs its block in a group keyed by key; the block is a Java composable (composer, changed) or a plain Kotlin lambda.
package unnamed

@Suppress("UNCHECKED_CAST")
class lt0(block: Any, tracked: Boolean, val key: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    var block: Any = block

    override fun invoke(composer: Any?, changed: Any?): Any? = run(composer) {
        when (val b = block) {
            is Function2<*, *, *> -> (b as Function2<Any?, Any?, Any?>).invoke(composer, changed)
            is Function0<*> -> b.invoke()
            else -> throw IllegalStateException("lt0 block of ${b.javaClass} called with 2 arguments")
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = run(composer) {
        when (val b = block) {
            is Function3<*, *, *, *> -> (b as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
            else -> throw IllegalStateException("lt0 block of ${b.javaClass} called with 3 arguments")
        }
    }

    private inline fun run(composer: Any?, body: () -> Any?): Any? {
        val c = composer as gs2
        c.startGroup(key)
        body()
        c.endGroup()
        return Unit
    }
}
