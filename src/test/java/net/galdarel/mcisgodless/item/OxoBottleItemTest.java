/*
 * Tests the oxo bottle through two helpers. use places the player at height y with the sneak flag,
 * uses the bottle and returns the last message. tooltip returns the first tooltip line. A sneaking
 * use near the surface refills the charge to 32. A plain use at -12 or below spends one charge,
 * sets air and stores two game-time marks in the player's persistent data. Each refused case
 * answers with its own message.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class OxoBottleItemTest {
    final Host h = new Host();
    final ItemStack bottle = h.hold(McisgodlessModItems.OXO_BOTTLE.get(), 1);

    String use(double y, boolean sneak) {
        h.player.m_6034_(0, y, 0);
        h.player.m_20260_(sneak);
        bottle.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND);
        return h.lastMessage();
    }

    String tooltip() {
        List<Component> list = new ArrayList<>();
        bottle.m_41720_().m_7373_(bottle, null, list, TooltipFlag.NORMAL);
        return list.get(0).getString();
    }

    @Test
    void aBreathBelowMinus12RefillsAirAndSpendsACharge() {
        // -11.9 still counts as the surface for a refill, while -12 is deep enough for a breath.
        assertEquals("Oxo Bottle filled.", use(-11.9, true));
        assertEquals("Oxygen: 32/32", tooltip());
        h.player.m_20301_(100);
        h.level.setGameTime(1000);
        assertEquals("You take a breath from the Oxo Bottle..", use(-12, false));
        // Air set to 100 becomes 300.
        assertEquals(300, h.player.m_20146_());
        // At game time 1000 the two marks lie 3600 and 2400 ticks ahead, giving 4600 and 3400.
        assertEquals(4600, h.player.getPersistentData().m_128454_(OxoBottleItem.PLAYER_BUFF_END));
        assertEquals(3400, h.player.getPersistentData().m_128454_(OxoBottleItem.PLAYER_BUFF_FADE_START));
        assertEquals("Oxygen: 31/32", tooltip());
    }

    @Test
    void eachRefusalHasItsMessage() {
        // A new bottle starts empty, so the first deep breath is refused.
        assertEquals("The Oxo Bottle is empty!", use(-20, false));
        assertEquals("You need to be at the surface to refill.", use(-12, true));
        assertEquals("You don't need this up here.", use(64, false));
        h.set(new BlockPos(0, 65, 0), Blocks.f_49990_);
        // With this block just above the player at y 64, a refill is refused; once the block is
        // set back, the next refill succeeds.
        assertEquals("You need to be at the surface to refill.", use(64, true));
        h.set(new BlockPos(0, 65, 0), Blocks.f_50016_);
        use(64, true);
        assertEquals("The Oxo Bottle is already full.", use(64, true));
        // The player's air was never lowered in this test, so a breath at depth is refused even
        // with a full bottle.
        assertEquals("You still have plenty of air.", use(-20, false));
        assertEquals("Oxygen: 32/32", tooltip());
    }
}
