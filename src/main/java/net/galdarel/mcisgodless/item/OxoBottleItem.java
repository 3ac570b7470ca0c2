/*
 * Models a refillable item that holds up to MAX_STORAGE oxygen charges in its own stack tag and
 * spends them to restore the player's air. The use handler splits on m_6144_: on that branch it
 * refills to full above FILL_Y, and otherwise it spends one charge at or below FILL_Y. Spending a
 * charge also writes two absolute end times and an oxygen value into the player's persistent data.
 * Every outcome reports to the player through msg. Both the charge count and the player's data
 * change only when level.f_46443_ is false.
 */
package net.galdarel.mcisgodless.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class OxoBottleItem extends Item {

    /**
     * Key in the stack's tag that holds the charge count. A stack with no tag reads as zero
     * charges.
     */
    private static final String STORED_OXYGEN = "StoredOxygen";
    public static final int MAX_STORAGE = 32;
    /**
     * Keys in the player's persistent data. Each holds an absolute level time, not a remaining
     * duration.
     */
    public static final String PLAYER_BUFF_END = "oxoBuffEnd";
    public static final String PLAYER_BUFF_FADE_START = "oxoBuffFadeStart";
    /**
     * With now = 1000, the buff end is 1000 + 3600 = 4600 and the fade start is 4600 - 1200 =
     * 3400.
     */
    public static final long BUFF_DURATION_TICKS = 3600L;
    public static final long FADE_DURATION_TICKS = 1200L;
    /**
     * Height that splits the two modes: refilling needs a y above it, and spending needs a y at or
     * below it.
     */
    private static final double FILL_Y = -12.0;

    public OxoBottleItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        double playerY = player.m_20186_();

        // This branch only refills; it never spends a charge.
        if (player.m_6144_()) {
            // Being exactly at FILL_Y also blocks a refill, because this check uses <=.
            if (playerY <= FILL_Y || player.m_5842_()) {
                msg(player, "You need to be at the surface to refill.", ChatFormatting.WHITE);
                return InteractionResultHolder.m_19100_(stack);
            }
            if (getCharges(stack) >= MAX_STORAGE) {
                msg(player, "The Oxo Bottle is already full.", ChatFormatting.RED);
                return InteractionResultHolder.m_19100_(stack);
            }
            // The charges and the sound change only when f_46443_ is false, but the message and
            // the result below are returned in either case.
            if (!level.f_46443_) {
                setCharges(stack, MAX_STORAGE);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11781_, SoundSource.PLAYERS, 0.8F, 1.2F);
            }
            msg(player, "Oxo Bottle filled.", ChatFormatting.WHITE);
            return InteractionResultHolder.m_19090_(stack);
        }

        // Use
        if (playerY > FILL_Y) {
            msg(player, "You don't need this up here.", ChatFormatting.WHITE);
            // Being too high returns m_19098_, while the other refusals return m_19100_.
            return InteractionResultHolder.m_19098_(stack);
        }

        // The checks run in a set order: height first, then an empty bottle, then full air, so no
        // charge is spent unless the player needs air.
        int charges = getCharges(stack);
        if (charges <= 0) {
            msg(player, "The Oxo Bottle is empty!", ChatFormatting.WHITE);
            return InteractionResultHolder.m_19100_(stack);
        }
        if (player.m_20146_() >= player.m_6062_()) {
            msg(player, "You still have plenty of air.", ChatFormatting.WHITE);
            return InteractionResultHolder.m_19100_(stack);
        }

        if (!level.f_46443_) {
            player.m_20301_(player.m_6062_());
            long now = level.m_46467_();
            long buffEnd = now + BUFF_DURATION_TICKS;
            // The fade start is always FADE_DURATION_TICKS before the buff end. Using the bottle
            // again overwrites both keys from the new time rather than adding to the old ones.
            long fadeStart = buffEnd - FADE_DURATION_TICKS;
            CompoundTag pData = player.getPersistentData();
            pData.m_128356_(PLAYER_BUFF_END, buffEnd);
            pData.m_128356_(PLAYER_BUFF_FADE_START, fadeStart);
            // The player's m_6062_ value is stored under its own key, next to the two time keys.
            pData.m_128405_("godlessOxygen", player.m_6062_());
            setCharges(stack, charges - 1);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11778_, SoundSource.PLAYERS, 0.6F, 1.4F);
        }

        msg(player, "You take a breath from the Oxo Bottle..", ChatFormatting.WHITE);
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int count = getCharges(stack);
        tooltip.add(Component.m_237113_("Oxygen: " + count + "/" + MAX_STORAGE)
                .m_130940_(ChatFormatting.WHITE));
        super.m_7373_(stack, level, tooltip, flag);
    }

    private int getCharges(ItemStack stack) {
        // A stack with no tag reports 0 charges, so a newly made bottle starts empty until it is
        // refilled.
        return stack.m_41782_() ? stack.m_41783_().m_128451_(STORED_OXYGEN) : 0;
    }

    private void setCharges(ItemStack stack, int count) {
        // Negative counts are clamped to 0; counts above MAX_STORAGE are not clamped here.
        stack.m_41784_().m_128405_(STORED_OXYGEN, Math.max(0, count));
    }

    private void msg(Player player, String text, ChatFormatting fmt) {
        player.m_5661_(
                Component.m_237113_(text).m_130948_(Style.f_131099_.m_131140_(fmt).m_131155_(true)),
                true);
    }
}
