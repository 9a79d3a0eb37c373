// Stand-in for Minecraft: a generator of data files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
	void run() throws IOException;
}
