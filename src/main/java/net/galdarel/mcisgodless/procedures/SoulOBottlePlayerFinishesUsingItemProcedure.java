/*
 * A Player whose f_36078_ is at least 2 pays 2 through m_6749_, loses one SOUL_O_BOTTLE and, on a
 * ServerLevel, gets an item dropped at x, y, z; otherwise the player only gets a message, and
 * non-Player entities get nothing.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SoulOBottlePlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// Two levels are enough to pay the cost of 2.
			if (_player.f_36078_ >= 2) {
				_player.m_6749_(-2);
				ItemStack itemstack = new ItemStack(McisgodlessModItems.SOUL_O_BOTTLE.get());
				// The new stack only supplies the item for the predicate, so any inventory stack
				// of that item matches whatever its other data.
				_player.m_150109_().m_36022_(p -> p.m_41720_() == itemstack.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42612_));
					entityToSpawn.m_32010_(15);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The soul dissipates... you had nothing to offer."), true);
			}
		}
	}
}
