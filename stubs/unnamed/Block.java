/*
 * Stand-in for the game's block class (obfuscated name pb). Not part of the mod: a plain version
 * written from what the mod's files call. Every static block field the files read, under either
 * naming set, is declared here; the game's own blocks are plain blocks, and the blocks the mod
 * replaces or adds are set by the mod's start. Callbacks have one name the game calls; its default
 * calls the next name, so an override under any of the names is reached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class Block {
    public static final Block[] blocksList = new Block[4096];
    public static final Block[] m = blocksList;
    public static final boolean[] opaqueCubeLookup = new boolean[4096];
    public static final boolean[] n = opaqueCubeLookup;
    public static final int[] lightOpacity = new int[4096];

    public static final StepSound soundStoneFootstep = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound h = soundStoneFootstep;
    public static final StepSound soundWoodFootstep = new StepSound("wood", 1.0F, 1.0F);
    public static final StepSound soundGrassFootstep = new StepSound("grass", 1.0F, 1.0F);

    // The game's own blocks; the fields left unset here (grass, log, sapling, the two pistons) are
    // the blocks the mod replaces, and the mod's start sets them with the mod's own blocks.
    public static Block stone, t, grass, u, dirt, v, cobblestone, w, planks, x, sapling, bedrock,
            waterMoving, waterStill, water, lavaMoving, C, lava, D, sand, E, gravel,
            oreGold, oreIron, oreCoal, log, J, leaves, K, glass, M, oreLapis, Q,
            pistonStickyBase, V, tallGrass, deadBush, pistonBase, Z, pistonExtension, pistonMoving,
            plantYellow, plantRed, mushroomBrown, mushroomRed, ak, cobblestoneMossy,
            ap, torch, fire, ar, chest, au, oreDiamond, workbench, ay, aB, door,
            oreRedstone, snow, ice, cactus, clay, reed, pumpkin, bb, bd, bm, bn, bp, bq, br, mycelium,
            by, waterlily, bL;

    // The mod's blocks, set by the mod's start.
    public static Block workbenchStone, cobbledSandStone, desertstone, nephrite, sodalite,
            smoothSandStone, stoneSmooth, stoneSmoothTiles, mushroomGlow, ash, ashBlock;

    public final int blockID;
    public final int bO;
    public final Material blockMaterial;
    public final acn cd;
    public int blockIndexInTexture;
    public int bN;
    public int textureIndex;
    public float blockHardness;
    public float bP;
    /**
     * Every block starts with the stone sound here, and only the chest, crafting table and planks
     * are switched to wood; the game's default is the powder sound, and it gives most of its
     * blocks their own.
     */
    public StepSound stepSound = soundStoneFootstep;
    public double minX, minY, minZ, maxX, maxY, maxZ;
    public double bV, bW, bX, bY, bZ, ca;
    private boolean tickRandomly;
    private boolean providesPower;
    private String name = "Block";

    protected Block(int id, Material material) {
        this.blockID = this.bO = id;
        this.blockMaterial = material;
        this.cd = (acn) material;
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        // A second block with an id already in use quietly replaces the first here, whereas the
        // game's constructor throws IllegalArgumentException when the slot is occupied.
        blocksList[id] = this;
        opaqueCubeLookup[id] = this.a();
        lightOpacity[id] = this.a() ? 255 : 0;
    }

    protected Block(int id, int texture, Material material) {
        this(id, material);
        this.blockIndexInTexture = this.bN = this.textureIndex = texture;
    }

    static Block plain(int id, int texture, Material material, float hardness, String name) {
        return new Block(id, texture, material).c(hardness).setBlockName(name);
    }

    static {
        stone = t = plain(1, 1, Material.rock, 1.5F, "Stone");
        dirt = v = plain(3, 2, Material.ground, 0.5F, "Dirt");
        cobblestone = w = plain(4, 16, Material.rock, 2.0F, "Cobblestone");
        planks = x = plain(5, 4, Material.wood, 2.0F, "Wooden Planks");
        bedrock = plain(7, 17, Material.rock, -1.0F, "Bedrock");
        waterMoving = new BlockTransparent(8, 205, Material.water).setBlockName("Water");
        waterStill = water = new BlockTransparent(9, 205, Material.water).setBlockName("Water");
        lavaMoving = C = new BlockTransparent(10, 237, Material.lava).setBlockName("Lava");
        lava = D = new BlockTransparent(11, 237, Material.lava).setBlockName("Lava");
        sand = E = new BlockSand(12, 18).c(0.5F).setBlockName("Sand");
        gravel = new BlockSand(13, 19).c(0.6F).setBlockName("Gravel");
        oreGold = plain(14, 32, Material.rock, 3.0F, "Gold Ore");
        oreIron = plain(15, 33, Material.rock, 3.0F, "Iron Ore");
        oreCoal = plain(16, 34, Material.rock, 3.0F, "Coal Ore");
        leaves = K = new BlockTransparent(18, 52, Material.leaves).c(0.2F).setBlockName("Leaves");
        glass = M = new BlockTransparent(20, 49, Material.glass).c(0.3F).setBlockName("Glass");
        oreLapis = plain(21, 160, Material.rock, 3.0F, "Lapis Lazuli Ore");
        Q = plain(24, 192, Material.rock, 0.8F, "Sandstone");
        tallGrass = new BlockFlower(31, 39).setBlockName("Grass");
        deadBush = new BlockFlower(32, 55).setBlockName("Dead Bush");
        pistonExtension = new BlockTransparent(34, 107, Material.E).setBlockName("Piston");
        pistonMoving = new BlockPistonMoving(36).setBlockName("Piston");
        plantYellow = new BlockFlower(37, 13).setBlockName("Flower");
        plantRed = new BlockFlower(38, 12).setBlockName("Rose");
        mushroomBrown = new BlockFlower(39, 29).setBlockName("Mushroom");
        mushroomRed = new BlockFlower(40, 28).setBlockName("Mushroom");
        ak = plain(44, 6, Material.rock, 2.0F, "Stone Slab");
        cobblestoneMossy = plain(48, 36, Material.rock, 2.0F, "Moss Stone");
        ap = plain(49, 37, Material.rock, 50.0F, "Obsidian");
        torch = new BlockFlower(50, 80).setBlockName("Torch");
        fire = ar = new BlockTransparent(51, 31, Material.fire).setBlockName("Fire");
        chest = au = new BlockContainer(54, 26, Material.wood).c(2.5F).setBlockName("Chest");
        oreDiamond = plain(56, 50, Material.rock, 3.0F, "Diamond Ore");
        workbench = ay = plain(58, 59, Material.wood, 2.5F, "Crafting Table");
        aB = new BlockContainer(61, 45, Material.rock).c(3.5F).setBlockName("Furnace");
        door = new BlockFlower(64, 81).setBlockName("Wooden Door");
        oreRedstone = plain(73, 51, Material.rock, 3.0F, "Redstone Ore");
        new BlockFlower(76, 99).setPowerSource().setBlockName("Redstone Torch");
        snow = new BlockTransparent(78, 66, Material.snow).c(0.1F).setBlockName("Snow");
        ice = new BlockTransparent(79, 67, Material.ice).c(0.5F).setBlockName("Ice");
        cactus = new BlockFlower(81, 70).setBlockName("Cactus");
        clay = plain(82, 72, Material.ground, 0.6F, "Clay");
        reed = new BlockFlower(83, 73).setBlockName("Sugar cane");
        pumpkin = plain(86, 102, Material.wood, 1.0F, "Pumpkin");
        bb = plain(87, 103, Material.rock, 0.4F, "Netherrack");
        bd = new BlockTransparent(89, 105, Material.glass).c(0.3F).setBlockName("Glowstone");
        bm = plain(98, 54, Material.rock, 1.5F, "Stone Bricks");
        bn = plain(99, 142, Material.wood, 0.2F, "Mushroom");
        plain(100, 142, Material.wood, 0.2F, "Mushroom");
        bp = new BlockTransparent(101, 85, Material.iron).c(5.0F).setBlockName("Iron Bars");
        bq = new BlockTransparent(102, 49, Material.glass).c(0.3F).setBlockName("Glass Pane");
        br = plain(103, 136, Material.wood, 1.0F, "Melon");
        mycelium = by = plain(110, 77, Material.grass, 0.6F, "Mycelium");
        waterlily = new BlockFlower(111, 76).setBlockName("Lily Pad");
        bL = plain(123, 211, Material.glass, 0.3F, "Redstone Lamp");
        lightOpacity[8] = lightOpacity[9] = lightOpacity[79] = 3;
        lightOpacity[18] = 1;
        chest.stepSound = workbench.stepSound = planks.stepSound = soundWoodFootstep;
    }

    public Block setBlockName(String name) {
        this.name = name;
        return this;
    }

    /** The block's name. */
    public String r() {
        return this.name;
    }

    Block setPowerSource() {
        this.providesPower = true;
        return this;
    }

    public boolean canProvidePower() {
        return this.providesPower;
    }

    /** Sets the hardness. */
    public Block c(float hardness) {
        this.blockHardness = this.bP = hardness;
        return this;
    }

    public float getHardness() {
        return this.blockHardness;
    }

    /** Sets the step sound. */
    public Block a(StepSound sound) {
        this.stepSound = sound;
        return this;
    }

    /** Sets whether the block ticks randomly. */
    public Block a(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
        return this;
    }

    public Block setTickRandomly(boolean tickRandomly) {
        return this.a(tickRandomly);
    }

    public boolean getTickRandomly() {
        return this.tickRandomly;
    }

    /** Sets the bounds. */
    public void a(float x1, float y1, float z1, float x2, float y2, float z2) {
        this.setBlockBounds(x1, y1, z1, x2, y2, z2);
    }

    public void setBlockBounds(float x1, float y1, float z1, float x2, float y2, float z2) {
        this.minX = this.bV = x1;
        this.minY = this.bW = y1;
        this.minZ = this.bX = z1;
        this.maxX = this.bY = x2;
        this.maxY = this.bZ = y2;
        this.maxZ = this.ca = z2;
    }

    /** Sets the bounds for rendering as an item. */
    public void h() {
    }

    /** Whether the block is an opaque full cube. */
    public boolean a() {
        return true;
    }

    /** Whether the block renders as an ordinary cube. */
    public boolean b() {
        return true;
    }

    /** Render type. */
    public int d() {
        return 0;
    }

    /** Tick rate for scheduled ticks. */
    public int e() {
        return 10;
    }

    /** 0: pushed, 1: broken by a piston, 2: blocks a piston. */
    public int getMobilityFlag() {
        return this.blockMaterial.getMaterialMobility();
    }

    // ---- textures: getTextureForSide -> getTexture -> getBlockTextureFromSideAndMetadata -> a_
    public int getTextureForSide(BlockAccess world, int x, int y, int z, int side) {
        return this.getTexture(side, world.getBlockMetadata(x, y, z));
    }

    public int getTexture(int side, int metadata) {
        return this.getBlockTextureFromSideAndMetadata(side, metadata);
    }

    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        return this.a_(side);
    }

    public int a_(int side) {
        return this.blockIndexInTexture;
    }

    /** Whether the given side renders. */
    public boolean a(ali world, int x, int y, int z, int side) {
        // Only the neighbour decides here, whereas the game also renders a side whenever the
        // block's bounds stop short of that face, as on a half-height block's top, whatever the
        // neighbour is.
        return !world.isBlockOpaqueCube(x, y, z);
    }

    // ---- colours
    public int getRandomSpread() {
        return 0xFFFFFF;
    }

    public int getDroppedItemCount(int metadata) {
        return 0xFFFFFF;
    }

    public int getBlendedColor(BlockAccess world, int x, int y, int z) {
        return 0xFFFFFF;
    }

    // ---- added: a(xd) -> a(World)
    public void a(xd world, int x, int y, int z) {
        this.a((World) world, x, y, z);
    }

    public void a(World world, int x, int y, int z) {
    }

    /** Removal; the game calls it on the old block when a block is replaced. */
    public void markDecaying(ChunkPrimer world, int x, int y, int z) {
    }

    // ---- neighbour change: a(xd, ..., id) -> onNeighborBlockChange
    public void a(xd world, int x, int y, int z, int neighborId) {
        this.onNeighborBlockChange((World) world, x, y, z, neighborId);
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving entity) {
    }

    public void powerBlock(World world, int x, int y, int z, int id, int eventId) {
    }

    // ---- tick: updateTick -> a(xd, ..., Random) -> randomTick
    public void updateTick(ChunkPrimer world, int x, int y, int z, Random random) {
        this.a((xd) world, x, y, z, random);
    }

    public void a(xd world, int x, int y, int z, Random random) {
        this.randomTick(world, x, y, z, random);
    }

    public void randomTick(ChunkPrimer world, int x, int y, int z, Random random) {
    }

    // ---- bounds from state: a(ali) -> setBlockBoundsBasedOnState
    public void a(ali world, int x, int y, int z) {
        this.setBlockBoundsBasedOnState((IBlockAccess) world, x, y, z);
    }

    public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
    }

    // ---- collision box: c(World) -> c(xd)
    public AxisAlignedBB c(World world, int x, int y, int z) {
        return this.c((xd) world, x, y, z);
    }

    public wu c(xd world, int x, int y, int z) {
        return wu.b(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ);
    }

    public void getCollidingBoundingBoxes(World world, int x, int y, int z, AxisAlignedBB mask, ArrayList list) {
        AxisAlignedBB box = this.c(world, x, y, z);
        if (box != null && mask.intersectsWith(box)) {
            list.add(box);
        }
    }

    // ---- activation: onBlockActivated -> b(xd, ..., yw) -> b(World, ..., EntityPlayer)
    public boolean onBlockActivated(ChunkPrimer world, int x, int y, int z, EntityPlayer player) {
        return this.b((xd) world, x, y, z, (yw) player);
    }

    public boolean b(xd world, int x, int y, int z, yw player) {
        return this.b((World) world, x, y, z, (EntityPlayer) player);
    }

    public boolean b(World world, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public void onBlockClicked(ChunkPrimer world, int x, int y, int z, EntityPlayer player) {
    }

    public float getPlayerRelativeBlockHardness(EntityPlayer player) {
        if (this.blockHardness < 0.0F) {
            return 0.0F;
        }
        if (!player.canHarvestBlock(this)) {
            return 1.0F / this.blockHardness / 100.0F;
        }
        return player.getCurrentPlayerStrVsBlock(this) / this.blockHardness / 30.0F;
    }

    // ---- drops
    public int quantityDropped(Random random) {
        return 1;
    }

    public int idDropped(int metadata, Random random, int fortuneLevel) {
        return this.blockID;
    }

    protected int getDamageDropped(int metadata) {
        return 0;
    }

    /** Drops the block's items. */
    public void a(xd world, int x, int y, int z, int metadata, int fortune) {
        this.dropBlockAsItem((World) world, x, y, z, metadata, fortune);
    }

    public void dropBlockAsItem(World world, int x, int y, int z, int metadata, int fortune) {
        if (world.isRemote) {
            return;
        }
        int count = this.quantityDropped(world.rand);
        for (int i = 0; i < count; ++i) {
            int id = this.idDropped(metadata, world.rand, fortune);
            if (id > 0) {
                // The item appears at the block's exact centre, whereas the game puts it at a
                // random point around the centre.
                fq item = new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, new aan(id, 1, this.getDamageDropped(metadata)));
                item.c = 10;
                world.spawnEntityInWorld(item);
            }
        }
    }

    // ---- harvest: harvestBlock -> a(xd, yw, ...) -> dropBlockAsItem(ChunkPrimer, EntityPlayer, ...)
    public void harvestBlock(ChunkPrimer world, EntityPlayer player, int x, int y, int z, int metadata) {
        this.a((xd) world, (yw) player, x, y, z, metadata);
    }

    public void a(xd world, yw player, int x, int y, int z, int metadata) {
        this.dropBlockAsItem((ChunkPrimer) world, (EntityPlayer) player, x, y, z, metadata);
    }

    public void dropBlockAsItem(ChunkPrimer world, EntityPlayer player, int x, int y, int z, int metadata) {
        player.a(gv.C[this.blockID], 1);
        // Fortune is always 0 here, with no other path; the game reads fortune and silk touch from
        // the player's tools and adds hunger exhaustion before dropping.
        this.dropBlockAsItem((World) world, x, y, z, metadata, 0);
    }
}
