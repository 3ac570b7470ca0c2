/*
 * Turns an unstackable item into a food store: carried on the cursor and right-clicked onto an
 * edible stack, it pulls in one item and adds it to a count and running nutrition and saturation
 * totals kept in its NBT. Using it feeds the average of what is stored and removes one item's
 * share; the haggis itself is never consumed. Use only starts while something is stored.
 */
package net.galdarel.mcisgodless.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class HaggisItem extends Item {
	/**
	 * These are tag keys in saved stacks; renaming them makes existing haggis read as empty.
	 */
	private static final String STORED_COUNT = "StoredFood";
	private static final String TOTAL_NUTRITION = "TotalNutrition";
	private static final String TOTAL_SATURATION = "TotalSaturation";
	private static final int MAX_STORAGE = 64;

	public HaggisItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public boolean m_142207_(ItemStack haggis, Slot slot, ClickAction action, Player player) {
		// Only the secondary click is handled; returning false lets any other click act on the
		// slot as usual.
		if (action != ClickAction.SECONDARY) return false;

		ItemStack foodStack = slot.m_7993_();
		// Only edible stacks other than a haggis are taken, and nothing is taken once the count
		// reaches MAX_STORAGE.
		if (foodStack.m_41614_() && !(foodStack.m_41720_() instanceof HaggisItem) && getStoredCount(haggis) < MAX_STORAGE) {
			// An edible item can still report no properties; then nothing is taken and the click
			// falls through.
			FoodProperties food = foodStack.m_41720_().getFoodProperties(foodStack, player);
			if (food != null) {
				// Add 1 food item
				addFood(haggis, 1, food.m_38744_(), food.m_38745_());
				foodStack.m_41774_(1);
				player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless:haggisfills")), 
					SoundSource.PLAYERS, 1f, 1f);
				// Returning true claims the click, so no normal slot interaction follows.
				return true;
			}
		}
		return false;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (getStoredCount(stack) > 0) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		if (world.f_46443_) {
			player.m_5661_(Component.m_237113_("The Haggis is empty!").m_130940_(ChatFormatting.RED), true);
		}
		return InteractionResultHolder.m_19100_(stack);
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
		// Feeding happens only on the server and only for players; the same stack is returned, so
		// the haggis is never used up.
		if (!world.f_46443_ && entity instanceof Player player) {
			CompoundTag nbt = stack.m_41784_();
			int count = nbt.m_128451_(STORED_COUNT);
			
			if (count > 0) {
				// Average out nutrition and saturation per food item consumed
				int avgNutrition = Math.round((float)nbt.m_128451_(TOTAL_NUTRITION) / count);
				float avgSaturation = nbt.m_128457_(TOTAL_SATURATION) / count;
				
				// The stored saturation is each food's modifier, averaged the same way and passed
				// in as a modifier rather than as raw saturation.
				player.m_36324_().m_38707_(avgNutrition, avgSaturation);
				// Each serving also applies a 50-tick effect at amplifier 1.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 50, 1));

				// Remove one food item and its average nutrition/saturation
				nbt.m_128405_(TOTAL_NUTRITION, nbt.m_128451_(TOTAL_NUTRITION) - avgNutrition);
				nbt.m_128350_(TOTAL_SATURATION, nbt.m_128457_(TOTAL_SATURATION) - avgSaturation);
				nbt.m_128405_(STORED_COUNT, count - 1);
				
				// Clean up nbt if empty
				if (count - 1 <= 0) {
					nbt.m_128473_(TOTAL_NUTRITION);
					nbt.m_128473_(TOTAL_SATURATION);
				}
			}
		}
		return stack;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		int count = getStoredCount(stack);
		ChatFormatting color = count >= MAX_STORAGE ? ChatFormatting.GOLD : ChatFormatting.GRAY;
		tooltip.add(Component.m_237113_("Contents: ").m_7220_(Component.m_237113_(count + "/" + MAX_STORAGE).m_130940_(color)));
		
		if (count > 0 && stack.m_41782_()) {
			int avgNutr = Math.round((float)stack.m_41783_().m_128451_(TOTAL_NUTRITION) / count);
			tooltip.add(Component.m_237113_("Avg. Nutrition: " + avgNutr).m_130940_(ChatFormatting.DARK_GREEN));
		}
		
		super.m_7373_(stack, world, tooltip, flag);
	}

	private void addFood(ItemStack stack, int amount, int nutrition, float saturation) {
		CompoundTag nbt = stack.m_41784_();
		int currentCount = nbt.m_128451_(STORED_COUNT);
		// The count is capped at MAX_STORAGE but the totals are not; the caller only adds while
		// below the cap, so the two stay in step.
		nbt.m_128405_(STORED_COUNT, Math.min(MAX_STORAGE, currentCount + amount));
		nbt.m_128405_(TOTAL_NUTRITION, nbt.m_128451_(TOTAL_NUTRITION) + nutrition);
		nbt.m_128350_(TOTAL_SATURATION, nbt.m_128457_(TOTAL_SATURATION) + saturation);
	}

	private int getStoredCount(ItemStack stack) {
		// A stack with no tag reads as holding nothing, so a fresh haggis shows 0 and cannot be
		// used.
		return stack.m_41782_() ? stack.m_41783_().m_128451_(STORED_COUNT) : 0;
	}
}
