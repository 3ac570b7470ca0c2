// Stand-in for Forge's mod loading: constructs Forge's own mod, then the @Mod class with its mod event
// bus, registers each @Mod.EventBusSubscriber class of the mod's package on the bus it names, fires the
// registry events so the deferred registers fill, then lets the mod fill the creative tabs.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static Object mod;
    /** What each creative tab lists after the mod has filled it. */
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> CREATIVE_TABS = new LinkedHashMap<>();

    /** Loads the mod of the given package once; later calls return the same mod object. */
    public static synchronized Object load(String modPackage) {
        if (mod != null) return mod;
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            new ForgeMod(modBus);
            List<Class<?>> classes = scan(modPackage);
            for (Class<?> c : classes)
                if (c.isAnnotationPresent(Mod.class)) mod = c.getDeclaredConstructor().newInstance();
            if (mod == null) throw new IllegalStateException("No @Mod class in " + modPackage);
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The subscriber's modid is not checked and no side filter exists, unlike Forge.
                if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            // Only these eight registries get a RegisterEvent, in this fixed order, while Forge
            // fires one for every registry.
            for (Object registry : List.of(ForgeRegistries.FLUID_TYPES, BuiltInRegistries.f_256894_, BuiltInRegistries.MOB_EFFECT,
                    BuiltInRegistries.BLOCK, BuiltInRegistries.FLUID, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ATTRIBUTE))
                modBus.post(new RegisterEvent((Registry<?>) registry));
            for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus.post(event);
                CREATIVE_TABS.put(tab, event.entries);
            }
            return mod;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Loading " + modPackage + " failed", e);
        }
    }

    private static List<Class<?>> scan(String modPackage) throws IOException, URISyntaxException, ClassNotFoundException {
        String path = modPackage.replace('.', '/');
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(path))) {
            if (url.getProtocol().equals("jar")) {
                ((JarURLConnection) url.openConnection()).getJarFile().stream()
                        .filter(e -> e.getName().startsWith(path) && e.getName().endsWith(".class"))
                        .forEach(e -> names.add(e.getName()));
            } else {
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> names.add(path + "/" + root.relativize(p).toString().replace(File.separatorChar, '/')));
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names)
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        return classes;
    }
}
