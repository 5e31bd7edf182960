// Stand-in for SpeedrunAPI's config annotations.
package me.contaria.speedrunapi.config.api.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only Bounds is retained for reflection at runtime.
 */
public @interface Config {
    InitPoint init();

    enum InitPoint { PRELAUNCH }

    @interface Numbers {
        @interface Whole {
            @Retention(RetentionPolicy.RUNTIME)
            @interface Bounds {
                int min();

                int max();
            }
        }
    }
}
