/*
 * Checks what ContentLoader.load sets on a new game, and runs Example from start to finish. The
 * second test captures standard output to count Example's chunk and population lines, and reads
 * back the HUD image Example writes to a temporary folder.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void theStartGivesANewWorldTheModsContentGeneratorControllerAndHud() {
        Minecraft flat = new Minecraft(new xd(2L, TerrainType.FLAT, WorldTheme.DEFAULT)), normal = new Minecraft(new xd(2L));
        ContentLoader.load(flat);
        ContentLoader.load(normal);
        // The flat world gets FlatChunkProvider and the seed-only world gets
        // OverworldChunkGenerator; the same load also replaces the controller, the HUD, blocks,
        // items and a biome.
        assertInstanceOf(FlatChunkProvider.class, flat.f.getChunkProvider());
        assertInstanceOf(OverworldChunkGenerator.class, normal.f.getChunkProvider());
        assertInstanceOf(SurvivalBlockBreaker.class, normal.c);
        assertInstanceOf(GuiWhatAmILookingAt.class, normal.hud);
        assertInstanceOf(GrassBlock.class, Block.grass);
        assertInstanceOf(BlockPistonBase.class, Block.V);
        assertInstanceOf(LeavesItemBlock.class, Item.itemsList[Block.leaves.blockID]);
        assertInstanceOf(ItemFlintAndSteel.class, Item.flintAndSteel);
        assertInstanceOf(SwampBiome.class, Biome.swampland);
    }

    @Test
    void theExampleGeneratesAndPopulatesAroundSpawnAndDrawsTheHud(@TempDir Path dir) throws Exception {
        File image = dir.resolve("hud.png").toFile();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Example.main(new String[] {"3", "default", "winter", image.getPath()});
        } finally {
            // Standard output is put back in finally, even if Example throws.
            System.setOut(out);
        }
        String text = printed.toString();
        // split drops trailing empty strings, so these counts hold only while the text does not
        // end with the token; 49 is 7 × 7 and 36 is 6 × 6.
        assertEquals(49, text.split("chunk ").length - 1);
        assertEquals(36, text.split("populated").length - 1);
        assertTrue(text.contains("chunk 0,0: biome "), text);
        java.awt.image.BufferedImage frame = ImageIO.read(image);
        int drawn = 0;
        // Rows 15 to 59 are scanned over the full width, and masking with 0xFFFFFF drops alpha
        // before the comparison.
        for (int x = 0; x < frame.getWidth(); x++)
            for (int y = 15; y < 60; y++)
                drawn += (frame.getRGB(x, y) & 0xFFFFFF) != 0x7BA4FF ? 1 : 0; // the HUD's lines over the sky
        assertTrue(drawn > 200, "" + drawn);
    }
}
