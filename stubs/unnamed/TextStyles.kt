// Stands in for Compose ui-text's paragraph-style helpers around unnamed/ParagraphStyle.java:
// rj = AnnotatedString.Annotation, i37 = TextIndent, ha5 = PlatformParagraphStyle, qx3 = LineHeightStyle,
// g47 = TextMotion (only held and compared here), w47 / x47 = TextUnit / TextUnitType (a packed long: the
// type in bits 32..39 (0 unspecified, 1 sp, 2 em), the float value in the low 32 bits), k17 / gx3 / h73 =
// the names of TextDirection / LineBreak / Hyphens values, f25.a = ParagraphStyle's merge (the other
// style's specified values win; Int.MIN_VALUE, 0 for line break, an unspecified unit and null mean
// "not specified").
package unnamed

interface rj

open class i37

open class ha5

open class qx3

open class g47

class x47(@JvmField val type: Long)

object w47 {
    private const val UNIT_MASK = 0xFF00000000L

    @JvmField
    val b: Array<x47> = arrayOf(x47(0L), x47(0x100000000L), x47(0x200000000L))

    // Unspecified
    @JvmField
    val c: Long = 0x7FC00000L

    // equals
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    // value
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun d(packed: Long): String = when (packed and UNIT_MASK) {
        0L -> "Unspecified"
        0x100000000L -> "${c(packed)}.sp"
        0x200000000L -> "${c(packed)}.em"
        else -> "Invalid"
    }

    fun isSpecified(packed: Long): Boolean = packed and UNIT_MASK != 0L
}

object k17 {
    @JvmStatic
    fun a(direction: Int): String = when (direction) {
        1 -> "Ltr"
        2 -> "Rtl"
        3 -> "Content"
        4 -> "ContentOrLtr"
        5 -> "ContentOrRtl"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

object gx3 {
    private val strategies = listOf("Unspecified", "Simple", "HighQuality", "Balanced")
    private val strictness = listOf("Unspecified", "Default", "Loose", "Normal", "Strict")
    private val wordBreaks = listOf("Unspecified", "Default", "Phrase")

    // strategy in the low byte, strictness in the next, word break in the third
    @JvmStatic
    fun a(lineBreak: Int): String =
        "LineBreak(strategy=Strategy.${strategies.getOrElse(lineBreak and 0xFF) { "Invalid" }}" +
            ", strictness=Strictness.${strictness.getOrElse(lineBreak shr 8 and 0xFF) { "Invalid" }}" +
            ", wordBreak=WordBreak.${wordBreaks.getOrElse(lineBreak shr 16 and 0xFF) { "Invalid" }})"
}

object h73 {
    @JvmStatic
    fun a(hyphens: Int): String = when (hyphens) {
        1 -> "None"
        2 -> "Auto"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

object f25 {
    @JvmStatic
    fun a(
        style: ParagraphStyle,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        textIndent: i37?,
        platformStyle: ha5?,
        lineHeightStyle: qx3?,
        lineBreak: Int,
        hyphens: Int,
        textMotion: g47?,
    ): ParagraphStyle {
        val merged = ParagraphStyle(
            if (textAlign != Int.MIN_VALUE) textAlign else style.textAlign,
            if (textDirection != Int.MIN_VALUE) textDirection else style.textDirection,
            if (w47.isSpecified(lineHeight)) lineHeight else style.lineHeight,
            textIndent ?: style.textIndent,
            platformStyle ?: style.platformStyle,
            lineHeightStyle ?: style.lineHeightStyle,
            if (lineBreak != 0) lineBreak else style.lineBreak,
            if (hyphens != Int.MIN_VALUE) hyphens else style.hyphens,
            textMotion ?: style.textMotion,
        )
        return if (merged == style) style else merged
    }
}
