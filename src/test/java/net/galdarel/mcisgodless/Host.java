package net.galdarel.mcisgodless;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;

/** Loads the mod once, as Forge does, then gives each test a fresh server with one player. */
public class Host {
    static {
        ModLoader.load("net.galdarel.mcisgodless");
    }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.m_129783_();
    public final ServerPlayer player = server.addPlayer("Steve");

    public Host() {
        GodlessConfiggConfiguration.SPEC.reset();
    }

    /** Puts a stack of the item in the player's main hand. */
    public ItemStack hold(ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    public void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    /** Stands the player on the block above pos, looking straight down at pos. */
    public void standOn(BlockPos pos) {
        player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        player.m_146926_(90.0F);
    }

    /** A use of the held item on a face of the block at pos. */
    public UseOnContext useOn(BlockPos pos, Direction face) {
        Vec3 at = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        return new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(at, face, pos, false));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    public String lastMessage() {
        return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1).text();
    }
}
