// Stand-in for material3's Typography (minified name; readable Typography is a typealias); styles are ignored.
package unnamed

class ng7 {
    @JvmField
    val g = u47()

    @JvmField
    val l = u47()

    val headlineSmall = u47()
    val titleLarge = u47()
    val titleMedium = u47()
    val bodyLarge = u47()
    val bodyMedium = l
    val bodySmall = u47()
    val labelSmall = u47()
}
