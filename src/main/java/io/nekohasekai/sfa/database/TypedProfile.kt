package io.nekohasekai.sfa.database

/** Where a profile's config lives: a local file at path. */
class TypedProfile {
    enum class Type { Local }

    var type: Type = Type.Local
    var path: String = ""
}
