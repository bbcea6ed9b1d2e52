// Stand-in for the part of Forge's loader that starts a mod, as the game does when it launches as a client.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** Blocks first, then items, then the rest. */
    public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS,
            ForgeRegistries.ENCHANTMENTS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);
    private static String modId;

    /** Loads the mod whose META-INF/mods.toml is on the class path, once; returns its mod id. */
    public static synchronized String load() throws Exception {
        if (modId != null)
            return modId;
        URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!id.find())
            throw new IllegalStateException("mods.toml names no modId");
        String loading = id.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus modBus = new EventBus();
        for (Class<?> modClass : classes)
            if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(loading))
                FMLJavaModLoadingContext.construct(modClass, modBus);
        for (Class<?> subscriberClass : classes) {
            Mod.EventBusSubscriber subscriber = subscriberClass.getAnnotation(Mod.EventBusSubscriber.class);
            // Unlike Forge, which gives an EventBusSubscriber with no modid the id of the mod it
            // belongs to, this stub registers only classes whose modid names the loading mod.
            if (subscriber != null && subscriber.modid().equals(loading) && List.of(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriberClass);
        }
        for (ForgeRegistry<?> registry : REGISTRIES)
            modBus.post(new RegisterEvent(registry));
        // Both setup events run here one after the other on the calling thread, where Forge
        // dispatches them in parallel on its worker threads.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return modId = loading;
    }

    /** Loads the mod and prints what each registry holds from it, and the menus that have a screen. */
    public static void main(String[] args) throws Exception {
        String loaded = load();
        for (ForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry + ": " + registry.getKeys().stream().filter(key -> key.namespace().equals(loaded)).toList());
        }
        System.out.println("screen: " + ForgeRegistries.MENU_TYPES.getKeys().stream()
                .filter(key -> MenuScreens.getScreenFactory(ForgeRegistries.MENU_TYPES.getValue(key)) != null).toList());
    }
}
