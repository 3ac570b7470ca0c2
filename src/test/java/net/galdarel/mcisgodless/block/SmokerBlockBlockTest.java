/*
 * Exercises the smoker block through its use, break and display-tick hooks on a host level. It
 * covers placement facing, lighting by rubbing a fire starter, fuel and single-item cooking,
 * output to the inventory or the ground, and burning out. It also covers what breaking the block
 * drops or does. Randomness is pinned by seeding the level's random before each rub.
 */
package net.galdarel.mcisgodless.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.block.entity.SmokerBlockBlockEntity;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class SmokerBlockBlockTest {
    final Host h = new Host();
    final BlockPos pos = new BlockPos(0, 1, 0);

    BlockState use() {
        BlockState s = h.level.m_8055_(pos);
        // The hit result is null; the block's use path in these tests works without one.
        s.m_60734_().m_6227_(s, h.level, pos, h.player, InteractionHand.MAIN_HAND, null);
        return h.level.m_8055_(pos);
    }

    SmokerBlockBlockEntity smoker() {
        return (SmokerBlockBlockEntity) h.level.m_7702_(pos);
    }

    Item drop(int i) {
        // Tests read drops from index 1 onward.
        return ((ItemEntity) h.level.entities().get(i)).m_32055_().m_41720_();
    }

    /** Rubs with the level's random seeded to draw 0.3296 (lights) or 0.3311 (does not). */
    boolean rub(boolean lights) {
        // Each rub holds a fresh starter, so the damage checks below see one rub's wear, not a
        // running total.
        h.hold(McisgodlessModItems.FIRE_STARTER.get(), 1);
        h.level.f_46441_.setSeed(lights ? 12928 : 12944);
        return use().m_61143_(SmokerBlockBlock.LIT);
    }

    @Test
    void placedFacingThePlayerUnlitAndRubbingLightsAboutOneInThree() {
        h.hold(McisgodlessModItems.SMOKER_BLOCK.get(), 1);
        h.player.m_146922_(90);
        McisgodlessModItems.SMOKER_BLOCK.get().m_6225_(h.useOn(pos.m_7495_(), Direction.UP));
        BlockState s = use();
        assertEquals(Direction.EAST, s.m_61143_(SmokerBlockBlock.FACING));
        assertFalse(s.m_61143_(SmokerBlockBlock.LIT));
        assertEquals("It needs to be lit.", h.lastMessage());
        assertTrue(h.player.messages.get(0).overlay());
        // A failed rub still costs the starter one point of damage, the same as the successful rub
        // checked at 844.
        assertFalse(rub(false));
        assertEquals(1, h.player.m_21205_().m_41773_());
        assertTrue(rub(true));
        // Lighting alone gives 200 burn ticks, before any fuel is added.
        assertEquals(200, smoker().getBurnTime());
        assertEquals(1, h.player.m_21205_().m_41773_());
        assertEquals(McisgodlessModSounds.STICKSRUB.get(), h.level.sounds.get(1).sound());
    }

    @Test
    void litItTakesFuelCooksOneItemAtATimeAndGoesOut() {
        h.set(pos, McisgodlessModBlocks.SMOKER_BLOCK.get());
        rub(true);
        ForgeHooks.setBurnTime(Items.f_42581_, 100);
        ItemStack fuel = h.hold(Items.f_42581_, 1);
        use();
        assertEquals(0, fuel.m_41613_());
        // The 200 from lighting plus the 100 set for this fuel makes 300.
        assertEquals(300, smoker().getBurnTime());
        h.server.m_129894_().add(new SmokingRecipe(Ingredient.m_43927_(new ItemStack(Items.f_42579_)), new ItemStack(Items.f_42580_), 50));
        ItemStack raw = h.hold(Items.f_42579_, 2);
        use();
        // The second use takes nothing while one item is already inside, which leaves 1 of the 2
        // raw items.
        use();
        assertEquals(1, raw.m_41613_());
        // Cooking takes the recipe's 50 ticks: it is not done after 49, and it is done on the
        // 50th.
        h.tick(49);
        assertFalse(smoker().isCooked());
        h.tick(1);
        use();
        // The cooked item is handed to the player and lands in inventory slot 1.
        assertSame(Items.f_42580_, h.player.m_150109_().f_35974_.get(1).m_41720_());
        use();
        h.tick(50);
        // With every slot full, the next collection drops the cooked item instead, at y 2.0, one
        // above the block.
        h.player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(Items.f_41830_, 64));
        use();
        assertSame(Items.f_42580_, drop(1));
        assertEquals(2.0, h.level.entities().get(1).m_20186_());
        // Burn ticks used so far are 49 + 1 + 50 + 199 = 299 of the 300, so the block goes out on
        // the next tick.
        h.tick(199);
        assertTrue(h.level.m_8055_(pos).m_61143_(SmokerBlockBlock.LIT));
        h.tick(1);
        assertFalse(h.level.m_8055_(pos).m_61143_(SmokerBlockBlock.LIT));
    }

    @Test
    void brokenLitItExplodesUnlitItDropsAndLitItSmokesAndCrackles() {
        h.set(pos, McisgodlessModBlocks.SMOKER_BLOCK.get());
        BlockState unlit = h.level.m_8055_(pos);
        smoker().setInputStack(new ItemStack(Items.f_42579_));
        unlit.m_60734_().m_5707_(h.level, pos, unlit, h.player);
        // Breaking the block unlit drops the input stack first, then f_42769_.
        assertEquals(List.of(Items.f_42579_, Items.f_42769_), List.of(drop(1), drop(2)));
        unlit.m_60734_().m_214162_(unlit, h.level, pos, RandomSource.m_216335_(4096));
        // While unlit, the display tick makes neither particles nor explosions.
        assertTrue(h.level.particles.isEmpty() && h.level.explosions.isEmpty());
        rub(true);
        BlockState lit = h.level.m_8055_(pos);
        lit.m_60734_().m_214162_(lit, h.level, pos, RandomSource.m_216335_(4096));
        assertEquals(SoundEvents.f_11907_, h.level.sounds.get(1).sound());
        assertEquals(ParticleTypes.f_123762_, h.level.particles.get(0).type());
        lit.m_60734_().m_5707_(h.level, pos, lit, h.player);
        // Broken while lit, it explodes with radius 1.5 and drops nothing, since the entity count
        // stays at 3.
        assertEquals(1.5F, h.level.explosions.get(0).radius());
        assertEquals(3, h.level.entities().size());
    }
}
