// Stand-in for Minecraft's CreativeModeTabs: the keys of the vanilla tabs the loader builds.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    /**
     * Only these three tabs exist here, far fewer than Minecraft's vanilla set.
     */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256869_, INGREDIENTS, COMBAT);

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.m_135785_(Registries.key("creative_mode_tab"), new ResourceLocation(name));
    }
}
