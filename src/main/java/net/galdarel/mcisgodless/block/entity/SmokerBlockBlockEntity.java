package net.galdarel.mcisgodless.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.galdarel.mcisgodless.block.SmokerBlockBlock;
import net.galdarel.mcisgodless.init.McisgodlessModBlockEntities;

/**
 * Holds the smoker block's one item, its burn time and its cooking progress.
 */
public class SmokerBlockBlockEntity extends BlockEntity {
	private ItemStack inputStack = ItemStack.f_41583_;
	private int burnTime = 0;
	private int cookProgress = 0;
	private boolean cooked = false;

	public SmokerBlockBlockEntity(BlockPos pos, BlockState state) {
		super(McisgodlessModBlockEntities.SMOKER_BLOCK.get(), pos, state);
	}

	public ItemStack getInputStack() {
		return inputStack;
	}

	/**
	 * A new input, or an empty one, starts uncooked with no progress.
	 */
	public void setInputStack(ItemStack stack) {
		inputStack = stack;
		cooked = false;
		cookProgress = 0;
		m_6596_();
	}

	public void light(int ticks) {
		burnTime = ticks;
		m_6596_();
	}

	public int getBurnTime() {
		return burnTime;
	}

	public boolean isCooked() {
		return cooked;
	}

	/**
	 * Server ticker. While burn time lasts it counts down and cooks an uncooked input that has a
	 * smoking recipe; the input becomes the result once progress reaches the recipe's cooking time.
	 * When burn time is out the block goes unlit.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, SmokerBlockBlockEntity smoker) {
		if (smoker.burnTime > 0) {
			smoker.burnTime--;
			if (!smoker.cooked && !smoker.inputStack.m_41619_()) {
				Optional<SmokingRecipe> recipe = level.m_7465_().m_44015_(RecipeType.f_44110_,
						new SimpleContainer(smoker.inputStack), level);
				if (recipe.isPresent()) {
					smoker.cookProgress++;
					if (smoker.cookProgress >= recipe.get().m_43753_()) {
						smoker.inputStack = recipe.get().m_8043_(level.m_9598_()).m_41777_();
						smoker.cooked = true;
						smoker.cookProgress = 0;
					}
				}
			}
			smoker.m_6596_();
		}
		if (smoker.burnTime <= 0 && state.m_61143_(SmokerBlockBlock.LIT)) {
			level.m_7731_(pos, state.m_61124_(SmokerBlockBlock.LIT, false), 3);
		}
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		inputStack = ItemStack.m_41712_(tag.m_128469_("Input"));
		burnTime = tag.m_128451_("BurnTime");
		cookProgress = tag.m_128451_("CookProgress");
		cooked = tag.m_128471_("Cooked");
	}

	@Override
	public void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("Input", inputStack.m_41739_(new CompoundTag()));
		tag.m_128405_("BurnTime", burnTime);
		tag.m_128405_("CookProgress", cookProgress);
		tag.m_128379_("Cooked", cooked);
	}
}
