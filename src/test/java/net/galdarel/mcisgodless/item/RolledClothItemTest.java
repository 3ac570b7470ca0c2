/*
 * Checks the rolled cloth used on blocks. On an unplaced log in the tag it turns that block into
 * Blocks.f_50091_, uses one cloth, shows particles and grants an advancement. On a log a player
 * placed, or on a block outside the tag, it returns PASS and uses nothing.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class RolledClothItemTest {
    @Test
    void clothWrapsANaturalLogButPassesOnAPlacedLogOrOtherBlock() {
        Host h = new Host();
        // Test registries only know the tag members the host binds or that classpath tag files
        // list, so the log block is bound here.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.f_13106_, Blocks.f_50493_);
        BlockPos log = new BlockPos(0, 0, 0), placed = new BlockPos(1, 0, 0), other = new BlockPos(2, 0, 0);
        h.set(log, Blocks.f_50493_);
        h.set(placed, Blocks.f_50493_);
        h.set(other, Blocks.f_50440_);
        // The place event marks this position as player-placed; it is the only difference from
        // log, so it is what makes the cloth pass there.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(h.player, h.level, placed, Blocks.f_50493_.m_49966_()));
        ItemStack cloth = h.hold(McisgodlessModItems.ROLLED_CLOTH.get(), 3);
        Item item = cloth.m_41720_();
        assertEquals(InteractionResult.PASS, item.m_6225_(h.useOn(placed, Direction.UP)));
        assertEquals(InteractionResult.PASS, item.m_6225_(h.useOn(other, Direction.UP)));
        assertEquals(3, cloth.m_41613_());
        assertEquals(InteractionResult.CONSUME, item.m_6225_(h.useOn(log, Direction.UP)));
        assertSame(Blocks.f_50091_, h.level.m_8055_(log).m_60734_());
        assertSame(Blocks.f_50493_, h.level.m_8055_(placed).m_60734_());
        assertEquals(2, cloth.m_41613_());
        // The first recorded particle burst carries five particles.
        assertEquals(5, h.level.particles.get(0).count());
        assertTrue(h.player.m_8960_().m_135996_(h.server.m_129889_()
                .m_136041_(new ResourceLocation("mcisgodless:we_mine_and_we_craft"))).m_8193_());
    }
}
