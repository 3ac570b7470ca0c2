package net.galdarel.mcisgodless.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.galdarel.mcisgodless.HungerSystem;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

/**
 * Right click and hold to use it. While in use it drains hunger and wears down.
 *
 */
@Mod.EventBusSubscriber
public class FlintAndPorkItem extends Item
{
    /**
     * Drain runs when ticksUsed is a positive multiple of this, so at 10, 20, 30 ticks of holding.
     */
    private static final int HUNGER_DRAIN_INTERVAL = 10;
    /**
     * Added to harshExhaustion once per drain interval, not every tick. With satiation it is
     * scaled by the configured multiplier, e.g. 5.0 * 0.5 = 2.5.
     */
    private static final double EXHAUSTION_PER_DRAIN = 5.0;
    /**
     * At or below this food level use cannot start and an ongoing use is stopped, so a level of
     * exactly 10 already blocks.
     */
    private static final int MIN_FOOD_LEVEL = 10;

    public FlintAndPorkItem()
    {
        super(new Item.Properties().m_41503_(200).m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack)
    {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack itemstack)
    {
        // A long use duration, so holding ends only on release or when the food check below stops
        // it.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand)
    {
        ItemStack itemstack = entity.m_21120_(hand);

        if (entity.m_36324_().m_38702_() <= MIN_FOOD_LEVEL) {
            if (!world.f_46443_) {
                entity.m_5661_(Component.m_237113_("You're too tired to use this..."), true);
            }
            return InteractionResultHolder.m_19100_(itemstack);
        }

        // Always start the animation - server and client both
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @SubscribeEvent
    public static void onItemUseTick(LivingEntityUseItemEvent.Tick event)
    {
        // This fires for every living entity using any item, so non-players and other items are
        // filtered out first.
        if (event.getEntity() instanceof Player player)
        {
            if (!(event.getItem().m_41720_() instanceof FlintAndPorkItem))
                return;
            // Exhaustion, sound and wear are applied on the server only, so each drain happens
            // once.
            if (player.m_9236_().f_46443_)
                return;
            // The remaining duration counts down from the use duration, so the difference is ticks
            // held, e.g. 72000 - 71990 = 10.
            int ticksUsed = event.getItem().m_41779_() - event.getDuration();

            // This is checked every tick, before the interval test, so use stops as soon as food
            // reaches 10, even between drains.
            if (player.m_36324_().m_38702_() <= MIN_FOOD_LEVEL) {
                player.m_5810_();
                player.m_5661_(Component.m_237113_("You're too tired to keep going..."), true);
                return;
            }

            // Only drain hunger every HUNGER_DRAIN_INTERVAL ticks
            if (ticksUsed % HUNGER_DRAIN_INTERVAL == 0 && ticksUsed > 0) {
                // Add hunger drain
                HungerSystem.addExhaustion(player, EXHAUSTION_PER_DRAIN);

                // Play sound effect on each drain
                SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless:fleshsquish"));
                // If the sound is not registered, the sound is skipped but drain and wear still
                // happen.
                if (sound != null) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS,
                            1, 0.9F + player.m_9236_().f_46441_.m_188501_() * 0.2F);
                }


                // Wear the item down and return sow fiber when it breaks
                ItemStack stack = player.m_21211_();
                // While this ability flag is set, no wear is applied and no sow fiber is given.
                if (!player.m_150110_().f_35937_) {
                    // Check if this is the last usage using BEFORE decrementing
                    if (stack.m_41773_() >= stack.m_41776_() - 1) {
                        // Add sow fiber immediately when the last usage happens
                        giveSowFiber(player);
                    }
                    // Wear is applied after the last-use check, so that check sees the damage
                    // value from before this drain.
                    stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                }
            }
        }
    }

    /**
     * Helper method to add sow fiber to player inventory, dropping it if the inventory is full
     */
    private static void giveSowFiber(Player player)
    {
        ItemStack sowFiber = new ItemStack(McisgodlessModItems.SOW_FIBER.get(), 1);

        // If the inventory cannot take the fiber, it is dropped instead so it is never lost.
        if (!player.m_150109_().m_36054_(sowFiber))
        {
            player.m_36176_(sowFiber, false);
        }
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity)
    {
        return false;
    }

}
