// Stand-in for SpeedrunAPI: a config's public fields are whole-number options held within their Bounds,
// kept in config/<modID>.properties: read at prelaunch, written by finishSaving.
package me.contaria.speedrunapi.config.api;

import java.io.*;
import java.lang.reflect.Field;
import java.util.Properties;
import me.contaria.speedrunapi.config.api.annotations.Config.Numbers.Whole.Bounds;

/**
 * Keeps each public field as an int clamped to its Bounds; prelaunch loads saved values over field
 * defaults, and saveFromScreen sets one option, then rewrites every field.
 */
public interface SpeedrunConfig {
    String modID();

    boolean hasConfigScreen();

    default void finishSaving() {
        Properties options = new Properties();
        new File("config").mkdirs();
        try (Writer out = new FileWriter("config/" + modID() + ".properties")) {
            for (Field field : getClass().getFields()) options.put(field.getName(), "" + field.get(this));
            options.store(out, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void prelaunch(Class<?> type) throws Exception {
        SpeedrunConfig config = (SpeedrunConfig) type.newInstance();
        Properties options = new Properties();
        try (Reader in = new FileReader("config/" + config.modID() + ".properties")) {
            options.load(in);
        } catch (FileNotFoundException newInstall) {
        }
        for (Field field : type.getFields()) set(config, field, options.getProperty(field.getName(), "" + field.get(config)));
    }

    static boolean saveFromScreen(SpeedrunConfig config, String option, String value) throws Exception {
        if (!config.hasConfigScreen()) return false;
        set(config, config.getClass().getField(option), value);
        config.finishSaving();
        return true;
    }

    static void set(SpeedrunConfig config, Field field, String value) throws IllegalAccessException {
        Bounds bounds = field.getAnnotation(Bounds.class);
        field.setInt(config, Math.max(bounds.min(), Math.min(bounds.max(), Integer.parseInt(value))));
    }
}
