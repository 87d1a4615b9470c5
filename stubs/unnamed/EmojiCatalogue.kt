// Stands in for the records of a bundled emoji catalogue (the entries under unnamed/*Emoji*.java and
// *Flag*.java): the version, the data record and the plain / skin-toneable entries that wrap it.
// Synonyms: EmojiVersion = gi7, EmojiData = ut1, PlainEmoji = ju1 = EmojiEntry,
// ToneableEmoji = xf6 = ToneableEmojiEntry (the minified and second readable names are thin subclasses).
package unnamed

open class EmojiVersion(@JvmField val major: Int, @JvmField val minor: Int) {
    companion object {
        @JvmStatic
        fun of(major: Int, minor: Int): EmojiVersion = EmojiVersion(major, minor)
    }
}

class gi7(major: Int, minor: Int) : EmojiVersion(major, minor) {
    companion object {
        @JvmStatic
        fun a(major: Int, minor: Int): gi7 = gi7(major, minor)
    }
}

// emoji: the glyph; aliases: the short names; emoticons: text forms such as ":'(";
// ratio and extra: the catalogue's two numbers, kept as given (for flags the first is the flag's width:height).
open class EmojiData(
    @JvmField val emoji: String,
    @JvmField val name: String,
    @JvmField val version: EmojiVersion,
    @JvmField val aliases: List<*>,
    @JvmField val emoticons: List<*>,
    @JvmField val ratio: Float,
    @JvmField val extra: Float,
)

class ut1(emoji: String, name: String, version: gi7, aliases: List<*>, emoticons: List<*>, ratio: Float, extra: Float) :
    EmojiData(emoji, name, version, aliases, emoticons, ratio, extra)

open class PlainEmoji(@JvmField val data: EmojiData)

class ju1(data: ut1) : PlainEmoji(data)

class EmojiEntry(data: EmojiData) : PlainEmoji(data)

// tones: the entry's skin-tone kind as the catalogue gives it (2 for every entry here).
open class ToneableEmoji(@JvmField val data: EmojiData, @JvmField val tones: Int)

class xf6(data: ut1, tones: Int) : ToneableEmoji(data, tones)

class ToneableEmojiEntry(data: EmojiData, tones: Int) : ToneableEmoji(data, tones)
