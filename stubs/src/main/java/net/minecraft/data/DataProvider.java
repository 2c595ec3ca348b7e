// Stand-in for Minecraft's DataProvider: something the data run asks to write its files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
