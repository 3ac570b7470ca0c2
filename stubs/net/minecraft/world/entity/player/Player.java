// Stand-in for Minecraft's Player: inventory, food, abilities, cooldowns, experience, messages and stats.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns(() -> level.m_46467_());
    public final InventoryMenu f_36095_ = new InventoryMenu();
    public int f_36078_;
    private boolean shiftKeyDown;
    /** What the player was shown: the text and whether it went to the action bar. */
    public final List<Message> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public record Message(String text, boolean overlay) { }

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_36391_(boolean alwaysEat) { return abilities.f_35934_ || alwaysEat || foodData.m_38721_(); }
    /**
     * Always true here; Minecraft checks the player's build permission and adventure-mode rules.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return true; }
    @Override public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    /**
     * Records the message in a list; Minecraft shows it to the player instead of storing it.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(new Message(message.getString(), actionBar)); }
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        // Spawns with no throw velocity or pickup delay, unlike Minecraft's drop.
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        level.m_7967_(entity);
        return entity;
    }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    /**
     * Skips the eating stat and burp sound that Minecraft's player adds.
     */
    @Override public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        return super.m_5584_(level, stack);
    }

    @Override public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        if (!level.f_46443_) foodData.m_38710_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
