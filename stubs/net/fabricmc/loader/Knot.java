// Stand-in for Fabric Loader: the class loader that applies the mixins, and the launch.
package net.fabricmc.loader;

import com.google.common.io.ByteStreams;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import me.contaria.speedrunapi.config.api.SpeedrunConfig;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    static IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    /** Defines the game's and the mod's classes, through Mixin once it is ready. */
    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.sybeto.")) return super.loadClass(name, resolve);
        Class<?> type = findLoadedClass(name);
        if (type != null) return type;
        try (InputStream in = classFile(name)) {
            if (in == null) throw new ClassNotFoundException(name);
            byte[] bytes = ByteStreams.toByteArray(in);
            if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    static InputStream classFile(String name) {
        return getSystemResourceAsStream(name.replace('.', '/') + ".class");
    }

    /** Reads fabric.mod.json, applies its mixins, creates its configs, runs its main entrypoints. */
    public static void launch() throws Exception {
        // Only the first fabric.mod.json on the classpath is read, whereas Fabric Loader discovers
        // every mod.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Here Knot itself creates the speedrunapi configs, whereas in Fabric Loader a custom
        // entrypoint like this is left to the mod that reads it.
        for (JsonElement config : entrypoints.getAsJsonArray("speedrunapi")) SpeedrunConfig.prelaunch(getSystemClassLoader().loadClass(config.getAsString()));
        // Each main entry must name a class with a public no-argument constructor, and the
        // Class::member form that Fabric Loader accepts is not handled here.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) getSystemClassLoader().loadClass(main.getAsString()).newInstance()).onInitialize();
        }
    }

    /** Mixin's service, and its global properties: Mixin resolves each key once. */
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        @Override
        public void offer(IMixinInternal internal) {
            super.offer(internal);
            if (internal instanceof IMixinTransformerFactory) transformer = ((IMixinTransformerFactory) internal).createTransformer();
        }

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(classFile(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.getOrDefault(key, defaultValue), null); }
    }
}
