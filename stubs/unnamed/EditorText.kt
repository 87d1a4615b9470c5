// Stands in for the text model of a bundled code editor around unnamed/LineInfoCache.java:
// d21 = the text (lines; it tells its listeners of each insert and delete by line and column),
// w21 = its listener, d21.Line = one line (Y its length), yh1 = a line's text directions
// (runs packed as fd3.H(start, level), and the length), x6 = a cache slot (Y the line index, Z the value).
package unnamed

class d21(text: CharSequence) {
    private val lines = text.split('\n').mapTo(ArrayList()) { StringBuilder(it) }
    private val listeners = ArrayList<w21>()

    class Line(@JvmField val text: String) {
        @JvmField
        val Y: Int = text.length
    }

    fun a(listener: w21) {
        listeners.add(listener)
    }

    fun p(line: Int): Line = Line(lines[line].toString())

    // Inserts text at (line, column); afterInsert gets the start and the end position of the new text.
    fun insert(line: Int, column: Int, text: CharSequence) {
        val tail = lines[line].substring(column)
        lines[line].setLength(column)
        val parts = text.split('\n')
        lines[line].append(parts[0])
        for (i in 1 until parts.size) lines.add(line + i, StringBuilder(parts[i]))
        val endLine = line + parts.size - 1
        val endColumn = lines[endLine].length
        lines[endLine].append(tail)
        for (listener in listeners) listener.afterInsert(this, line, column, endLine, endColumn, text)
    }

    // Deletes from (startLine, startColumn) to (endLine, endColumn); afterDelete gets both positions.
    fun delete(startLine: Int, startColumn: Int, endLine: Int, endColumn: Int) {
        val removed = StringBuilder()
        for (i in startLine..endLine) {
            val from = if (i == startLine) startColumn else 0
            val to = if (i == endLine) endColumn else lines[i].length
            removed.append(lines[i], from, to)
            if (i != endLine) removed.append('\n')
        }
        val tail = lines[endLine].substring(endColumn)
        lines[startLine].setLength(startColumn)
        lines[startLine].append(tail)
        for (i in endLine downTo startLine + 1) lines.removeAt(i)
        for (listener in listeners) listener.afterDelete(this, startLine, startColumn, endLine, endColumn, removed)
    }
}

interface w21 {
    fun beforeReplace(content: d21)

    fun afterInsert(content: d21, startLine: Int, startColumn: Int, endLine: Int, endColumn: Int, inserted: CharSequence)

    fun afterDelete(content: d21, startLine: Int, startColumn: Int, endLine: Int, endColumn: Int, deleted: CharSequence)
}

class yh1(@JvmField val runs: LongArray, @JvmField val length: Int)

@Suppress("UNUSED_PARAMETER")
class x6(kind: Int, unused: Char) {
    @JvmField
    var Y: Int = 0

    @JvmField
    var Z: Any? = null
}
