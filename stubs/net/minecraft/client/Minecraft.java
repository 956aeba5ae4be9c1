/* Stand-in for the game's client (the game itself is not here). Not part of the mod. */
package net.minecraft.client;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import unnamed.GrassColorizer;
import unnamed.HitResult;
import unnamed.ItemRenderer;
import unnamed.ItemStack;
import unnamed.RenderEngine;
import unnamed.SoundManager;
import unnamed.ki;
import unnamed.nl;
import unnamed.oo;
import unnamed.rk;
import unnamed.xd;
import unnamed.yw;

public class Minecraft {
    /** The world. */
    public xd f;
    /** The player. */
    public yw h;
    /** The block under the crosshair, or null. */
    public HitResult z;
    /** The player controller. */
    public ki c;
    /** The font renderer, painting on the frame. */
    public nl q;
    /** The renderers of the held item. */
    public ItemRenderer w = new ItemRenderer(), g = new ItemRenderer();
    /** The sound manager. */
    public SoundManager C = new SoundManager();
    /** The textures. */
    public RenderEngine renderEngine = new RenderEngine();
    /** What the game draws over each frame. */
    public oo hud = new oo();
    /** The frame (the scaled screen). */
    public final BufferedImage frame = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
    private boolean attacking;

    public Minecraft(xd world) {
        this.f = world;
        this.h = new yw(world);
        this.c = new rk(this);
        this.q = new nl(this.frame);
        oo.target = this.frame;
        // the grass colour map the game loads at start: here a plain gradient, greener where warm and wet
        int[] grassColors = new int[65536];
        for (int i = 0; i < grassColors.length; ++i) {
            grassColors[i] = 0x60 + (i >> 8) / 3 << 16 | 0xD0 - (i >> 8) / 4 - (i & 255) / 4 << 8 | 0x40;
        }
        GrassColorizer.setColorMap(grassColors);
    }

    /** One game tick; attack tells whether the attack button is held on the block under the crosshair. */
    public void runTick(boolean attack) {
        this.c.flushUpdates();
        if (attack && this.z != null) {
            if (!this.attacking) {
                this.c.damageBlock(this.z.b, this.z.c, this.z.d, this.z.e);
            }
            this.c.updateBlockDamage(this.z.b, this.z.c, this.z.d, this.z.e);
        } else {
            this.c.reset();
        }
        this.attacking = attack;
        this.f.tick();
        if (this.h.openContainer != null && !this.h.openContainer.b(this.h)) {
            this.h.closeScreen();
        }
    }

    /** Uses the held item on the block under the crosshair; a stack used up leaves the hand. */
    public boolean useItem() {
        ItemStack held = this.h.getCurrentItem();
        boolean used = this.z != null && this.c.tryUseItemOnBlock(this.h, this.f, held, this.z.b, this.z.c, this.z.d, this.z.e);
        if (held != null && held.a == 0) {
            this.h.destroyCurrentItem();
        }
        return used;
    }

    /** Draws one frame: the world (a plain sky here) and the HUD over it. */
    public BufferedImage runFrame(float partialTick) {
        this.c.applyPartialTick(partialTick);
        oo.target = this.frame;
        Graphics2D sky = this.frame.createGraphics();
        sky.setColor(new Color(0x7BA4FF));
        sky.fillRect(0, 0, this.frame.getWidth(), this.frame.getHeight());
        sky.dispose();
        this.q.drawn.clear();
        this.hud.render(this.q, this.frame.getWidth(), this.frame.getHeight());
        return this.frame;
    }
}
