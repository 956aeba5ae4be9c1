/*
 * Stand-in for the game's structure piece: a box in the world facing coordBaseMode, built in its
 * own local coordinates (x across, y up from the box's floor, z along its facing) and clipped to
 * the box being built. Not part of the mod.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructureStart {
    public int coordBaseMode;
    public BoundingBox2 boundingBox;
    private final int componentType;
    private int inhabitants;

    protected StructureStart(int componentType) {
        this.componentType = componentType;
    }

    public int getComponentType() {
        return this.componentType;
    }

    /** Adds the pieces this piece leads to. */
    public void addComponentParts(StructureStart start, List pieces, Random random) {
    }

    /** Builds the part of the piece inside the clip box; false when it could not. */
    public abstract boolean addComponentParts(ChunkPrimer world, Random random, BoundingBox2 clip);

    /** The first piece in the list whose box meets the given box, or null. */
    public static StructureStart findIntersecting(List pieces, BoundingBox2 box) {
        for (Iterator it = pieces.iterator(); it.hasNext();) {
            StructureStart piece = (StructureStart) it.next();
            if (piece.boundingBox != null && piece.boundingBox.intersectsWith(box)) {
                return piece;
            }
        }
        return null;
    }

    protected int getXWithOffset(int x, int z) {
        switch (this.coordBaseMode) {
            case 1:
                return this.boundingBox.maxX - z;
            case 3:
                return this.boundingBox.minX + z;
            default:
                return this.boundingBox.minX + x;
        }
    }

    protected int getYWithOffset(int y) {
        return this.boundingBox.minY + y;
    }

    protected int getZWithOffset(int x, int z) {
        switch (this.coordBaseMode) {
            case 0:
                return this.boundingBox.minZ + z;
            case 2:
                return this.boundingBox.maxZ - z;
            default:
                return this.boundingBox.minZ + x;
        }
    }

    /** A door's metadata turned with the piece; other blocks keep theirs. */
    protected int getOrientedMetadata(int id, int metadata) {
        return id == Block.door.blockID ? metadata + this.coordBaseMode + 1 & 3 : metadata;
    }

    protected int getBlockIdAt(ChunkPrimer world, int x, int y, int z, BoundingBox2 clip) {
        int wx = this.getXWithOffset(x, z), wy = this.getYWithOffset(y), wz = this.getZWithOffset(x, z);
        return clip.isVecInside(wx, wy, wz) ? world.getBlockId(wx, wy, wz) : 0;
    }

    protected void placeBlock(ChunkPrimer world, int id, int metadata, int x, int y, int z, BoundingBox2 clip) {
        int wx = this.getXWithOffset(x, z), wy = this.getYWithOffset(y), wz = this.getZWithOffset(x, z);
        if (clip.isVecInside(wx, wy, wz)) {
            world.setBlockAndMetadata(wx, wy, wz, id, metadata);
        }
    }

    /** Fills a local box: its shell with one block, its inside with another; existingOnly keeps air. */
    protected void fillWithBlocks(ChunkPrimer world, BoundingBox2 clip, int x1, int y1, int z1, int x2, int y2, int z2, int shellId, int insideId, boolean existingOnly) {
        for (int y = y1; y <= y2; ++y) {
            for (int x = x1; x <= x2; ++x) {
                for (int z = z1; z <= z2; ++z) {
                    if (!existingOnly || this.getBlockIdAt(world, x, y, z, clip) != 0) {
                        boolean shell = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
                        this.placeBlock(world, shell ? shellId : insideId, 0, x, y, z, clip);
                    }
                }
            }
        }
    }

    protected void placeDoor(ChunkPrimer world, BoundingBox2 clip, Random random, int x, int y, int z, int metadata) {
        this.placeBlock(world, Block.door.blockID, metadata, x, y, z, clip);
        this.placeBlock(world, Block.door.blockID, metadata | 8, x, y + 1, z, clip);
    }

    /** Clears the column from the local position up to the sky. */
    protected void clearUpwards(ChunkPrimer world, int x, int y, int z, BoundingBox2 clip) {
        int wx = this.getXWithOffset(x, z), wz = this.getZWithOffset(x, z);
        for (int wy = this.getYWithOffset(y); wy < 128 && clip.isVecInside(wx, wy, wz); ++wy) {
            world.setBlock(wx, wy, wz, 0);
        }
    }

    /** Fills the column from the local position down through air and liquid. */
    protected void fillDownwards(ChunkPrimer world, int id, int metadata, int x, int y, int z, BoundingBox2 clip) {
        int wx = this.getXWithOffset(x, z), wz = this.getZWithOffset(x, z);
        for (int wy = this.getYWithOffset(y); wy > 1 && clip.isVecInside(wx, wy, wz)
                && (world.getBlockId(wx, wy, wz) == 0 || world.getBlockMaterial(wx, wy, wz).isLiquid()); --wy) {
            world.setBlockAndMetadata(wx, wy, wz, id, metadata);
        }
    }

    /** Places up to count villagers at the local position, once each over all builds of the piece. */
    protected void spawnInhabitants(ChunkPrimer world, BoundingBox2 clip, int x, int y, int z, int count) {
        int wx = this.getXWithOffset(x, z), wy = this.getYWithOffset(y), wz = this.getZWithOffset(x, z);
        for (; this.inhabitants < count && clip.isVecInside(wx, wy, wz); ++this.inhabitants) {
            EntityLiving villager = new EntityLiving(world);
            villager.setPosition(wx + 0.5D, wy, wz + 0.5D);
            world.spawnEntityInWorld(villager);
        }
    }
}
