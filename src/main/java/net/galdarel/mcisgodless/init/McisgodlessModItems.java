/*
 * Declares each item of the mod on one deferred register, grouped as materials, behaviour items,
 * skinners, dalis and slatesteel tools, foods, armor and block items. Most entries pass a
 * no-argument item constructor. Seven skinners are plain Items with default properties, the rubber
 * sign item is built from the two sign blocks, and the block items come from the block helper at
 * the end. Every supplier runs at item registration, which Forge holds after block registration,
 * so suppliers may call get() on block entries; loading the class only records the entries.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;
import net.galdarel.mcisgodless.item.CopperPlateItem;
import net.galdarel.mcisgodless.item.DiamondIngotItem;
import net.galdarel.mcisgodless.item.DiamondPlateItem;
import net.galdarel.mcisgodless.item.DirtPileItem;
import net.galdarel.mcisgodless.item.DurgeniumItem;
import net.galdarel.mcisgodless.item.FilterItem;
import net.galdarel.mcisgodless.item.FireStarterItem;
import net.galdarel.mcisgodless.item.FlieBulbItem;
import net.galdarel.mcisgodless.item.FlintAndBeefItem;
import net.galdarel.mcisgodless.item.FlintAndMuttonItem;
import net.galdarel.mcisgodless.item.FlintAndPorkItem;
import net.galdarel.mcisgodless.item.Godless1Item;
import net.galdarel.mcisgodless.item.GodlessEssenceItem;
import net.galdarel.mcisgodless.item.GoldDaliItem;
import net.galdarel.mcisgodless.item.GoldSkinnerItem;
import net.galdarel.mcisgodless.item.GoldenHammerItem;
import net.galdarel.mcisgodless.item.GoldenWormItem;
import net.galdarel.mcisgodless.item.HaggisItem;
import net.galdarel.mcisgodless.item.InkBombItem;
import net.galdarel.mcisgodless.item.IronPlateItem;
import net.galdarel.mcisgodless.item.KaloSlicesItem;
import net.galdarel.mcisgodless.item.MysteryMeatItem;
import net.galdarel.mcisgodless.item.NetheriteDaliItem;
import net.galdarel.mcisgodless.item.OilItem;
import net.galdarel.mcisgodless.item.OxoBottleItem;
import net.galdarel.mcisgodless.item.PebbleItem;
import net.galdarel.mcisgodless.item.PumpkinSoupItem;
import net.galdarel.mcisgodless.item.RawDurgeniumItem;
import net.galdarel.mcisgodless.item.RawSlatesteelItem;
import net.galdarel.mcisgodless.item.RepairKitItem;
import net.galdarel.mcisgodless.item.RolledClothItem;
import net.galdarel.mcisgodless.item.RubberBoatItem;
import net.galdarel.mcisgodless.item.RubberChestBoatItem;
import net.galdarel.mcisgodless.item.RubberSignItem;
import net.galdarel.mcisgodless.item.ShackledSoulItem;
import net.galdarel.mcisgodless.item.SharpRockItem;
import net.galdarel.mcisgodless.item.SlatesteelAxeItem;
import net.galdarel.mcisgodless.item.SlatesteelDaliItem;
import net.galdarel.mcisgodless.item.SlatesteelHamerItem;
import net.galdarel.mcisgodless.item.SlatesteelHoeItem;
import net.galdarel.mcisgodless.item.SlatesteelItem;
import net.galdarel.mcisgodless.item.SlatesteelPickaxeItem;
import net.galdarel.mcisgodless.item.SlatesteelShovelItem;
import net.galdarel.mcisgodless.item.SlatesteelSkinnerItem;
import net.galdarel.mcisgodless.item.SlatesteelSwordItem;
import net.galdarel.mcisgodless.item.SoulOBottleItem;
import net.galdarel.mcisgodless.item.SowFiberItem;
import net.galdarel.mcisgodless.item.StarchItem;
import net.galdarel.mcisgodless.item.ToolboxItem;
import net.galdarel.mcisgodless.item.UnboundIngotItem;
import net.galdarel.mcisgodless.item.WoodenDaliItem;

/**
 * Other code reads entries through get(), for example RubberBoatEntity for its drop, which works
 * only after item registration has run.
 */
public class McisgodlessModItems {
	/**
	 * Names must be unique within this register only: the item "oil" coexists with the block and
	 * fluid "oil" because each lives in a different registry.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, McisgodlessMod.MODID);

	// Materials
	public static final RegistryObject<Item> PEBBLE = REGISTRY.register("pebble", PebbleItem::new);
	/**
	 * Each material below is built by its own item class; this file fixes only its id and
	 * constructor, so changing a name string changes the item's id.
	 */
	public static final RegistryObject<Item> SHARP_ROCK = REGISTRY.register("sharp_rock", SharpRockItem::new);
	public static final RegistryObject<Item> DIRT_PILE = REGISTRY.register("dirt_pile", DirtPileItem::new);
	public static final RegistryObject<Item> IRON_PLATE = REGISTRY.register("iron_plate", IronPlateItem::new);
	public static final RegistryObject<Item> COPPER_PLATE = REGISTRY.register("copper_plate", CopperPlateItem::new);
	public static final RegistryObject<Item> DIAMOND_PLATE = REGISTRY.register("diamond_plate", DiamondPlateItem::new);
	public static final RegistryObject<Item> DIAMOND_INGOT = REGISTRY.register("diamond_ingot", DiamondIngotItem::new);
	public static final RegistryObject<Item> DURGENIUM = REGISTRY.register("durgenium", DurgeniumItem::new);
	public static final RegistryObject<Item> RAW_DURGENIUM = REGISTRY.register("raw_durgenium", RawDurgeniumItem::new);
	public static final RegistryObject<Item> SLATESTEEL = REGISTRY.register("slatesteel", SlatesteelItem::new);
	public static final RegistryObject<Item> RAW_SLATESTEEL = REGISTRY.register("raw_slatesteel", RawSlatesteelItem::new);
	public static final RegistryObject<Item> UNBOUND_INGOT = REGISTRY.register("unbound_ingot", UnboundIngotItem::new);
	public static final RegistryObject<Item> SOW_FIBER = REGISTRY.register("sow_fiber", SowFiberItem::new);
	public static final RegistryObject<Item> STARCH = REGISTRY.register("starch", StarchItem::new);
	public static final RegistryObject<Item> GODLESS_ESSENCE = REGISTRY.register("godless_essence", GodlessEssenceItem::new);
	public static final RegistryObject<Item> TOOLBOX = REGISTRY.register("toolbox", ToolboxItem::new);

	// Tools and other items with behaviour
	public static final RegistryObject<Item> FILTER = REGISTRY.register("filter", FilterItem::new);
	/**
	 * What using these items does lives in their classes, not here.
	 */
	public static final RegistryObject<Item> FIRE_STARTER = REGISTRY.register("fire_starter", FireStarterItem::new);
	public static final RegistryObject<Item> FLINT_AND_BEEF = REGISTRY.register("flint_and_beef", FlintAndBeefItem::new);
	public static final RegistryObject<Item> FLINT_AND_MUTTON = REGISTRY.register("flint_and_mutton", FlintAndMuttonItem::new);
	public static final RegistryObject<Item> FLINT_AND_PORK = REGISTRY.register("flint_and_pork", FlintAndPorkItem::new);
	public static final RegistryObject<Item> INK_BOMB = REGISTRY.register("ink_bomb", InkBombItem::new);
	public static final RegistryObject<Item> OXO_BOTTLE = REGISTRY.register("oxo_bottle", OxoBottleItem::new);
	public static final RegistryObject<Item> REPAIR_KIT = REGISTRY.register("repair_kit", RepairKitItem::new);
	public static final RegistryObject<Item> ROLLED_CLOTH = REGISTRY.register("rolled_cloth", RolledClothItem::new);
	public static final RegistryObject<Item> SHACKLED_SOUL = REGISTRY.register("shackled_soul", ShackledSoulItem::new);
	/**
	 * RubberBoatEntity returns this item from its drop override, so removing or renaming this
	 * entry changes what a broken rubber boat drops.
	 */
	public static final RegistryObject<Item> RUBBER_BOAT = REGISTRY.register("rubber_boat", RubberBoatItem::new);
	/**
	 * RubberChestBoatEntity returns this item from the same override for the chest boat.
	 */
	public static final RegistryObject<Item> RUBBER_CHEST_BOAT = REGISTRY.register("rubber_chest_boat", RubberChestBoatItem::new);
	/**
	 * McisgodlessModFluids names this RegistryObject as the bucket of both oil fluids.
	 */
	public static final RegistryObject<Item> OIL = REGISTRY.register("oil", OilItem::new);
	/**
	 * Both sign blocks are resolved with get() inside the supplier, which works only because
	 * blocks are registered before items.
	 */
	public static final RegistryObject<Item> RUBBER_SIGN = REGISTRY.register("rubber_sign",
			() -> new RubberSignItem(McisgodlessModBlocks.RUBBER_SIGN.get(), McisgodlessModBlocks.RUBBER_WALL_SIGN.get()));

	// Skinners: only the gold and slatesteel ones have a class
	public static final RegistryObject<Item> FLINT_SKINNER = REGISTRY.register("flint_skinner", () -> new Item(new Item.Properties()));
	/**
	 * Default Item.Properties give the usual stack size of 64 and no durability; the same holds
	 * for each plain skinner in this group.
	 */
	public static final RegistryObject<Item> WOODEN_SKINNER = REGISTRY.register("wooden_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> STONE_SKINNER = REGISTRY.register("stone_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> IRON_SKINNER = REGISTRY.register("iron_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> COPPER_SKINNER = REGISTRY.register("copper_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_SKINNER = REGISTRY.register("diamond_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GOLD_SKINNER = REGISTRY.register("gold_skinner", GoldSkinnerItem::new);
	public static final RegistryObject<Item> NETHERITE_SKINNER = REGISTRY.register("netherite_skinner", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SLATESTEEL_SKINNER = REGISTRY.register("slatesteel_skinner", SlatesteelSkinnerItem::new);

	// Dalis, hammers and slatesteel tools
	public static final RegistryObject<Item> WOODEN_DALI = REGISTRY.register("wooden_dali", WoodenDaliItem::new);
	/**
	 * Like the wooden dali above, each dali is built by its own class.
	 */
	public static final RegistryObject<Item> GOLD_DALI = REGISTRY.register("gold_dali", GoldDaliItem::new);
	public static final RegistryObject<Item> NETHERITE_DALI = REGISTRY.register("netherite_dali", NetheriteDaliItem::new);
	public static final RegistryObject<Item> SLATESTEEL_DALI = REGISTRY.register("slatesteel_dali", SlatesteelDaliItem::new);
	public static final RegistryObject<Item> GOLDEN_HAMMER = REGISTRY.register("golden_hammer", GoldenHammerItem::new);
	/**
	 * The registry id is exactly slatesteel_hamer; models, recipes and saved stacks look the item
	 * up by this string.
	 */
	public static final RegistryObject<Item> SLATESTEEL_HAMER = REGISTRY.register("slatesteel_hamer", SlatesteelHamerItem::new);
	public static final RegistryObject<Item> SLATESTEEL_AXE = REGISTRY.register("slatesteel_axe", SlatesteelAxeItem::new);
	public static final RegistryObject<Item> SLATESTEEL_HOE = REGISTRY.register("slatesteel_hoe", SlatesteelHoeItem::new);
	public static final RegistryObject<Item> SLATESTEEL_PICKAXE = REGISTRY.register("slatesteel_pickaxe", SlatesteelPickaxeItem::new);
	public static final RegistryObject<Item> SLATESTEEL_SHOVEL = REGISTRY.register("slatesteel_shovel", SlatesteelShovelItem::new);
	public static final RegistryObject<Item> SLATESTEEL_SWORD = REGISTRY.register("slatesteel_sword", SlatesteelSwordItem::new);

	// Foods and drinks
	public static final RegistryObject<Item> FLIE_BULB = REGISTRY.register("flie_bulb", FlieBulbItem::new);
	public static final RegistryObject<Item> GOLDEN_WORM = REGISTRY.register("golden_worm", GoldenWormItem::new);
	public static final RegistryObject<Item> HAGGIS = REGISTRY.register("haggis", HaggisItem::new);
	public static final RegistryObject<Item> KALO_SLICES = REGISTRY.register("kalo_slices", KaloSlicesItem::new);
	public static final RegistryObject<Item> MYSTERY_MEAT = REGISTRY.register("mystery_meat", MysteryMeatItem::new);
	public static final RegistryObject<Item> PUMPKIN_SOUP = REGISTRY.register("pumpkin_soup", PumpkinSoupItem::new);
	public static final RegistryObject<Item> SOUL_O_BOTTLE = REGISTRY.register("soul_o_bottle", SoulOBottleItem::new);

	// Mech armor
	public static final RegistryObject<Item> GODLESS_1_HELMET = REGISTRY.register("godless_1_helmet", Godless1Item.Helmet::new);
	/**
	 * Each armor piece is a nested class of Godless1Item, one per slot, so all four share one
	 * outer class.
	 */
	public static final RegistryObject<Item> GODLESS_1_CHESTPLATE = REGISTRY.register("godless_1_chestplate", Godless1Item.Chestplate::new);
	public static final RegistryObject<Item> GODLESS_1_LEGGINGS = REGISTRY.register("godless_1_leggings", Godless1Item.Leggings::new);
	public static final RegistryObject<Item> GODLESS_1_BOOTS = REGISTRY.register("godless_1_boots", Godless1Item.Boots::new);

	// Block items; the taro crop's is its seed
	public static final RegistryObject<Item> RUBBER_PLANK_SLAB = block("rubber_plank_slab", McisgodlessModBlocks.RUBBER_PLANK_SLAB);
	/**
	 * Each block item reuses its block's name, so the item and the block share the id, for example
	 * mcisgodless:rubber_tree_leaves.
	 */
	public static final RegistryObject<Item> RUBBER_TREE_LEAVES = block("rubber_tree_leaves", McisgodlessModBlocks.RUBBER_TREE_LEAVES);
	public static final RegistryObject<Item> RUBBER_TREE_PLANK_PRESSURE_PLATE = block("rubber_tree_plank_pressure_plate",
			McisgodlessModBlocks.RUBBER_TREE_PLANK_PRESSURE_PLATE);
	public static final RegistryObject<Item> RUBBER_TREE_PLANKS = block("rubber_tree_planks", McisgodlessModBlocks.RUBBER_TREE_PLANKS);
	public static final RegistryObject<Item> RUBBER_TREE_SAPLING = block("rubber_tree_sapling", McisgodlessModBlocks.RUBBER_TREE_SAPLING);
	public static final RegistryObject<Item> SLATESTEEL_BLOCK = block("slatesteel_block", McisgodlessModBlocks.SLATESTEEL_BLOCK);
	/**
	 * The smoker item, block and block entity type all use the id mcisgodless:smoker_block, each
	 * in its own registry.
	 */
	public static final RegistryObject<Item> SMOKER_BLOCK = block("smoker_block", McisgodlessModBlocks.SMOKER_BLOCK);
	public static final RegistryObject<Item> TARO_CROP = block("taro_crop", McisgodlessModBlocks.TARO_CROP);

	/**
	 * Takes the block's RegistryObject rather than the block, because the block does not exist yet
	 * when these fields initialise. get() runs inside the supplier at item registration, and the
	 * BlockItem gets default properties.
	 */
	private static RegistryObject<Item> block(String name, RegistryObject<Block> block) {
		return REGISTRY.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
