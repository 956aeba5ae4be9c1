/*
 * Breaks blocks over several ticks in survival mode. updateBlockDamage adds the block's
 * player-relative hardness to breakProgress for one target each tick. Changing the target resets
 * the progress, and a progress of 1 breaks the block and starts a 5-tick cooldown. flushUpdates
 * saves the progress as prevBreakProgress each tick, and applyPartialTick blends the two values to
 * set the hand offsets. breakBlock wraps the parent's removal, informs the held item and calls
 * harvestBlock.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class SurvivalBlockBreaker extends PlayerController {

	/**
	 * -1 means no target has been recorded yet.
	 */
	private int targetX = -1;
	private int targetY = -1;
	private int targetZ = -1;
	float breakProgress = 0.0F;
	private float prevBreakProgress = 0.0F;
	/**
	 * Counts damage ticks so the break sound plays only on every fourth one.
	 */
	private float stepCounter = 0.0F;
	private int cooldownTicks = 0;

	public SurvivalBlockBreaker(Minecraft minecraft) {
		super(minecraft);
	}

	@Override
	public void resetRotation(EntityPlayer player) {
		player.rotationYaw = -180.0F;
	}

	@Override
	public boolean isSurvivalMode() {
		return true;
	}

	@Override
	public boolean breakBlock(int x, int y, int z, int side) {
		// Id and metadata are read before super.breakBlock changes the block, so harvesting uses
		// the block that was there.
		int blockId = this.mc.f.getBlockId(x, y, z);
		int metadata = this.mc.f.getBlockMetadata(x, y, z);
		boolean result = super.breakBlock(x, y, z, side);
		ItemStack heldItem = this.mc.h.getCurrentItem();
		// Checked before the held item may be destroyed below, so the decision uses the item held
		// when the block broke.
		boolean canHarvest = this.mc.h.canHarvestBlock(Block.blocksList[blockId]);
		if(heldItem != null) {
			heldItem.onBlockDestroyed(blockId, x, y, z, this.mc.h);
			if(heldItem.a == 0) {
				heldItem.onItemDestroyed(this.mc.h);
				this.mc.h.destroyCurrentItem();
			}
		}

		if(result && canHarvest) {
			Block.blocksList[blockId].harvestBlock(this.mc.f, this.mc.h, x, y, z, metadata);
		}

		return result;
	}

	@Override
	public void damageBlock(int x, int y, int z, int side) {
		if(this.mc.h.canPlayerEdit(x, y, z)) {
			this.mc.f.onBlockHit(this.mc.h, x, y, z, side);
			int blockId = this.mc.f.getBlockId(x, y, z);
			// onBlockClicked fires only on the first hit, while no progress has built up.
			if(blockId > 0 && breakProgress == 0.0F) {
				Block.blocksList[blockId].onBlockClicked(this.mc.f, x, y, z, this.mc.h);
			}
			// A block whose relative hardness is 1 or more breaks on the click itself.
			if(blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(this.mc.h) >= 1.0F) {
				breakBlock(x, y, z, side);
			}
		}
	}

	@Override
	public void reset() {
		breakProgress = 0.0F;
		cooldownTicks = 0;
	}

	@Override
	public void updateBlockDamage(int x, int y, int z, int side) {
		// After a break, the next 5 calls do nothing at all.
		if(this.cooldownTicks > 0) {
			this.cooldownTicks--;
		} else if(x == this.targetX && y == this.targetY && z == this.targetZ) {
			int blockId = this.mc.f.getBlockId(x, y, z);
			if(!this.mc.h.canPlayerEdit(x, y, z)) return;
			if(blockId == 0) return;
			Block block = Block.blocksList[blockId];
			// With a hardness of 0.25 per tick, the block breaks on the fourth call.
			breakProgress += block.getPlayerRelativeBlockHardness(this.mc.h);
			// play the breaking sound every fourth tick
			if(this.stepCounter % 4.0F == 0.0F && block != null) {
				this.mc.C.playSound(
					block.stepSound.getBreakSound(),
					(float)x + 0.5F,
					(float)y + 0.5F,
					(float)z + 0.5F,
					(block.stepSound.getVolume() + 1.0F) / 8.0F,
					block.stepSound.getPitch() * 0.5F
				);
			}

			this.stepCounter++;
			if(breakProgress >= 1.0F) {
				breakBlock(x, y, z, side);
				breakProgress = 0.0F;
				this.prevBreakProgress = 0.0F;
				this.stepCounter = 0.0F;
				this.cooldownTicks = 5;
			}
		} else {
			// A new target resets the progress; this call only records the target and does no
			// damage.
			breakProgress = 0.0F;
			this.prevBreakProgress = 0.0F;
			this.stepCounter = 0.0F;
			this.targetX = x;
			this.targetY = y;
			this.targetZ = z;
		}
	}

	@Override
	public void applyPartialTick(float partialTick) {
		if(this.breakProgress <= 0.0F) {
			this.mc.w.handOffset = 0.0F;
			this.mc.g.handOffset = 0.0F;
		} else {
			// Blends from the value saved in flushUpdates towards the current progress, for frames
			// drawn between ticks.
			float interpolated = this.prevBreakProgress + (this.breakProgress - this.prevBreakProgress) * partialTick;
			this.mc.w.handOffset = interpolated;
			this.mc.g.handOffset = interpolated;
		}
	}

	@Override
	public float getBlockReachDistance() {
		return 4.0F;
	}

	@Override
	public void setWorld(ChunkPrimer world) {
		super.setWorld(world);
	}

	@Override
	public EntityPlayer createPlayerEntity(ChunkPrimer world) {
		return super.createPlayerEntity(world);
	}

	@Override
	public void flushUpdates() {
		this.prevBreakProgress = this.breakProgress;
		this.mc.C.update();
	}

	@Override
	public boolean tryUseItemOnBlock(EntityPlayer player, ChunkPrimer world, ItemStack stack, int x, int y, int z, int side) {
		int blockId = world.getBlockId(x, y, z);
		// Block activation takes precedence; the stack is used only if activation fails or there
		// is no block.
		return blockId > 0 && Block.blocksList[blockId].onBlockActivated(world, x, y, z, player) || stack != null && stack.useItem(player, world, x, y, z, side);
	}

	@Override
	public boolean hasExtendedReach() {
		return true;
	}
}
