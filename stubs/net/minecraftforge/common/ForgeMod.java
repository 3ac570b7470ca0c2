// Stand-in for Forge's ForgeMod: the reach attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = RegistryObject.present(new ResourceLocation("forge", "entity_reach"), new Attribute(3.0));
    public static final RegistryObject<Attribute> BLOCK_REACH = RegistryObject.present(new ResourceLocation("forge", "block_reach"), new Attribute(4.5));
}
