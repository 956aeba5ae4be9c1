/*
 * Registers the mod's blocks, items, biomes and recipes into the game's static tables on the first
 * call only, and on every call gives the client's current world a new chunk provider and gives the
 * client a new controller and HUD. Registration runs in a fixed order: blocks, then items, then
 * biomes, then recipes. Items must come after blocks because addItems builds an item for each
 * block id that has a block but no item yet. The world's terrain type picks the generator, and
 * both generators are seeded with the world's own seed.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The mod's start: one call puts the mod's blocks, items, biomes and recipes into the game's
 * tables (once), and gives the new world its generator and the game its controller and HUD.
 */
public class ContentLoader {
    /**
     * Static, so registration happens once for as long as the class stays loaded, however many
     * worlds are set up afterwards.
     */
    private static boolean contentLoaded = false;

    public static void load(Minecraft minecraft) {
        if (!contentLoaded) {
            // The flag is set before the adds run, so a later call skips registration even if one
            // of the steps below throws.
            contentLoaded = true;
            addBlocks();
            addItems();
            addBiomes();
            new RecipeLoader().addRecipes(fr.a());
        }
        // FLAT gets the flat provider; DEFAULT and FARLANDS both fall to the overworld generator,
        // which decides about the far lands itself if at all.
        ChunkPrimer world = minecraft.f;
        boolean flat = world.getWorldInfo().getTerrainType() == TerrainType.FLAT;
        world.setChunkProvider(flat ? new FlatChunkProvider(world, world.getSeed(), true) : new OverworldChunkGenerator(world, world.getSeed(), true));
        // These are replaced on every call, not only the first, so each world set up through here
        // gets a fresh controller and HUD bound to this client.
        minecraft.c = new SurvivalBlockBreaker(minecraft);
        minecraft.hud = new GuiWhatAmILookingAt(minecraft);
    }

    private static void addBlocks() {
        // Where two fields are assigned, both the named field and the short field point to the
        // same new block, so code that reads either one sees the mod's version.
        Block.grass = Block.u = new GrassBlock(2).c(0.6F).a(Block.soundGrassFootstep).setBlockName("Grass");
        Block.sapling = new BlockSapling(6, 15).setBlockName("Sapling");
        Block.log = Block.J = new LeavesBlock(17).c(2.0F).a(Block.soundWoodFootstep).setBlockName("Wood");
        Block.pistonStickyBase = Block.V = new BlockPistonBase(29, 106, true).setBlockName("Sticky Piston");
        Block.pistonBase = Block.Z = new BlockPistonBase(33, 107, false).setBlockName("Piston");
        Block.workbenchStone = new BlockWorkbenchStone(130).c(3.0F).setBlockName("Stone Workbench");
        Block.ash = new BlockAsh(131, 200).c(0.1F).setBlockName("Ash");
        Block.ashBlock = new BlockAshBlock(132, 201).c(0.5F).setBlockName("Ash Block");
        Block.sodalite = new Block(133, 202, Material.rock).c(1.5F).setBlockName("Sodalite");
        Block.nephrite = new Block(134, 203, Material.rock).c(1.5F).setBlockName("Nephrite");
        Block.desertstone = new Block(135, 204, Material.rock).c(1.5F).setBlockName("Desert Stone");
        Block.cobbledSandStone = new Block(136, 206, Material.rock).c(2.0F).setBlockName("Cobbled Sandstone");
        Block.smoothSandStone = new Block(137, 207, Material.rock).c(0.8F).setBlockName("Smooth Sandstone");
        Block.stoneSmooth = new Block(138, 208, Material.rock).c(1.5F).setBlockName("Smooth Stone");
        Block.stoneSmoothTiles = new Block(139, 209, Material.rock).c(1.5F).setBlockName("Smooth Stone Tiles");
        Block.mushroomGlow = new BlockFlower(140, 210).setBlockName("Glowing Mushroom");
    }

    private static void addBiomes() {
        // Biomes given a height here take it; the rest keep the Biome default. The swamp's 0.8 and
        // 0.9 are the same temperature and rainfall that BiomeColors.getGrassColorSwamp reads from
        // the colour map.
        Biome.swampland = new SwampBiome(6).setHeight(-0.2F, 0.1F).setTemperatureRainfall(0.8F, 0.9F);
        Biome.birchForest = new BiomeGenBirchForest(20).setTemperatureRainfall(0.6F, 0.6F);
        Biome.oakForest = new BiomeGenOakForest(21).setTemperatureRainfall(0.7F, 0.8F);
        Biome.shrubland = new BiomeGenShrubland(22).setTemperatureRainfall(0.8F, 0.3F);
        Biome.alpine = new Biome(23).setHeight(0.3F, 1.5F).setTemperatureRainfall(0.0F, 0.5F);
        Biome.nephriteBiome = new Biome(24).setHeight(0.2F, 1.3F).setTemperatureRainfall(0.3F, 0.3F);
        Biome.rainforest = new Biome(25).setTemperatureRainfall(1.2F, 0.9F);
        Biome.savanna = new Biome(26).setTemperatureRainfall(1.2F, 0.1F);
        Biome.snowyForest = new Biome(27).setTemperatureRainfall(0.0F, 0.6F);
        Biome.glacier = new Biome(28).setHeight(0.2F, 0.5F).setTemperatureRainfall(0.0F, 0.3F);
        Biome.snowyHills = new Biome(29).setHeight(0.3F, 1.0F).setTemperatureRainfall(0.0F, 0.5F);
        // Desert hills pass the sand id as both block arguments.
        Biome.desertHillsBiome = new Biome(30).setHeight(0.3F, 0.8F).setTemperatureRainfall(2.0F, 0.0F).setBlocks(Block.sand.blockID, Block.sand.blockID);
    }

    private static void addItems() {
        // The argument is the block id minus 256, the same offset the scan below passes to
        // BlockItem.
        new LeavesItemBlock(Block.leaves.blockID - 256);
        // Ids 1 to 255 are scanned, so id 0 gets no item. Only ids that have a block and no item
        // get a plain BlockItem, which means a block that already has an item keeps it.
        for (int id = 1; id < 256; ++id) {
            if (Block.blocksList[id] != null && Item.itemsList[id] == null) {
                new BlockItem(id - 256);
            }
        }
        Item.flintAndSteel = new ItemFlintAndSteel(3);
    }
}
