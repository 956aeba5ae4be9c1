/*
 * A 9 by 7 by 11 structure piece that, on its first build call, moves its bounds to rest on the
 * measured average ground, then lays out a hollow room with mossy-random walls, a two-sided plank
 * roof, glass windows, two doors and a tiled floor patch. createPiece builds it only when the
 * oriented box passes isLargeEnough and overlaps no earlier piece. Accent blocks are mossy or
 * plain cobblestone, chosen again on every build call from the chunk primer's random, and each
 * footprint column is cleared above and filled below.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class JungleTemple extends AbstractBranchingPiece {
  /**
   * -1 means the ground has not been measured yet; once set, the bounds are shifted once and never
   * again.
   */
  private int groundLevel = -1;

  public JungleTemple(int depth, Random random, BoundingBox2 boundingBox, int orientation) {
    super(depth);
    this.coordBaseMode = orientation;
    this.boundingBox = boundingBox;
  }

  /**
   * Adds no child pieces, so nothing branches from this piece.
   */
  public void addComponentParts(StructureStart root, List children, Random random) {
  }

  public static JungleTemple createPiece(List parentPieces, Random random, int x, int y, int z,
      int direction, int depth) {
    // Box spans 9 wide, 7 high and 11 deep from (x, y, z), rotated by direction.
    BoundingBox2 bounds = BoundingBox2.createOriented(x, y, z, 0, 0, 0, 9, 7, 11, direction);
    return isLargeEnough(bounds) && StructureStart.findIntersecting(parentPieces, bounds) == null
        ? new JungleTemple(depth, random, bounds, direction) : null;
  }

  public boolean addComponentParts(ChunkPrimer chunkPrimer, Random random,
      BoundingBox2 structureBounds) {
    if (this.groundLevel < 0) {
      this.groundLevel = this.getAverageGroundLevel(chunkPrimer, structureBounds);
      // no ground found inside the bounds yet, try again later
      if (this.groundLevel < 0) {
        return true;
      }

      // Moves the box so its top sits at ground plus 6: with ground 64 and maxY 70 the offset is
      // 64-70+7-1 = 0, with maxY 75 it is -5.
      this.boundingBox.offset(0, this.groundLevel - this.boundingBox.maxY + 7 - 1, 0);
    }

    int wallBlockId = chunkPrimer.rand.nextBoolean() ? Block.cobblestoneMossy.blockID
        : Block.cobblestone.blockID;

    // Empties the interior x 1..7, y 1..4, z 1..4 with block id 0 before the shell is drawn.
    fillWithBlocks(chunkPrimer, structureBounds, 1, 1, 1, 7, 4, 4, 0, 0, false);

    // These mossy fills form the floor, the end walls at x 0 and 8, the long walls at z 0 and 5 in
    // two bands, and the roof rows at heights 4 and 5.
    fillWithMossyRandom(chunkPrimer, structureBounds, 1, 0, 1, 7, 0, 4);
    fillWithMossyRandom(chunkPrimer, structureBounds, 0, 0, 0, 0, 3, 5);
    fillWithMossyRandom(chunkPrimer, structureBounds, 8, 0, 0, 8, 3, 5);
    fillWithMossyRandom(chunkPrimer, structureBounds, 1, 0, 0, 7, 1, 0);
    fillWithMossyRandom(chunkPrimer, structureBounds, 1, 0, 5, 7, 1, 5);
    fillWithMossyRandom(chunkPrimer, structureBounds, 1, 2, 0, 7, 3, 0);
    fillWithMossyRandom(chunkPrimer, structureBounds, 1, 2, 5, 7, 3, 5);
    fillWithMossyRandom(chunkPrimer, structureBounds, 0, 4, 1, 8, 4, 1);
    fillWithMossyRandom(chunkPrimer, structureBounds, 0, 4, 4, 8, 4, 4);
    fillWithMossyRandom(chunkPrimer, structureBounds, 0, 5, 2, 8, 5, 3);

    placeBlock(chunkPrimer, wallBlockId, 0, 0, 4, 2, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 0, 4, 3, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 8, 4, 2, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 8, 4, 3, structureBounds);

    // For y2 from -1 to 2, plank rows at height 4+y2 run x -1..9 at z=y2 and z=5-y2, so the slopes
    // meet at z 2 and 3 at height 6 and overhang to z -1 and 6 at height 3.
    for (int y2 = -1; y2 <= 2; ++y2) {
      for (int x2 = 0; x2 <= 10; ++x2) {
        placeBlock(chunkPrimer, Block.planks.blockID, 0, x2 - 1, 4 + y2, y2, structureBounds);
        placeBlock(chunkPrimer, Block.planks.blockID, 0, x2 - 1, 4 + y2, 5 - y2, structureBounds);
      }
    }

    // Accent pillars and glass at height 2 make the windows: glass fills z 2 and 3 in each end
    // wall and single spots in the long walls.
    placeBlock(chunkPrimer, wallBlockId, 0, 0, 2, 1, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 0, 2, 4, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 8, 2, 1, structureBounds);
    placeBlock(chunkPrimer, wallBlockId, 0, 8, 2, 4, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 0, 2, 2, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 0, 2, 3, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 8, 2, 2, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 8, 2, 3, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 2, 2, 5, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 3, 2, 5, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 5, 2, 0, structureBounds);
    placeBlock(chunkPrimer, Block.glass.blockID, 0, 6, 2, 5, structureBounds);

    // Tiled floor patch over x 5..7, z 1..3, with two smooth stone blocks on top at x 6.
    fillWithBlocks(chunkPrimer, structureBounds, 5, 0, 1, 7, 0, 3,
        Block.stoneSmoothTiles.blockID, Block.stoneSmoothTiles.blockID, false);
    placeBlock(chunkPrimer, Block.stoneSmooth.blockID, 0, 6, 1, 1, structureBounds);
    placeBlock(chunkPrimer, Block.stoneSmooth.blockID, 0, 6, 1, 2, structureBounds);
    // Each doorway is cleared two high before placeDoor, at x 2 on the z 0 wall and x 6 on the z 5
    // wall.
    placeBlock(chunkPrimer, 0, 0, 2, 1, 0, structureBounds);
    placeBlock(chunkPrimer, 0, 0, 2, 2, 0, structureBounds);
    placeDoor(chunkPrimer, structureBounds, random, 2, 1, 0,
        getOrientedMetadata(Block.door.blockID, 1));
    placeBlock(chunkPrimer, 0, 0, 6, 1, 5, structureBounds);
    placeBlock(chunkPrimer, 0, 0, 6, 2, 5, structureBounds);
    placeDoor(chunkPrimer, structureBounds, random, 6, 1, 5,
        getOrientedMetadata(Block.door.blockID, 1));

    // For every column of the 9 by 6 footprint, clears from height 7 upward and fills downward
    // from -1 with the accent block.
    for (int z2 = 0; z2 < 6; ++z2) {
      for (int x2 = 0; x2 < 9; ++x2) {
        clearUpwards(chunkPrimer, x2, 7, z2, structureBounds);
        fillDownwards(chunkPrimer, wallBlockId, 0, x2, -1, z2, structureBounds);
      }
    }

    processChunk(chunkPrimer, structureBounds, 4, 1, 2, 2);
    // Returns true on every path, including the deferred one when no ground was found.
    return true;
  }

  @Override
  protected int getRandomWeight(int index) {
    // Only index 0 has a weight (4); every other index gets 0.
    return index == 0 ? 4 : 0;
  }
}
