// Stand-in for Minecraft/Forge (not the real host): the host's start, which loads the mods on the class path.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
    private static final List<Object> mods = new ArrayList<>();

    /** Loads the mods as the physical client. */
    public static List<Object> loadMods() {
        return loadMods(Dist.CLIENT);
    }

    /**
     * Once per run, as the given physical side: registers the game's items, then for each folder or jar on
     * the class path that holds META-INF/mods.toml constructs its @Mod classes with a mod event bus,
     * registers its @Mod.EventBusSubscriber classes on the bus they name and fires item registration;
     * last, loads the item tags. Returns the mods constructed.
     */
    public static synchronized List<Object> loadMods(Dist dist) {
        if (!mods.isEmpty()) {
            return mods;
        }
        try {
            Class.forName(Items.class.getName(), true, LOADER);
            // Mods are found by walking the folder or jar that holds each mods.toml, and the file
            // itself is never read; Forge parses mods.toml for the mod ids and their metadata.
            for (URL modsToml : Collections.list(LOADER.getResources("META-INF/mods.toml"))) {
                List<Class<?>> classes = classesUnder(pathOf(modsToml).getParent().getParent());
                for (Class<?> modClass : classes) {
                    if (modClass.isAnnotationPresent(Mod.class)) {
                        construct(modClass, classes, dist);
                    }
                }
            }
            // Item tags are loaded once, from the class path, at start; in Minecraft, tags come
            // from data packs and reload with them.
            loadItemTags();
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("The mods failed to load", e);
        }
        return mods;
    }

    private static void construct(Class<?> modClass, List<Class<?>> classes, Dist dist) throws ReflectiveOperationException {
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.begin(modEventBus);
        mods.add(modClass.getConstructor().newInstance());
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only item registration is fired, and right after this mod is constructed; Forge posts
        // RegisterEvent for every registry, and only after all mods are constructed.
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    }

    private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, LOADER));
            }
        }
        return classes;
    }

    /** Each data/<namespace>/tags/items/<name>.json on the class path: {"values": [item ids]}. */
    private static void loadItemTags() throws IOException, URISyntaxException {
        for (URL data : Collections.list(LOADER.getResources("data"))) {
            Path dataFolder = pathOf(data);
            try (Stream<Path> files = Files.walk(dataFolder)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".json")).toList()) {
                    Path name = dataFolder.relativize(file);
                    if (name.getNameCount() == 4 && name.getName(1).toString().equals("tags") && name.getName(2).toString().equals("items")) {
                        TagKey<Item> tag = TagKey.m_203882_(Registries.f_256913_,
                                new ResourceLocation(name.getName(0).toString(), name.getFileName().toString().replace(".json", "")));
                        for (JsonElement id : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
                            ForgeRegistries.ITEMS.addToTag(tag, new ResourceLocation(id.getAsString()));
                        }
                    }
                }
            }
        }
    }

    private static Path pathOf(URL url) throws IOException, URISyntaxException {
        if (url.getProtocol().equals("jar")) {
            try {
                FileSystems.newFileSystem(url.toURI(), Map.of());
            } catch (FileSystemAlreadyExistsException alreadyOpen) {
                // opened for an earlier resource of the same jar
            }
        }
        return Path.of(url.toURI());
    }
}
