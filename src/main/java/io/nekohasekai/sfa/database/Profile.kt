package io.nekohasekai.sfa.database

/** A core profile; ProfileManager.create assigns the id. */
class Profile(
    var id: Long = 0,
    var name: String = "",
    var userOrder: Long = 0,
    var typed: TypedProfile = TypedProfile(),
)
