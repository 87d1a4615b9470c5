package io.nekohasekai.sfa.servers

// A single editable set of game apps.
object GameApps {
    // Built-in default game app packages.
    val PACKAGES: List<String> = listOf(
        "com.tencent.ig",
        "com.pubg.imobile",
        "com.pubg.krmobile",
        "com.vng.pubgmobile",
        "com.rekoo.pubgm",
        "com.pubg.newstate",
        "com.dts.freefireth",
        "com.dts.freefiremax",
        "com.activision.callofduty.shooter",
        "com.garena.game.codm",
        "com.activision.callofduty.warzone",
        "com.netease.newspike",
        "com.axlebolt.standoff2",
        "com.epicgames.fortnite",
        "com.mobile.legends",
        "com.riotgames.league.wildrift",
        "com.levelinfinite.sgameGlobal",
        "jp.pokemon.pokemonunite",
        "com.supercell.clashofclans",
        "com.supercell.clashroyale",
        "com.supercell.brawlstars",
        "com.supercell.hayday",
        "com.supercell.squad",
        "com.nvsgames.snap",
        "jp.konami.pesam",
        "com.ea.gp.fifamobile",
        "com.firsttouchgames.dls7",
        "com.Psyonix.RL2D",
        "com.nextwave.wcc3",
        "com.gameloft.android.ANMP.GloftA9HM",
        "com.ludo.king",
        "com.miniclip.eightballpool",
        "com.miniclip.carrom",
        "com.kitkagames.fallbuddies",
        "com.innersloth.spacemafia",
        "com.roblox.client",
        "com.mojang.minecraftpe",
        "com.miHoYo.GenshinImpact",
        "com.HoYoverse.hkrpgoversea",
        "com.HoYoverse.Nap",
        "com.miHoYo.bh3global",
        "com.kurogame.wutheringwaves.global",
        "com.nianticlabs.pokemongo",
    )

    // The stored list wins over the built-in default.
    fun current(routing: ServerList.Routing = ServerList.current.value.routing): List<String> =
        routing.gameApps ?: PACKAGES
}
