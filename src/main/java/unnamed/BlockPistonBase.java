/*
 * Implements a piston block that keeps its facing in the low three metadata bits and its extended
 * state in bit 8, and moves blocks in front of it when powered. Placement, neighbour changes and
 * the a(World,...) hook all call tryMove, which checks power and, for an extension, whether
 * canPushLine accepts the line ahead; it then passes event 0 or 1 to world.playNoteAt. Those codes
 * match the ones powerBlock handles: pushBlocks shifts up to twelve blocks, and a retraction turns
 * the base into a moving block and, when sticky, pulls back one block. The static ignoreUpdates
 * flag is shared by every piston and keeps tryMove from running while powerBlock edits the world.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BlockPistonBase extends Block {
   /**
    * Set once in the constructor; it picks the texture, adds bit 8 to the extension head's
    * metadata and decides whether retraction pulls a block back.
    */
   private boolean sticky;
   // Suppresses neighbour-triggered updates while the piston itself is moving blocks
   private static boolean ignoreUpdates = false;

   public BlockPistonBase(int id, int texture, boolean sticky) {
      super(id, texture, Material.E);
      this.sticky = sticky;
      a(h);
      c(0.5F);
   }

   /**
    * Sticky and plain pistons return different base texture indices.
    */
   public int getTextureIndex() {
      return this.sticky ? 106 : 107;
   }

   @Override
   public int getBlockTextureFromSideAndMetadata(int side, int meta) {
      // Facing values above 5 fall back to the base texture. The faced side shows the base texture
      // only while retracted with full-cube bounds, otherwise 110. The opposite side gets 109 and
      // the other four sides 108; e.g. meta 9 (facing 1, extended) queried for side 1 gives 110.
      int facing = getFacing(meta);
      return facing > 5 ? this.blockIndexInTexture : (side == facing ? (!isExtended(meta) && this.minX <= 0.0D && this.minY <= 0.0D && this.minZ <= 0.0D && this.maxX >= 1.0D && this.maxY >= 1.0D && this.maxZ >= 1.0D ? this.blockIndexInTexture : 110) : (side == Facing.oppositeSide[facing] ? 109 : 108));
   }

   @Override
   public int d() {
      return 16;
   }

   @Override
   public boolean a() {
      return false;
   }

   @Override
   public boolean b(World world, int x, int y, int z, EntityPlayer player) {
      return false;
   }

   @Override
   public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving entity) {
      world.f(x, y, z, getPlacementFacing(world, x, y, z, (EntityPlayer)entity));
      if (!world.isRemote && !ignoreUpdates) {
         tryMove(world, x, y, z);
      }

   }

   /**
    * On the client, or while any piston is inside powerBlock, a neighbour change does nothing.
    */
   @Override
   public void onNeighborBlockChange(World world, int x, int y, int z, int id) {
      if (!world.isRemote && !ignoreUpdates) {
         tryMove(world, x, y, z);
      }

   }

   @Override
   public void a(World world, int x, int y, int z) {
      // Unlike the other two triggers, this one also requires that no tile entity exists at the
      // piston's position.
      if (!world.isRemote && world.getBlockTileEntity(x, y, z) == null && !ignoreUpdates) {
         tryMove(world, x, y, z);
      }

   }

   private void tryMove(World world, int x, int y, int z) {
      // Extends only when powered, retracted and the line ahead passes canPushLine; retracts when
      // unpowered and extended; metadata 7 skips both branches. Example: meta 3, powered, clear
      // line calls world.c with 11 and playNoteAt with event 0 and facing 3.
      int metadata = world.getBlockMetadata(x, y, z);
      int facing = getFacing(metadata);
      boolean powered = isIndirectlyPowered(world, x, y, z, facing);
      if (metadata != 7)
          if (powered && !isExtended(metadata)) {
         if (canPushLine(world, x, y, z, facing)) {
            world.c(x, y, z, facing | 8);
            world.playNoteAt(x, y, z, 0, facing);
         }
      } else if (!powered && isExtended(metadata)) {
         world.c(x, y, z, facing);
         world.playNoteAt(x, y, z, 1, facing);
      }

   }

   private boolean isIndirectlyPowered(World world, int x, int y, int z, int facing) {
      // Checks the five neighbours other than the faced one, then the piston's own cell, the cell
      // two above and the four sides of the cell directly above, so power reaching the block above
      // also counts.
      return facing != 0 && world.isBlockIndirectlyProvidingPowerTo(x, y - 1, z, 0) || facing != 1 && world.isBlockIndirectlyProvidingPowerTo(x, y + 1, z, 1) || facing != 2 && world.isBlockIndirectlyProvidingPowerTo(x, y, z - 1, 2) || facing != 3 && world.isBlockIndirectlyProvidingPowerTo(x, y, z + 1, 3) || facing != 5 && world.isBlockIndirectlyProvidingPowerTo(x + 1, y, z, 5) || facing != 4 && world.isBlockIndirectlyProvidingPowerTo(x - 1, y, z, 4) || world.isBlockIndirectlyProvidingPowerTo(x, y, z, 0) || world.isBlockIndirectlyProvidingPowerTo(x, y + 2, z, 1) || world.isBlockIndirectlyProvidingPowerTo(x, y + 1, z - 1, 2) || world.isBlockIndirectlyProvidingPowerTo(x, y + 1, z + 1, 3) || world.isBlockIndirectlyProvidingPowerTo(x - 1, y + 1, z, 4) || world.isBlockIndirectlyProvidingPowerTo(x + 1, y + 1, z, 5);
   }

   // Event 0 extends the piston, event 1 retracts it
   @Override
   public void powerBlock(World world, int x, int y, int z, int event, int facing) {
      // Held high for the whole handler and lowered only around the setBlockWithNotify calls that
      // clear cells, so those notifications reach neighbours while the other world edits here
      // cannot re-enter tryMove.
      ignoreUpdates = true;
      if (event == 0) {
         // pushBlocks repeats the canPushLine walk, so a failure means the line no longer passes;
         // world.c then receives the bare, un-extended facing.
         if (pushBlocks(world, x, y, z, facing)) {
            world.f(x, y, z, facing | 8);
            world.playSoundEffect((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "tile.piston.out", 0.5F, world.rand.nextFloat() * 0.25F + 0.6F);
         } else {
            world.c(x, y, z, facing);
         }
      } else if (event == 1) {
         TileEntity tileEntity = world.getBlockTileEntity(x + Facing.offsetsXForSide[facing], y + Facing.offsetsYForSide[facing], z + Facing.offsetsZForSide[facing]);
         if (tileEntity != null && tileEntity instanceof TileEntityPiston) {
            ((TileEntityPiston)tileEntity).clearPistonTileEntity();
         }

         // The base becomes a moving block carrying this piston's id; its flags false,true differ
         // from true,false for pushed blocks and false,false for a pulled block.
         world.setBlockAndMetadata(x, y, z, Block.pistonMoving.blockID, facing);
         world.setBlockTileEntity(x, y, z, BlockPistonMoving.getTileEntity(this.blockID, facing, facing, false, true));
         if (this.sticky) {
            // Two cells ahead is the block just beyond the retracting head; e.g. facing 1 at y 64
            // reads y 66.
            int x2 = x + Facing.offsetsXForSide[facing] * 2;
            int y2 = y + Facing.offsetsYForSide[facing] * 2;
            int z2 = z + Facing.offsetsZForSide[facing] * 2;
            int id2 = world.getBlockId(x2, y2, z2);
            int meta2 = world.getBlockMetadata(x2, y2, z2);
            boolean setAir = false;
            // A block still extending the same way has clearPistonTileEntity called and its stored
            // id and metadata read; setAir then skips both pull branches, so neither that cell nor
            // the head cell is cleared here.
            if (id2 == Block.pistonMoving.blockID) {
               TileEntity movingTileEntity = world.getBlockTileEntity(x2, y2, z2);
               if (movingTileEntity != null && movingTileEntity instanceof TileEntityPiston) {
                  TileEntityPiston movingPiston = (TileEntityPiston)movingTileEntity;
                  if (movingPiston.getPistonOrientation() == facing && movingPiston.isExtending()) {
                     movingPiston.clearPistonTileEntity();
                     id2 = movingPiston.getStoredBlockID();
                     meta2 = movingPiston.getBlockMetadata();
                     setAir = true;
                  }
               }
            }

            // Pulls only a pushable block with mobility flag 0, or Block.Z or Block.V when
            // canPushBlock accepts them; x,y,z move to the head cell, which takes the pulled
            // block, and the source cell is cleared with notifications on.
            if (!setAir && id2 > 0 && canPushBlock(id2, world, x2, y2, z2, false) && (Block.blocksList[id2].getMobilityFlag() == 0 || id2 == Block.Z.blockID || id2 == Block.V.blockID)) {
               x += Facing.offsetsXForSide[facing];
               y += Facing.offsetsYForSide[facing];
               z += Facing.offsetsZForSide[facing];
               world.setBlockAndMetadata(x, y, z, Block.pistonMoving.blockID, meta2);
               world.setBlockTileEntity(x, y, z, BlockPistonMoving.getTileEntity(id2, meta2, facing, false, false));
               ignoreUpdates = false;
               world.setBlockWithNotify(x2, y2, z2, 0);
               ignoreUpdates = true;
            } else if (!setAir) {
               ignoreUpdates = false;
               world.setBlockWithNotify(x + Facing.offsetsXForSide[facing], y + Facing.offsetsYForSide[facing], z + Facing.offsetsZForSide[facing], 0);
               ignoreUpdates = true;
            }
         } else {
            ignoreUpdates = false;
            world.setBlockWithNotify(x + Facing.offsetsXForSide[facing], y + Facing.offsetsYForSide[facing], z + Facing.offsetsZForSide[facing], 0);
            ignoreUpdates = true;
         }

         // After a pull, x,y,z were advanced one cell, so the sound then plays at the head cell.
         world.playSoundEffect((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "tile.piston.in", 0.5F, world.rand.nextFloat() * 0.15F + 0.6F);
      }

      ignoreUpdates = false;
   }

   @Override
   public void setBlockBoundsBasedOnState(IBlockAccess reader, int x, int y, int z) {
      int meta = reader.getBlockMetadata(x, y, z);
      // When extended the base shrinks to three quarters on its faced side, e.g. facing 1 gives
      // maxY 0.75; this also changes which texture the faced side shows.
      if (isExtended(meta)) {
         switch(getFacing(meta)) {
         case 0:
            setBlockBounds(0.0F, 0.25F, 0.0F, 1.0F, 1.0F, 1.0F);
            break;
         case 1:
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
            break;
         case 2:
            setBlockBounds(0.0F, 0.0F, 0.25F, 1.0F, 1.0F, 1.0F);
            break;
         case 3:
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.75F);
            break;
         case 4:
            setBlockBounds(0.25F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            break;
         case 5:
            setBlockBounds(0.0F, 0.0F, 0.0F, 0.75F, 1.0F, 1.0F);
         }
      } else {
         setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      }

   }

   @Override
   public void h() {
      setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
   }

   @Override
   public void getCollidingBoundingBoxes(World world, int x, int y, int z, AxisAlignedBB aabb, ArrayList list) {
      // Collisions always use the full cube whatever the extension state.
      setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      super.getCollidingBoundingBoxes(world, x, y, z, aabb, list);
   }

   @Override
   public AxisAlignedBB c(World world, int x, int y, int z) {
      // Bounds are refreshed from the stored metadata before the superclass builds the box.
      setBlockBoundsBasedOnState(world, x, y, z);
      return super.c(world, x, y, z);
   }

   @Override
   public boolean b() {
      return false;
   }

   // The low three metadata bits hold the facing
   public static int getFacing(int metadata) {
      return metadata & 7;
   }

   // Metadata bit 8 marks the piston as extended
   public static boolean isExtended(int metadata) {
      return (metadata & 8) != 0;
   }

   private static int getPlacementFacing(World world, int x, int y, int z, EntityPlayer player) {
      // Within two blocks horizontally, yFix (posY + 1.82 - yOffset) above y by more than 2 gives
      // facing 1, below y gives 0. Otherwise yaw is rounded to four quadrants: yaw 90 gives
      // floor(1.5)=1, so 5; yaw 0 gives 2, 180 gives 3, 270 gives 4.
      if (MathHelper.abs((float)player.posX - (float)x) < 2.0F && MathHelper.abs((float)player.posZ - (float)z) < 2.0F) {
         double yFix = player.posY + 1.82D - (double)player.yOffset;
         if (yFix - (double)y > 2.0D) {
            return 1;
         }

         if ((double)y - yFix > 0.0D) {
            return 0;
         }
      }

      int rot = MathHelper.floor_double((double)(player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;
      return rot == 0 ? 2 : (rot == 1 ? 5 : (rot == 2 ? 3 : (rot == 3 ? 4 : 0)));
   }

   private static boolean canPushBlock(int id, World world, int x, int y, int z, boolean allowPiston) {
      // Rejects Block.ap, hardness -1, mobility flag 2, and flag 1 unless allowPiston; Block.Z and
      // Block.V skip those checks and fail only with their extended bit set. Any BlockContainer is
      // refused.
      if (id == Block.ap.blockID) {
         return false;
      } else if (id != Block.Z.blockID && id != Block.V.blockID) {
         if (Block.blocksList[id].getHardness() == -1.0F) {
            return false;
         } else if (Block.blocksList[id].getMobilityFlag() == 2) {
            return false;
         } else if (!allowPiston && Block.blocksList[id].getMobilityFlag() == 1) {
            return false;
         }
      } else if (isExtended(world.getBlockMetadata(x, y, z))) {
         return false;
      }

      return !(Block.blocksList[id] instanceof BlockContainer);
   }

   private static boolean canPushLine(World world, int x, int y, int z, int facing) {
      // Walks at most 13 cells from the face: air succeeds, a flag-1 block succeeds since
      // pushBlocks destroys it, an unpushable block fails unless it is Block.ap past the first
      // cell, and a pushable block at dist 12 fails, so at most twelve move. Cells at y 0 or 255
      // and beyond fail.
      int x2 = x + Facing.offsetsXForSide[facing];
      int y2 = y + Facing.offsetsYForSide[facing];
      int z2 = z + Facing.offsetsZForSide[facing];

      for(int dist = 0; dist < 13; ++dist) {
         if (y2 <= 0 || y2 >= 255) {
            return false;
         }

         int id = world.getBlockId(x2, y2, z2);
         if (id == 0) {
            break;
         }

         if (!canPushBlock(id, world, x2, y2, z2, true)) {
            if (id == Block.ap.blockID && dist > 0) {
               return true;
            }

            return false;
         }

         if (Block.blocksList[id].getMobilityFlag() == 1) {
            break;
         }

         if (dist == 12) {
            return false;
         }

         x2 += Facing.offsetsXForSide[facing];
         y2 += Facing.offsetsYForSide[facing];
         z2 += Facing.offsetsZForSide[facing];
      }

      return true;
   }

   private boolean pushBlocks(World world, int x, int y, int z, int facing) {
      // Same walk as canPushLine but with side effects; it leaves x2,y2,z2 at the free cell where
      // the line ends.
      int x2 = x + Facing.offsetsXForSide[facing];
      int y2 = y + Facing.offsetsYForSide[facing];
      int z2 = z + Facing.offsetsZForSide[facing];

      for(int dist = 0; dist < 13; ++dist) {
         if (y2 <= 0 || y2 >= 255) {
            return false;
         }

         int id = world.getBlockId(x2, y2, z2);
         if (id == 0) {
            break;
         }

         if (!canPushBlock(id, world, x2, y2, z2, true)) {
            // Block.ap past the first cell: the block just before it is dropped and removed, and
            // that emptied cell becomes the end of the line.
            if (id != Block.ap.blockID || dist <= 0) {
               return false;
            }

            int dx = x2 - Facing.offsetsXForSide[facing];
            int dy = y2 - Facing.offsetsYForSide[facing];
            int dz = z2 - Facing.offsetsZForSide[facing];
            int movedId = world.getBlockId(dx, dy, dz);
            int movedMeta = world.getBlockMetadata(dx, dy, dz);
            Block.blocksList[movedId].dropBlockAsItem(world, dx, dy, dz, movedMeta, 0);
            world.setBlockWithNotify(dx, dy, dz, 0);
            x2 = dx;
            y2 = dy;
            z2 = dz;
            break;
         }

         // A flag-1 block is dropped as an item and removed, freeing its cell as the end.
         if (Block.blocksList[id].getMobilityFlag() == 1) {
            Block.blocksList[id].dropBlockAsItem(world, x2, y2, z2, world.getBlockMetadata(x2, y2, z2), 0);
            world.setBlockWithNotify(x2, y2, z2, 0);
            break;
         }

         if (dist == 12) {
            return false;
         }

         x2 += Facing.offsetsXForSide[facing];
         y2 += Facing.offsetsYForSide[facing];
         z2 += Facing.offsetsZForSide[facing];
      }

      double speed = 1.2D;
      // Each entity in the cell directly ahead gets 1.2 added to its motion along the facing;
      // pushing up also resets fallDistance.
      AxisAlignedBB aabb = AxisAlignedBB.getBoundingBoxFromPool((double)(x + Facing.offsetsXForSide[facing]), (double)(y + Facing.offsetsYForSide[facing]), (double)(z + Facing.offsetsZForSide[facing]), (double)(x + Facing.offsetsXForSide[facing] + 1), (double)(y + Facing.offsetsYForSide[facing] + 1), (double)(z + Facing.offsetsZForSide[facing] + 1));
      List list = world.getEntitiesWithinAABB(Entity.class, aabb);
      if (list != null && !list.isEmpty()) {
         for(int ix = 0; ix < list.size(); ++ix) {
            Entity e = (Entity)list.get(ix);
            e.motionX += (double)Facing.offsetsXForSide[facing] * speed;
            e.motionY += (double)Facing.offsetsYForSide[facing] * speed;
            e.motionZ += (double)Facing.offsetsZForSide[facing] * speed;
            if (facing == 1) {
               e.fallDistance = 0.0F;
            }
         }
      }

      // Fills from the far end back toward the base so no block is overwritten before it is
      // copied; the cell next to the base gets the extension head. Example: blocks at x 11 and 12,
      // base at x 10, facing 5: x 13 takes x 12's block, x 12 takes x 11's, x 11 gets the head.
      while(x2 != x || y2 != y || z2 != z) {
         int dx = x2 - Facing.offsetsXForSide[facing];
         int dy = y2 - Facing.offsetsYForSide[facing];
         int dz = z2 - Facing.offsetsZForSide[facing];
         int movedId = world.getBlockId(dx, dy, dz);
         int movedMeta = world.getBlockMetadata(dx, dy, dz);
         if (movedId == this.blockID && dx == x && dy == y && dz == z) {
            world.setBlockAndMetadata(x2, y2, z2, Block.pistonMoving.blockID, facing | (this.sticky ? 8 : 0));
            world.setBlockTileEntity(x2, y2, z2, BlockPistonMoving.getTileEntity(Block.pistonExtension.blockID, facing | (this.sticky ? 8 : 0), facing, true, false));
         } else {
            world.setBlockAndMetadata(x2, y2, z2, Block.pistonMoving.blockID, movedMeta);
            world.setBlockTileEntity(x2, y2, z2, BlockPistonMoving.getTileEntity(movedId, movedMeta, facing, true, false));
         }

         x2 = dx;
         y2 = dy;
         z2 = dz;
      }

      return true;
   }
}
