/*
 * The example: does the game's part and no more. It makes a new world from the command line's seed,
 * terrain type and theme, runs the mod's start, generates and populates the chunks around spawn
 * (one line each: its biome and surface height), puts the player on the surface mining the block in
 * front of it with a pickaxe, and draws one HUD frame to an image file. Not part of the mod.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;

public class Example {
    public static void main(String[] args) throws IOException, IllegalAccessException {
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 1L;
        TerrainType type = args.length > 1 ? TerrainType.valueOf(args[1].toUpperCase()) : TerrainType.DEFAULT;
        WorldTheme theme = args.length > 2 ? WorldTheme.valueOf(args[2].toUpperCase()) : WorldTheme.DEFAULT;
        File image = new File(args.length > 3 ? args[3] : "hud.png");
        xd world = new xd(seed, type, theme);
        Minecraft minecraft = new Minecraft(world);
        ContentLoader.load(minecraft);
        System.out.println("world: seed " + seed + ", " + type + ", " + theme);
        for (int chunkX = -3; chunkX <= 3; ++chunkX) {
            for (int chunkZ = -3; chunkZ <= 3; ++chunkZ) {
                world.getChunkFromChunkCoords(chunkX, chunkZ);
            }
        }
        for (int chunkX = -3; chunkX <= 3; ++chunkX) {
            for (int chunkZ = -3; chunkZ <= 3; ++chunkZ) {
                int x = chunkX * 16 + 8, z = chunkZ * 16 + 8;
                System.out.println("chunk " + chunkX + "," + chunkZ + ": biome " + biomeName(world.getBiome(x, z))
                        + ", surface height " + world.getTopSolidOrLiquidBlock(x, z)
                        + (world.getChunkFromChunkCoords(chunkX, chunkZ).isTerrainPopulated ? ", populated" : ""));
            }
        }
        int y = world.getTopSolidOrLiquidBlock(8, 8);
        minecraft.h.setPosition(8.5D, y + minecraft.h.yOffset, 8.5D);
        minecraft.h.inventory.a(0, new aan(Item.pickaxeSteel));
        int lookedY = world.getTopSolidOrLiquidBlock(8, 10) - 1;
        minecraft.z = new HitResult(8, lookedY, 10, 1);
        for (int tick = 0; tick < 4; ++tick) {
            minecraft.runTick(true);
        }
        ImageIO.write(minecraft.runFrame(0.0F), "png", image);
        System.out.println("the player stands at 8," + y + ",8 looking at "
                + Block.blocksList[world.getBlockId(8, lookedY, 10)].r() + " at 8," + lookedY + ",10");
        System.out.println("HUD frame: " + image.getAbsolutePath());
    }

    /** The name of the game's biome field that holds the biome. */
    private static String biomeName(Biome biome) throws IllegalAccessException {
        for (Field field : Biome.class.getFields()) {
            if (field.getType() == Biome.class && field.get(null) == biome) {
                return field.getName();
            }
        }
        return "biome " + biome.biomeID;
    }
}
