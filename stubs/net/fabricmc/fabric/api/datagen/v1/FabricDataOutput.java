// Stand-in for Fabric API: the folder that data providers write into.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(Path outputFolder) {
}
