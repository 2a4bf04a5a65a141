/*
 * Mod entry point whose onInitialize only logs a startup message through the shared LOGGER, which
 * MobEntityTameableMixin also uses for its taming log lines.
 */
package com.github.briroza;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Froggo implements ModInitializer {

    public static final String MOD_ID = "froggo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Froggo mod initialized! Name-tagged animals can now be tamed by right-clicking them.");
    }
}
