/*
 * Implements a hand tool that is aimed at a block within reach and, if isBrushable accepts that
 * block, plays a start sound and begins a use of USE_DURATION length. When the use finishes,
 * m_5922_ traces the same look ray again and builds a weighted loot table from the block kind and
 * from isUnderwater. It then rolls the table, damages the stack unless the player's flag f_35937_
 * is set, and puts the result in the inventory or drops it. Both paths share isBrushable, and the
 * static handler adds the FILTER item to one creative tab.
 */
package net.galdarel.mcisgodless.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

/**
 * Subscribed on the mod bus so that addCreativeTab receives the tab-building event.
 */
@Mod.EventBusSubscriber(modid = "mcisgodless", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FilterItem extends Item {
    /**
     * Returned by m_8105_ for every stack of this item.
     */
    private static final int USE_DURATION = 40;
    /**
     * One static generator is shared by every roll, so all filter stacks draw from the same
     * sequence.
     */
    private static final Random RANDOM = new Random();

    public FilterItem() {
        super(new Item.Properties()
                .m_41503_(28)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237113_("Built to sift the current.")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }

    /**
     * Adds FILTER only for the tab key CreativeModeTabs.f_256869_ and leaves other tabs untouched.
     * McisgodlessModItems.FILTER must already be registered, because get() is called here.
     */
    @SubscribeEvent
    public static void addCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(McisgodlessModItems.FILTER.get());
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BRUSH;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return USE_DURATION;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Look ray of length 5.0 from the player. Anything but a block hit fails, so no use
        // starts.
        HitResult hit = player.m_19907_(5.0D, 0.0F, false);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }
        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        BlockState state = level.m_8055_(pos);
        // The same isBrushable test is repeated in m_5922_ when the use finishes.
        if (!isBrushable(state)) {
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }

        // Sounds are issued only where level.f_46443_ is false. Blocks.f_49994_ gets its own start
        // sound.
        if (!level.f_46443_) {
            if (state.m_60713_(Blocks.f_49994_)) {
                level.m_5594_(null, pos, SoundEvents.f_276592_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                level.m_5594_(null, pos, SoundEvents.f_271174_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
        // Starts the use and returns success. The loot roll happens in m_5922_, not here.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // A non-player entity gets the stack back unchanged.
        if (!(entity instanceof Player player)) {
            return stack;
        }

        // Only the side where level.f_46443_ is false rolls loot, so the roll is not made twice.
        if (level.f_46443_) {
            return stack;
        }

        // The target is traced again because the player may have turned, or the block may have
        // changed, during the use. Any miss ends the use with no cost.
        HitResult hit = player.m_19907_(5.0D, 0.0F, false);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return stack;
        }

        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        BlockState state = level.m_8055_(pos);
        if (!isBrushable(state)) {
            return stack;
        }

        // The result appends extra entries to the table in rollLoot.
        boolean underwater = isUnderwater(level, pos);

        ItemStack loot = rollLoot(state, underwater);
        // Null means the empty entry was rolled. The stack then takes no damage and no sound
        // plays.
        if (loot == null) {
            return stack;
        }

        // The callback passes the player's m_7655_ hand to m_21190_.
        if (!player.m_150110_().f_35937_) {
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }

        // What the inventory cannot take is dropped instead, so the roll is never lost.
        ItemStack given = loot.m_41777_();
        if (!player.m_150109_().m_36054_(given)) {
            player.m_36176_(given, false);
        }

        // Matches the start sound choice: Blocks.f_49994_ has its own sound, and every other
        // brushable block shares the second one.
        if (state.m_60713_(Blocks.f_49994_)) {
            level.m_5594_(null, pos, SoundEvents.f_276508_, SoundSource.PLAYERS, 1.0F, 1.0F);
        } else {
            level.m_5594_(null, pos, SoundEvents.f_271452_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        return stack;
    }

    /**
     * Accepts six listed blocks or any block in BlockTags.f_144274_. The branches in rollLoot test
     * the same set.
     */
    private static boolean isBrushable(BlockState state) {
        return state.m_60713_(Blocks.f_49994_)
                || state.m_60713_(Blocks.f_49992_)
                || state.m_60713_(Blocks.f_49993_)
                || state.m_60713_(Blocks.f_50493_)
                || state.m_60713_(Blocks.f_50546_)
                || state.m_60713_(Blocks.f_152549_)
                || state.m_204336_(BlockTags.f_144274_);
    }

    /**
     * Checks the hit block's own fluid first, then checks the block above for the same fluid or
     * for Blocks.f_49990_. A block with no fluid under such a block still counts.
     */
    private static boolean isUnderwater(Level level, BlockPos pos) {
        BlockState stateAtPos = level.m_8055_(pos);
        if (stateAtPos.m_60819_().m_192917_(Fluids.f_76193_)) {
            return true;
        }
        BlockState above = level.m_8055_(pos.m_7494_());
        return above.m_60819_().m_192917_(Fluids.f_76193_)
                || above.m_60713_(Blocks.f_49990_);
    }

    /**
     * Builds a fresh table on each call. The eight base entries weigh 120 in total, including a
     * 30-weight entry with a null item that means no loot.
     */
    private static ItemStack rollLoot(BlockState state, boolean underwater) {
        List<LootEntry> table = new ArrayList<>();

        table.add(new LootEntry(new ItemStack(Items.f_42500_), 20));
        table.add(new LootEntry(new ItemStack(Items.f_42484_), 18));
        table.add(new LootEntry(new ItemStack(Items.f_42461_, 2), 16));
        table.add(new LootEntry(new ItemStack(Items.f_42404_, 2), 14));
        table.add(new LootEntry(new ItemStack(Items.f_42401_), 10));
        table.add(new LootEntry(new ItemStack(Items.f_42402_), 8));
        table.add(new LootEntry(new ItemStack(Items.f_42587_), 4));
        table.add(new LootEntry(null, 30));

        // Every block that isBrushable accepts matches one of these branches. This one adds 34
        // weight, so the total becomes 154 and the empty chance is 30/154.
        if (state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_)) {
            table.add(new LootEntry(new ItemStack(Items.f_41866_), 14));
            table.add(new LootEntry(new ItemStack(Items.f_42500_, 2), 12));
            table.add(new LootEntry(new ItemStack(Items.f_42499_), 8));
        } else if (state.m_60713_(Blocks.f_49994_)) {
            table.add(new LootEntry(new ItemStack(Items.f_42749_), 4));
            table.add(new LootEntry(new ItemStack(Items.f_42749_, 2), 2));
            table.add(new LootEntry(new ItemStack(Items.f_42484_, 2), 12));
        } else if (state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50546_) || state.m_60713_(Blocks.f_152549_) || state.m_204336_(BlockTags.f_144274_)) {
            table.add(new LootEntry(new ItemStack(Items.f_42404_, 3), 12));
            table.add(new LootEntry(new ItemStack(Items.f_42733_), 8));
            table.add(new LootEntry(new ItemStack(Items.f_151017_), 8));
            table.add(new LootEntry(new ItemStack(Items.f_151016_), 5));
        }

        // Adds 32 more weight. For example, a Blocks.f_49992_ hit becomes 186 in total, and the
        // empty chance falls from 30/154 to 30/186.
        if (underwater) {
            table.add(new LootEntry(new ItemStack(Items.f_42587_, 2), 14));
            table.add(new LootEntry(new ItemStack(Items.f_42749_, 2), 5));
            table.add(new LootEntry(new ItemStack(Items.f_42587_), 10));
            table.add(new LootEntry(new ItemStack(Items.f_42749_), 3));
        }

        // The base entries alone sum to 120, so the bound passed to nextInt is never zero.
        int totalWeight = table.stream().mapToInt(e -> e.weight).sum();
        // The roll falls in [0, totalWeight), and entries claim consecutive ranges in insertion
        // order. With only the base table, rolls 0–19 give the first entry, 20–37 the second, and
        // 90–119 the empty entry.
        int roll = RANDOM.nextInt(totalWeight);
        int cumulative = 0;
        for (LootEntry entry : table) {
            cumulative += entry.weight;
            if (roll < cumulative) {
                return entry.item;
            }
        }
        // Not reached, because roll is always below the final cumulative sum.
        return null;
    }

    /**
     * Pairs a stack, or null for no loot, with its integer weight.
     */
    private record LootEntry(ItemStack item, int weight) {
    }
}
