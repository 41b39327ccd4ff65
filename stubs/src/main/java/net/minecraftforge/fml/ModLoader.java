// Stand-in for Forge's mod loader: finds the mod by META-INF/mods.toml and its annotations and starts it as the host does.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public final Map<String, List<ItemLike>> tabs = new LinkedHashMap<>();
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final Path configDir;
    private String modId;

    private ModLoader(Path gameDir) {
        configDir = gameDir.resolve("config");
    }

    public static ModLoader load(Path gameDir) throws Exception {
        ModLoader loader = new ModLoader(gameDir);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        List<Config> mods = TomlFormat.instance().createParser().parse(modsToml).get("mods");
        // Only the first mods entry is used; Forge loads every mod listed.
        loader.modId = mods.get(0).get("modId");
        Class<?> modClass = null;
        for (String name : classNamesBeside(modsToml.toURI())) {
            Class<?> type = Class.forName(name, false, classLoader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(loader.modId)) {
                modClass = type;
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(loader.context);
        // Posted once; Forge posts one RegisterEvent per registry.
        loader.context.getModEventBus().post(new RegisterEvent());
        loader.loadConfigs(new ModConfigEvent.Loading());
        // Only these two tabs are built, where Forge posts the event for every tab.
        for (String tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.f_256839_)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            loader.context.getModEventBus().post(event);
            loader.tabs.put(tab, event.accepted);
        }
        return loader;
    }

    /** Reads the config files again, as the host does when one changes. */
    public void reload() throws IOException {
        loadConfigs(new ModConfigEvent.Reloading());
    }

    private void loadConfigs(ModConfigEvent event) throws IOException {
        for (var config : context.configs.entrySet()) {
            // Every config type lands in the game's config folder; Forge puts server configs in
            // the world's serverconfig folder.
            config.getValue().load(configDir.resolve(modId + "-" + config.getKey().name().toLowerCase() + ".toml"));
            context.getModEventBus().post(event);
        }
    }

    private static List<String> classNamesBeside(URI modsToml) throws IOException {
        if (modsToml.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(modsToml, Map.of());
            } catch (FileSystemAlreadyExistsException alreadyOpen) {
                // the jar is open from an earlier load
            }
        }
        Path root = Path.of(modsToml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).toList();
        }
    }
}
