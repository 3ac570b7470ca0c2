/*
 * Item that adds 30.0 to both Forge entity reach and block reach while held in the main hand,
 * through one shared immutable modifier map. Every other slot gets the base-class modifiers, and
 * the client-only m_5812_ returns true for every stack.
 */
package net.galdarel.mcisgodless.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

public class ShackledSoulItem extends Item {

	/**
	 * Fixed UUID shared by both modifiers; they sit on different attributes, so the same id does
	 * not clash.
	 */
	private static final UUID REACH_UUID = UUID
	    .fromString("c3d4e5f6-a1b2-7890-abcd-ef1234567800");
	/**
	 * Null until the first main-hand request; it is read and written only inside the synchronized
	 * builder, so concurrent first calls build it once.
	 */
	private static Multimap<Attribute, AttributeModifier> MAINHAND_MODIFIERS;

	// Extra entity and block reach while held in the main hand, built on the first main-hand request:
	// the reach attributes are registered after the items.
	private static synchronized Multimap<Attribute, AttributeModifier> mainhandModifiers() {
		if (MAINHAND_MODIFIERS != null) {
			return MAINHAND_MODIFIERS;
		}
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap
		    .builder();
		// ADDITION adds 30.0 straight to the attribute: with no other modifiers, a reach of 5.0
		// becomes 35.0.
		builder.put(ForgeMod.ENTITY_REACH.get(),
		    new AttributeModifier(REACH_UUID, "shackled_soul_reach", 30.0,
		        AttributeModifier.Operation.ADDITION));
		builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(REACH_UUID,
		    "shackled_soul_reach", 30.0, AttributeModifier.Operation.ADDITION));
		MAINHAND_MODIFIERS = builder.build();
		return MAINHAND_MODIFIERS;
	}

	public ShackledSoulItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
	    EquipmentSlot slot, ItemStack stack) {
		return slot == EquipmentSlot.MAINHAND ? mainhandModifiers() :
		    super.getAttributeModifiers(slot, stack);
	}
}
