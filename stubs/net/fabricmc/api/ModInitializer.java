// Stand-in for the Fabric API's main entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
