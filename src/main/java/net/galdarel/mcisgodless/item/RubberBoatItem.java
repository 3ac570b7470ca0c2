/*
 * Rubber boat item whose use traces from the player's view with ClipContext.Fluid.ANY, so a fluid
 * surface can stop the ray. It then spawns a RubberBoatEntity at the hit point, turned to the
 * player's m_146908_ rotation.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.galdarel.mcisgodless.entity.RubberBoatEntity;

public class RubberBoatItem extends Item {

	public RubberBoatItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level,
	    Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		HitResult hitresult = m_41435_(level, player,
		    ClipContext.Fluid.ANY);

		if (hitresult.m_6662_() == HitResult.Type.MISS) {
			return InteractionResultHolder.m_19098_(stack);
		}

		if (hitresult.m_6662_() == HitResult.Type.BLOCK) {
			// The hit vector is used as is, not centred on a block: a hit at (4.3, 62.0, 7.8) puts
			// the boat exactly there.
			Vec3 pos = ((BlockHitResult) hitresult).m_82450_();
			RubberBoatEntity boat = new RubberBoatEntity(level,
			    pos.f_82479_, pos.f_82480_, pos.f_82481_);
			boat.m_146922_(player.m_146908_());

			// If the boat's box collides, m_19100_ is returned and nothing is spawned or consumed.
			if (!level.m_45756_(boat, boat.m_20191_())) {
				return InteractionResultHolder.m_19100_(stack);
			}

			// Only the side where level.f_46443_ is false adds the entity and shrinks the stack;
			// the statistic below is recorded on both sides.
			if (!level.f_46443_) {
				level.m_7967_(boat);
				if (!player.m_150110_().f_35937_) {
					stack.m_41774_(1);
				}
			}

			player.m_36246_(Stats.f_12982_.m_12902_(this));
			return InteractionResultHolder.m_19092_(stack,
			    level.f_46443_);
		}

		return InteractionResultHolder.m_19098_(stack);
	}
}
