/*
 * Draws a stationary footprint decal that fades out. The constructor zeroes motion and sets a
 * 200-tick lifetime, and onUpdate ages the particle and kills it when the age reaches that limit.
 * renderParticle draws a flat textured quad at the interpolated position, with alpha taken from
 * the remaining life.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class FootprintParticle extends EntityFX
{

    private int particleAge = 0;
    private int particleMaxAge = 0;
    private RenderEngine renderEngine;

    public FootprintParticle(RenderEngine engine, ChunkPrimer world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        renderEngine = engine;
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;
        particleMaxAge = 200;
    }

    public void renderParticle(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // fades out over the particle's lifetime, never above 0.4
        float alpha = 1.0F - ((float)particleAge + partialTicks) / (float)particleMaxAge;
        // Alpha stays at 0.4 until 60% of the life is gone, then falls. For example, at age 120 of
        // 200 it is 1 - 0.6 = 0.4, and at age 160 it is 0.2.
        if(alpha > 0.4F)
            alpha = 0.4F;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, renderEngine.getTexture("/misc/footprint.png"));
        // A half-size of 0.125 makes the quad 0.25 blocks wide. The 0.01 lift and the negative
        // polygon offset pull it toward the camera so it draws over the block top beneath it.
        float size = 0.125F;
        float x = (float)(prevPosX + (posX - prevPosX) * (double)partialTicks - interpPosX);
        float y = (float)(prevPosY + (posY - prevPosY) * (double)partialTicks - interpPosY) + 0.01F;
        float z = (float)(prevPosZ + (posZ - prevPosZ) * (double)partialTicks - interpPosZ);
        // Brightness is sampled at the floor of the current position, not the interpolated one.
        float brightness = worldObj.getLightBrightness(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ));
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(-1F, -1F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, renderEngine.getTexture("/misc/footprint.png"));
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F(brightness, brightness, brightness, alpha);
        tessellator.addVertexWithUV(x - size, y, z + size, 0.0D, 1.0D);
        tessellator.addVertexWithUV(x + size, y, z + size, 1.0D, 1.0D);
        tessellator.addVertexWithUV(x + size, y, z - size, 1.0D, 0.0D);
        tessellator.addVertexWithUV(x - size, y, z - size, 0.0D, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
    }

    public void onUpdate()
    {
        particleAge++;
        // The equality test relies on the age advancing by exactly one per update.
        if(particleAge == particleMaxAge)
            setDead();
    }

    public int getFXLayer()
    {
        return 3;
    }
}
