package com.github.briroza;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.standin.ModClassLoader;

import org.junit.jupiter.api.Test;

class FroggoTest extends Scene {

    @Test
    void startCallsTheMainEntrypointWithTheMixinsApplied() throws Throwable {
        assertTrue(log(() -> ModClassLoader.main(new String[0])).contains("Froggo mod initialized!"));
        assertInstanceOf(TameableData.class, frog);
    }

    @Test
    void dataGenerationCallsTheDatagenEntrypointAlone() throws Throwable {
        System.setProperty("fabric-api.datagen", "");
        String log = log(() -> ModClassLoader.main(new String[0]));
        System.clearProperty("fabric-api.datagen");
        assertTrue(log.contains("fabric-datagen entrypoint com.github.briroza.FroggoDataGenerator"));
        assertFalse(log.contains("Froggo mod initialized!"));
    }
}
