/*
 * Checks that a footprint particle draws one faded quad and dies on schedule. The test lights the
 * block under a stone block, spawns the particle there, opens a hidden 16×16 GLFW window and draws
 * the particle twice, at age 0 and after 150 ticks, reading back the centre pixel each time. The
 * GL context exists only inside try, and finally destroys it, so the last 50 ticks run with no
 * context.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.nio.ByteBuffer;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

class FootprintTest {
    /**
     * Clearing first means the pixel read at (8, 8) shows only this quad; a GL context must
     * already be current.
     */
    static Tessellator render(FootprintParticle footprint, float partialTicks) {
        Tessellator tessellator = new Tessellator();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        footprint.renderParticle(tessellator, partialTicks, 0, 0, 0, 0, 0);
        assertEquals(4, tessellator.vertices.size());
        ByteBuffer pixel = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(8, 8, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        assertEquals(102, pixel.get(0) & 255, 1); // drawn, in the world's brightness there
        return tessellator;
    }

    @Test
    void rendersFadingAndDiesAt200() {
        Minecraft mc = new Minecraft(new xd(1));
        ContentLoader.load(mc);
        mc.f.setBlock(3, 121, 5, Block.stone.blockID);
        mc.f.setLightValue(wl.b, 3, 120, 5, 6);
        FootprintParticle footprint = new FootprintParticle(mc.renderEngine, mc.f, 3.5, 120, 5.5);
        mc.f.spawnEntityInWorld(footprint);
        // The interpolation offsets are subtracted from the particle's position, so the expected
        // corners are 3.5 − 3 ± 0.125 = 0.375 or 0.625 in x, 5.5 − 5 ± 0.125 in z, and 120 − 100 +
        // 0.01 = 20.01 in y.
        EntityFX.interpPosX = 3;
        EntityFX.interpPosY = 100;
        EntityFX.interpPosZ = 5;
        assertTrue(glfwInit());
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        long window = glfwCreateWindow(16, 16, "footprint", 0, 0);
        assertNotEquals(0, window);
        try {
            glfwMakeContextCurrent(window);
            GL.createCapabilities();
            // The 0 to 1 ortho box puts the quad's 0.375 to 0.625 span over pixel (8, 8), and the
            // ±100 depth range keeps the rotated quad, 20 units out, from being clipped.
            GL11.glOrtho(0, 1, 0, 1, -100, 100);
            GL11.glRotatef(-90, 1, 0, 0); // looking down on the footprint
            Tessellator young = render(footprint, 0);
            assertEquals(mc.renderEngine.getTexture("/misc/footprint.png"), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
            assertArrayEquals(new float[] {0.4F, 0.4F, 0.4F, 0.4F}, young.color, 1e-6F);
            double[] first = young.vertices.get(0), third = young.vertices.get(2);
            assertArrayEquals(new double[] {0.375, 20.01, 0.625}, new double[] {first[0], first[1], first[2]}, 1e-5);
            assertArrayEquals(new double[] {0.625, 20.01, 0.375}, new double[] {third[0], third[1], third[2]}, 1e-5);
            for (int tick = 0; tick < 150; tick++) {
                mc.runTick(false);
            }
            // Age 150 plus partial tick 0.5 gives alpha 1 − 150.5 / 200 ≈ 0.2475.
            assertEquals(1 - 150.5F / 200, render(footprint, 0.5F).color[3], 1e-6F);
        } finally {
            glfwDestroyWindow(window);
            glfwTerminate();
        }
        // Ticks 150 to 198 bring the count to 199 and the particle still lives; the 200th tick
        // kills it and takes it off the world's entity list.
        for (int tick = 150; tick < 199; tick++) {
            mc.runTick(false);
        }
        assertFalse(footprint.isDead);
        mc.runTick(false);
        assertTrue(footprint.isDead);
        assertFalse(mc.f.loadedEntityList.contains(footprint));
    }
}
