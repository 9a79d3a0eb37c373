// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(Path outputFolder) {
}
