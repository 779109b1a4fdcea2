// Stand-in for the game's main class. It starts the running
// loader's stand-in, which loads the mod, then hands over to Commands.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import host.launch.Start;
import net.minecraft.client.Minecraft;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

/// Names no class that a mixin targets: verifying this class would load that class before the
/// mixin configs are added.
public final class Main {
    /// Found by name: the other two loaders' classes are hidden.
    private static final Map<String, String> LOADERS = Map.of(
            "fabric", "net.fabricmc.loader.impl.FabricLauncher",
            "forge", "net.minecraftforge.fml.ForgeLauncher",
            "neoforge", "net.neoforged.fml.NeoForgeLauncher");

    private Main() {
    }

    /// What a loader's stand-in does for the game; each takes the mod's root folder.
    public interface Loader {
        List<String> mixinConfigs() throws IOException;

        void start() throws Exception;

        void tick() throws Exception;

        default String datagen() throws Exception {
            return "datagen: only under Fabric";
        }
    }

    public static void main(final String[] args) throws Exception {
        Minecraft.getInstance().gameDirectory = Path.of(args[1]);
        final Path mod = Path.of(args[2]);
        final Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
        final Loader loader = (Loader) Class.forName(LOADERS.get(args[0])).getConstructor(Path.class).newInstance(root);
        Start.addMixinConfigs(loader.mixinConfigs());
        loader.start();
        System.out.println("started under " + args[0]);
        Commands.play(loader);
    }

    /// The mod's classes that carry the annotation, found from their bytes as a loader scans a
    /// mod, so that no class of another loader is loaded.
    public static List<Class<?>> annotated(final Path root, final Class<? extends Annotation> annotation)
            throws IOException, ClassNotFoundException {
        final String descriptor = Type.getDescriptor(annotation);
        final List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (final Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                final ClassNode node = new ClassNode();
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                }
                if (node.visibleAnnotations != null
                        && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals(descriptor))) {
                    found.add(Class.forName(node.name.replace('/', '.')));
                }
            }
        }
        return found;
    }

    public static List<String> tomlValues(final Path file, final String key) throws IOException {
        final Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(Files.readString(file));
        final List<String> values = new ArrayList<>();
        while (matcher.find()) {
            values.add(matcher.group(1));
        }
        return values;
    }

    public static Object construct(final Class<?> type, final Object... available) throws ReflectiveOperationException {
        final Constructor<?> constructor = type.getConstructors()[0];
        return constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                .map(wanted -> Arrays.stream(available).filter(wanted::isInstance).findFirst().orElseThrow()).toArray());
    }
}
