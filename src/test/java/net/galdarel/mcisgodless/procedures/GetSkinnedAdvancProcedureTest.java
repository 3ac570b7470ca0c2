/*
 * Checks that a kill grants the skinned_alive advancement when the killer holds any of the eight
 * skinners in the main hand, and not when the killer holds another weapon.
 */
package net.galdarel.mcisgodless.procedures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.Host;
import static net.galdarel.mcisgodless.init.McisgodlessModItems.*;

class GetSkinnedAdvancProcedureTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    final Host host = new Host();

    boolean killWith(Item held) {
        // A fresh killer for each call starts with no progress, so one kill's grant cannot pass
        // for the next.
        ServerPlayer p = host.server.addPlayer("Killer");
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        // The host's own player is the one killed, with the killer as the damage source.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(host.player, new DamageSource(p)));
        Advancement adv = p.f_8924_.m_129889_().m_136041_(new ResourceLocation("mcisgodless:skinned_alive"));
        return p.m_8960_().m_135996_(adv).m_8193_();
    }

    @Test
    void aKillWithAnySkinnerGrantsSkinnedAlive() {
        // Each skinner's id is its failure message, naming the one that granted nothing.
        for (RegistryObject<Item> skinner : List.of(FLINT_SKINNER, WOODEN_SKINNER, STONE_SKINNER, IRON_SKINNER,
                COPPER_SKINNER, DIAMOND_SKINNER, GOLD_SKINNER, NETHERITE_SKINNER))
            assertTrue(killWith(skinner.get()), skinner.getId().toString());
    }

    @Test
    void aKillWithAnotherWeaponGrantsNothing() {
        assertFalse(killWith(Items.f_42383_));
    }
}
