/*
 * Implements an item held in a long use that drains the holder's food. m_7203_ refuses to start
 * when the food level is at or below MIN_FOOD_LEVEL. For players where level.f_46443_ is false,
 * the static tick handler stops the use at that threshold. Otherwise, every HUNGER_DRAIN_INTERVAL
 * ticks it adds exhaustion, plays a sound and damages the stack, and it grants SOW_FIBER just
 * before the last point of damage.
 */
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

@Mod.EventBusSubscriber
public class FlintAndBeefItem extends Item {

    /**
     * With 10, drains happen at ticks 10, 20, 30 and so on.
     */
    private static final int HUNGER_DRAIN_INTERVAL = 10;
    private static final double EXHAUSTION_PER_DRAIN = 5.0;
    /**
     * Starting a use needs a food level of 11 or more, and ongoing use stops at 10 or less.
     */
    private static final int MIN_FOOD_LEVEL = 10;

    public FlintAndBeefItem() {
        super(new Item.Properties()
                .m_41503_(200)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // A very long use length, which the tick handler counts down from to work out elapsed
        // ticks.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The message is sent only where f_46443_ is false, but the failed result is returned
        // either way.
        if (player.m_36324_().m_38702_() <= MIN_FOOD_LEVEL) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("You're too tired to use this..."), true);
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @SubscribeEvent
    public static void onItemUseTick(LivingEntityUseItemEvent.Tick event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (!(event.getItem().m_41720_() instanceof FlintAndBeefItem)) {
            return;
        }

        Level level = player.m_9236_();
        if (level.f_46443_) {
            return;
        }

        // Full use length minus what remains. For example, 72000 − 71990 = 10 triggers the first
        // drain.
        int ticksUsed = event.getItem().m_41779_() - event.getDuration();

        if (player.m_36324_().m_38702_() <= MIN_FOOD_LEVEL) {
            // Checked every tick before any drain, so use stops as soon as food reaches the
            // threshold.
            player.m_5810_();
            player.m_5661_(Component.m_237113_("You're too tired to keep going..."), true);
            return;
        }

        // ticksUsed > 0 excludes tick 0, where 0 % 10 is also 0.
        if (ticksUsed % HUNGER_DRAIN_INTERVAL == 0 && ticksUsed > 0) {
            // Scaled under Satiation and synced, as every harsh exhaustion is.
            HungerSystem.addExhaustion(player, EXHAUSTION_PER_DRAIN);

            SoundEvent sfx = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless", "fleshsquish"));
            if (sfx != null) {
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        sfx, SoundSource.PLAYERS, 1.0F, 0.9F + player.m_9236_().f_46441_.m_188501_() * 0.2F);
            }

            // Damage goes to the stack currently in use.
            ItemStack stack = player.m_21211_();
            if (!player.m_150110_().f_35937_) {
                // When m_41773_ is one short of m_41776_, the damage below is the last step, so
                // the fiber is granted first.
                if (stack.m_41773_() >= stack.m_41776_() - 1) {
                    giveSowFiber(player);
                }
                stack.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_()));
            }
        }
    }

    /**
     * Adds one SOW_FIBER, dropping it at the player if the inventory refuses it.
     */
    private static void giveSowFiber(Player player) {
        ItemStack sowFiber = new ItemStack(McisgodlessModItems.SOW_FIBER.get(), 1);
        if (!player.m_150109_().m_36054_(sowFiber)) {
            player.m_36176_(sowFiber, false);
        }
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }
}
