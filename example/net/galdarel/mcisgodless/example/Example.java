package net.galdarel.mcisgodless.example;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part: starts a stand-in server (overworld and Nether), loads the mod as Forge
 * would, then lets one player join, prints what the mod registered and runs a few server ticks.
 */
public class Example {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        ModLoader.load("net.galdarel.mcisgodless");
        server.addPlayer("Steve");
        print("items", BuiltInRegistries.ITEM.keySet());
        print("blocks", BuiltInRegistries.BLOCK.keySet());
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet());
        print("sounds", BuiltInRegistries.f_256894_.keySet());
        print("effects", BuiltInRegistries.MOB_EFFECT.keySet());
        print("fluids", BuiltInRegistries.FLUID.keySet());
        print("fluid types", ((net.minecraft.core.Registry<?>) ForgeRegistries.FLUID_TYPES).keySet());
        for (int i = 0; i < 20; i++) server.tick();
        System.out.println("ran 20 server ticks; overworld game time " + server.m_129783_().m_46467_());
    }

    private static void print(String what, java.util.Set<net.minecraft.resources.ResourceLocation> ids) {
        System.out.println(what + ": " + ids.stream().filter(id -> id.m_135827_().equals("mcisgodless")).map(Object::toString).sorted().toList());
    }
}
