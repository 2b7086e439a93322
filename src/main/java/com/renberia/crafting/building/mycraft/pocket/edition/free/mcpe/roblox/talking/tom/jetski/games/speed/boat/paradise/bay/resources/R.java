package com.renberia.crafting.building.mycraft.pocket.edition.free.mcpe.roblox.talking.tom.jetski.games.speed.boat.paradise.bay.resources;

public final class R {
    public static final class drawable {
        public static final int notify_icon_small = 2131034148;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165185;
    }
}
