/*
 * Runs a server-wide countdown that ends in nightmare mode, kept in the NightmareSavedData of the
 * Level.f_46428_ level. A ServerPlayer travelling to Level.f_46429_ starts it once, with a length
 * picked from the difficulty, and every player is told. Each END tick of that level then adds one
 * to elapsed, shows the remaining time to all players every DISPLAY_INTERVAL ticks, and when none
 * is left calls activateNightmare, after which ticking stops. Both handlers do nothing while
 * PREP_TIME_ENABLED is 0.
 */
package net.galdarel.mcisgodless.system;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

@Mod.EventBusSubscriber
public class NightmareSystem {

    private static final int DISPLAY_INTERVAL = 20;

    /**
     * Durations are ticks at 20 per second: PEACEFUL 48000, EASY 36000, NORMAL 24000, HARD 12000;
     * any other value throws IllegalStateException.
     */
    private static int computeDurationFromDifficulty(ServerLevel level) {
        switch (level.m_46791_()) {
            case PEACEFUL: return 20 * 60 * 40; // 40m
            case EASY:     return 20 * 60 * 30; // 30m
            case NORMAL:   return 20 * 60 * 20; // 20m
            case HARD:     return 20 * 60 * 10; // 10m
            default: throw new IllegalStateException();
        }
    }

    @SubscribeEvent
    public static void onPlayerTravelDimension(EntityTravelToDimensionEvent event) {
        if ((GodlessConfiggConfiguration.PREP_TIME_ENABLED.get()) == 0) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.m_20194_() == null) return;

        ResourceKey<Level> destination = event.getDimension();
        if (!destination.equals(Level.f_46429_)) return;

        ServerLevel overworld = player.m_20194_().m_129880_(Level.f_46428_);
        if (overworld == null) return;

        NightmareSavedData data = NightmareSavedData.get(overworld);
        // Once started or active, later trips neither restart nor re-announce the countdown.
        if (data.isCountdownStarted() || data.isNightmareActive()) return;

        int duration = computeDurationFromDifficulty(overworld);
        data.startCountdown(duration);

        // Whole minutes by integer division, e.g. 24000 / 1200 = 20; the player list is copied
        // before looping.
        String durationMinutes = String.valueOf(duration / (20 * 60));
        List<ServerPlayer> players = new ArrayList<>(player.m_20194_().m_6846_().m_11314_());
        for (ServerPlayer p : players) {
            p.m_5661_(Component.m_237113_(player.m_7755_().getString() +
                " has entered the Nether. Nightmare mode will begin in " + durationMinutes + " minutes."), false);
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if ((GodlessConfiggConfiguration.PREP_TIME_ENABLED.get()) == 0) return;
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel serverLevel)) return;
        if (!serverLevel.m_46472_().equals(Level.f_46428_)) return;
        if (serverLevel.m_7654_() == null) return;

        NightmareSavedData data = NightmareSavedData.get(serverLevel);

        if (!data.isCountdownStarted() || data.isNightmareActive()) return;

        int elapsed = data.getElapsed();
        int duration = data.getLockedDuration();
        int remaining = Math.max(0, duration - elapsed);

        // With duration 24000 and elapsed 20, remaining 23980 gives minutes 19 and seconds (23980
        // / 20) % 60 = 59, shown as 19m 59s.
        if (elapsed % DISPLAY_INTERVAL == 0) {
            int minutes = remaining / 1200;
            int seconds = (remaining / 20) % 60;
            String timeStr = minutes + "m " + String.format("%02d", seconds) + "s";

            String barMessage = remaining > 0
                ? "§7Nightmare mode in: §c" + timeStr
                : "§4§lNightmare is here.";

            List<ServerPlayer> players = new ArrayList<>(serverLevel.m_7654_().m_6846_().m_11314_());
            for (ServerPlayer p : players) {
                p.m_5661_(Component.m_237113_(barMessage), true);
            }
        }

        // elapsed is saved before the activation check, so the tick where elapsed equals duration
        // computes remaining 0, shows the final line (all four durations are multiples of 20) and
        // activates.
        data.setElapsed(elapsed + 1);

        if (remaining <= 0) {
            activateNightmare(serverLevel, data);
        }
    }

    private static void activateNightmare(ServerLevel serverLevel, NightmareSavedData data) {
        // The guard keeps activation one-shot; the empty component sent with true replaces the
        // countdown text sent with the same flag.
        if (data.isNightmareActive()) return;
        data.setNightmareActive(true);

        List<ServerPlayer> players = new ArrayList<>(serverLevel.m_7654_().m_6846_().m_11314_());
        for (ServerPlayer p : players) {
            p.m_6330_(McisgodlessModSounds.DARKNESSPROWL.get(), SoundSource.WEATHER, 2.5F, 1.0F);
            p.m_5661_(Component.m_237113_("§cNightmare mode has been activated."), false);
            p.m_5661_(Component.m_237113_(""), true);
        }
    }
}
