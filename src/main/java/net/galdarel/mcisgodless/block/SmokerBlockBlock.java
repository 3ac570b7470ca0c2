package net.galdarel.mcisgodless.block;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.galdarel.mcisgodless.block.entity.SmokerBlockBlockEntity;
import net.galdarel.mcisgodless.init.McisgodlessModBlockEntities;

/**
 * A smoker block that cooks a single item.
 *
 * Interaction: right-click with a firestarter item to rub and try to light it.
 * Once lit, right-click with fuel to feed it, or with an item that has a
 * smoking recipe to load it. Right-click when the item is cooked to take it out.
 */
public class SmokerBlockBlock extends Block implements EntityBlock {
	/**
	 * FACING and LIT must both be added in m_7926_. The default is NORTH and unlit.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

	/**
	 * Items that can be rubbed on the smoker to light it.
	 */
	public static final TagKey<Item> FIRESTARTER_TAG = TagKey.m_203882_(Registries.f_256913_,
			new ResourceLocation("minecraft", "firestarter"));

	public SmokerBlockBlock() {
		// Light level is 13 while LIT and 0 otherwise.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60978_(3.5F)
				.m_60918_(SoundType.f_56742_).m_60999_()
				.m_60953_(state -> state.m_61143_(LIT) ? 13 : 0));
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
	}

	@Override
	public MutableComponent m_49954_() {
		return Component.m_237113_("Smoker");
	}

	/**
	 * Same item the block drops when broken unlit.
	 */
	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		return new ItemStack(Items.f_42769_);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, LIT);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING,
				context.m_8125_().m_122424_());
	}

	/**
	 * On break by a non-creative player: if lit the smoker explodes; if unlit it
	 * drops its loaded item and a smoker item.
	 */
	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
		// Only on the server and only for non-creative players. Creative breaking drops no smoker
		// and never explodes; a loaded item still drops when the block is removed.
		if (!world.f_46443_ && !player.m_7500_()) {
			BlockEntity be = world.m_7702_(pos);
			if (be instanceof SmokerBlockBlockEntity smoker) {
				if (state.m_61143_(LIT)) {
					// Power 1.5, no fire, and blocks are broken. The loaded item is not dropped
					// here but when the block is removed.
					world.m_255391_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
							pos.m_123343_() + 0.5, 1.5f, false, Level.ExplosionInteraction.BLOCK);
				} else {
					// Drops at the block's corner, unlike taken-out output, which drops at the
					// centre one block up.
					Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
							smoker.getInputStack());
					m_49840_(world, pos, new ItemStack(Items.f_42769_));
				}
			}
		}
		// Always runs, also on the client and in creative.
		super.m_5707_(world, pos, state, player);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only when the block itself is replaced. Switching LIT or FACING keeps the block entity
		// and its loaded item and burn time. A loaded item still in it drops at the block's corner.
		if (!state.m_60713_(newState.m_60734_())) {
			if (world.m_7702_(pos) instanceof SmokerBlockBlockEntity smoker)
				Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), smoker.getInputStack());
			world.m_46717_(pos, this);
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	/** Spawns smoke and occasional crackling sounds while lit. */
	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
		if (!state.m_61143_(LIT))
			return;
		double x = pos.m_123341_() + 0.5;
		double y = pos.m_123342_();
		double z = pos.m_123343_() + 0.5;
		// About 10% of calls play the crackle.
		if (rand.m_188500_() < 0.1) {
			world.m_7785_(x, y, z, SoundEvents.f_11907_, SoundSource.BLOCKS, 1.0f, 1.0f, false);
		}
		Direction direction = state.m_61143_(FACING);
		Direction.Axis axis = direction.m_122434_();
		double offset = 0.52;
		// randSide is in [-0.3, 0.3). With offset 0.52 on the facing axis, particles appear 0.02
		// past the front face, e.g. facing east gives dx = 0.52 and a random dz.
		double randSide = rand.m_188500_() * 0.6 - 0.3;
		double dx = axis == Direction.Axis.X ? direction.m_122429_() * offset : randSide;
		// dy is in [0, 0.375), the lower six pixels of the front.
		double dy = rand.m_188500_() * 6.0 / 16.0;
		double dz = axis == Direction.Axis.Z ? direction.m_122431_() * offset : randSide;
		world.m_7106_(ParticleTypes.f_123762_, x + dx, y + dy, z + dz, 0.0, 0.0, 0.0);
		world.m_7106_(ParticleTypes.f_123744_, x + dx, y + dy, z + dz, 0.0, 0.0, 0.0);
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SmokerBlockBlockEntity(pos, state);
	}

	/**
	 * Plays the sticksrub sound, or a vanilla sound if it isn't registered,
	 * with the pitch scaled by pitchMult.
	 */
	private static void playRubSound(Level world, BlockPos pos, float pitchMult) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless", "sticksrub"));
		if (sound != null) {
			// Pitch is 0.9 to 1.1 times pitchMult. A failed rub at 0.8 gives 0.72 to 0.88. The
			// fallback uses pitchMult without variation.
			world.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1.0F, (0.9F + world.f_46441_.m_188501_() * 0.2F) * pitchMult);
		} else {
			world.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, pitchMult);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		BlockEntity be = world.m_7702_(pos);
		// Without this block entity the interaction falls through to other handlers.
		if (!(be instanceof SmokerBlockBlockEntity smoker))
			return InteractionResult.PASS;
		ItemStack heldItem = player.m_21120_(hand);
		// rub a firestarter
		if (heldItem.m_41720_().m_204114_().m_203656_(FIRESTARTER_TAG)) {
			if (!state.m_61143_(LIT)) {
				// About one rub in three lights it. light runs on both sides, but the state
				// change, sound and wear happen only on the server.
				if (world.f_46441_.m_188501_() < 0.33f) {
					// Sets 200 burn time rather than adding to a remainder as fuel does below.
					smoker.light(200);
					if (!world.f_46443_) {
						// Flag 3 updates neighbours and sends the change to clients.
						world.m_7731_(pos, state.m_61124_(LIT, true), 3);
						playRubSound(world, pos, 1.0F);
						// When the firestarter breaks, the break is broadcast for the hand that
						// held it.
						heldItem.m_41622_(1, player, p -> p.m_21190_(hand));
					}
				} else {
					// Fail to light but still wear the firestarter
					if (!world.f_46443_) {
						playRubSound(world, pos, 0.8F);
						heldItem.m_41622_(1, player, p -> p.m_21190_(hand));
					}
				}
			}
			return InteractionResult.SUCCESS;
		}
		if (!state.m_61143_(LIT)) {
			if (!world.f_46443_) {
				// Shown above the hotbar, not in chat.
				player.m_5661_(Component.m_237113_("It needs to be lit."), true);
			}
			return InteractionResult.SUCCESS;
		}
		// Checked before fuel, so clicking a cooked smoker with fuel takes the output instead of
		// adding fuel.
		if (smoker.isCooked()) {
			if (!world.f_46443_) {
				// Copied before the slot is cleared. If the inventory is full, it drops above the
				// block.
				ItemStack output = smoker.getInputStack().m_41777_();
				smoker.setInputStack(ItemStack.f_41583_);
				if (!player.m_150109_().m_36054_(output)) {
					Containers.m_18992_(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, output);
				}
				world.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1.0f, 1.0f);
			}
			return InteractionResult.SUCCESS;
		}
		// put fuel in the smoker
		int burnTime = ForgeHooks.getBurnTime(heldItem, RecipeType.f_44108_);
		if (burnTime > 0) {
			if (!world.f_46443_) {
				// Fuel adds to what remains, e.g. 100 left plus an item worth 300 gives 400.
				smoker.light(smoker.getBurnTime() + burnTime);
				// Creative players keep their fuel.
				if (!player.m_150110_().f_35937_) {
					heldItem.m_41774_(1);
				}
				world.m_5594_(null, pos, SoundEvents.f_11936_, SoundSource.BLOCKS, 1.0f, 1.0f);
			}
			return InteractionResult.SUCCESS;
		}
		// put an item with a smoking recipe in
		if (!heldItem.m_41619_() && smoker.getInputStack().m_41619_()) {
			// This container exists only for the recipe lookup.
			SimpleContainer test = new SimpleContainer(heldItem);
			Optional<SmokingRecipe> recipe = world.m_7465_()
					.m_44015_(RecipeType.f_44110_, test, world);
			if (recipe.isPresent()) {
				if (!world.f_46443_) {
					// Takes one item from the held stack.
					smoker.setInputStack(heldItem.m_41620_(1));
					world.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1.0f, 1.0f);
				}
				return InteractionResult.SUCCESS;
			}
		}
		// SUCCESS even when nothing happened, so the held item's own use never runs on this block.
		return InteractionResult.SUCCESS;
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state,
			BlockEntityType<T> type) {
		// The ticker runs only on the server and only for this mod's smoker block entity type.
		return world.f_46443_ ? null
				: type == McisgodlessModBlockEntities.SMOKER_BLOCK.get() ? (BlockEntityTicker<T>) (BlockEntityTicker<SmokerBlockBlockEntity>) (tickWorld, tickPos, tickState, tickEntity) -> SmokerBlockBlockEntity
						.tick(tickWorld, tickPos, tickState, tickEntity)
						: null;
	}
}
