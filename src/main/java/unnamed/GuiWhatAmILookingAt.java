package unnamed;

import net.minecraft.client.Minecraft;

public class GuiWhatAmILookingAt extends oo {
    private final Minecraft mc;
    
    public GuiWhatAmILookingAt(Minecraft minecraft) {
        this.mc = minecraft;
    }
    
    public void render(nl fontRenderer, int screenWidth, int screenHeight) {
        if (this.mc.z != null && this.mc.z.a == aat.a) {
            // Get the block the player is looking at
            int x = this.mc.z.b;
            int y = this.mc.z.c;
            int z = this.mc.z.d;
            
            int blockId = this.mc.f.a(x, y, z);
            Block block = pb.m[blockId];
            
            if (block == null) {
                return;
            }
            
            // Get block name
            String blockName = block.r();
            
            // Check if the block can be harvested with current tool
            aan currentItem = this.mc.h.ap.b();
            boolean canHarvest = canPlayerHarvest(block, currentItem);
            String reason = getSuggestedTool(block);
            
            // Choose color based on whether block is harvestable
            int harvestColor = canHarvest ? 0x00FF00 : 0xFF0000;
            
            // Build the display text
            String harvestText = canHarvest 
                ? "Harvestable: Yes" 
                : "Harvestable: No (Needs " + reason + ")";
            
            // Draw block name
            a(fontRenderer, blockName, screenWidth / 2, 20, 0xFFFFFF);
            
            // Draw harvestable status
            a(fontRenderer, harvestText, screenWidth / 2, 30, harvestColor);
            
            // Get block mining speed with current item
            float miningSpeed = 1.0F;
            
            if (currentItem != null && block != null) {
                miningSpeed = currentItem.a(block);
                
                // If the item doesn't have special mining speed for this block,
                // but it's a tool, use the tool's base efficiency
                if (miningSpeed <= 1.0F && currentItem.a() instanceof da) {
                    da tool = (da) currentItem.a();
                    
                    // Check if the tool suits the block's material
                    if (isToolEffective(tool, block)) {
                        // Use the tool's base speed
                        miningSpeed = getToolMaterialSpeed(tool);
                    }
                }
            }
            
            String speedText = "Mining Speed: " + miningSpeed + "x";
            int speedColor = miningSpeed > 1.0F ? 0x00FF00 : 0xFFFFFF;
            a(fontRenderer, speedText, screenWidth / 2, 40, speedColor);
            
            // Draw break progress if player is mining
            ki controller = this.mc.c;
            if (controller instanceof SurvivalBlockBreaker) {
                SurvivalBlockBreaker survivalController = (SurvivalBlockBreaker) controller;
                float breakProgress = survivalController.breakProgress;
                
                if (breakProgress > 0.0F) {
                    int barWidth = 100;
                    int barHeight = 4;
                    int barX = screenWidth / 2 - barWidth / 2;
                    int barY = 52;
                    
                    // Draw background
                    a(barX - 1, barY - 1, barX + barWidth + 1, barY + barHeight + 1, 0x80000000);
                    
                    // Draw progress
                    a(barX, barY, barX + (int)(breakProgress * barWidth), barY + barHeight, 0x80FFFFFF);
                    
                    // Draw percentage
                    a(fontRenderer, 
                        (int)(breakProgress * 100) + "%", 
                        screenWidth / 2, barY - 2, 0xFFFFFF);
                }
            }
        }
    }
    
    // Helper method to check if a tool is effective against a block
    private boolean isToolEffective(da tool, Block block) {
        acn material = block.cd; // blockMaterial field
        
        if (tool instanceof au && material == acn.e) return true;
        if (tool instanceof akd && (material == acn.b || material == acn.c)) return true;
        if (tool instanceof nx && material == acn.d) return true;
        
        return false;
    }
    
    // Base mining speed of the tool
    private float getToolMaterialSpeed(da tool) {
        try {
            return tool.a;
        } catch (Exception e) {
            return 4.0F;
        }
    }
    
    private boolean canPlayerHarvest(Block block, aan currentItem) {
        // Check if block is unbreakable (negative hardness)
        if (block.bP < 0.0F) { // blockHardness
            return false;
        }
        
        // If block has 0 hardness, any tool can harvest it
        if (block.bP == 0.0F) {
            return true;
        }
        
        // Ask the player whether the block can be harvested
        return this.mc.h.b(block);
    }
    
    private String getSuggestedTool(Block block) {
        // If block can be harvested by hand (hardness = 0)
        if (block.bP == 0.0F) {
            return "None";
        }
        
        // Check what type of tool is best suited for this block
        aan pickaxe = new aan(yr.g);
        aan axe = new aan(yr.h);
        aan shovel = new aan(yr.f);
        
        // Check which tool mines this block faster than a bare hand
        if (pickaxe.a(block) > 1.0F) {
            return "Pickaxe";
        } else if (axe.a(block) > 1.0F) {
            return "Axe";
        } else if (shovel.a(block) > 1.0F) {
            return "Shovel";
        } else {
            if (block.cd == acn.D) { // blockMaterial
                return "Sword/Shears";
            }
            
            return "None (Fists)";
        }
    }
}
