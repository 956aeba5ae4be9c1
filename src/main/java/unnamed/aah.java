package unnamed;

public class aah extends dd
{
    /** The crafting matrix inventory (3x3). */
    public ade a = new ade(this, 3, 3);
    /** The crafting result inventory. */
    public io b = new akk();

    /** World the crafting table is in */
    private xd world;

    /** The x coordinate of the crafting table */
    private int posX;

    /** The y coordinate of the crafting table */
    private int posY;

    /** The z coordinate of the crafting table */
    private int posZ;

    public aah(aak inventoryPlayer, xd world, int x, int y, int z)
    {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        a(new amn(inventoryPlayer.d, this.a, this.b, 0, 124, 35));

        int row;
        int column;

        for (row = 0; row < 3; ++row)
        {
            for (column = 0; column < 3; ++column)
            {
                this.a(new yu(this.a, column + row * 3, 30 + column * 18, 17 + row * 18));
            }
        }

        for (row = 0; row < 3; ++row)
        {
            for (column = 0; column < 9; ++column)
            {
                this.a(new yu(inventoryPlayer, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (row = 0; row < 9; ++row)
        {
            this.a(new yu(inventoryPlayer, row, 8 + row * 18, 142));
        }

        this.a(this.a);
    }

    /**
     * Callback for when the crafting matrix is changed.
     */
    public void a(io inventory)
    {
        this.b.a(0, fr.a().a(this.a));
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void a(yw player)
    {
        super.a(player);

        if (!this.world.F)
        {
            for (int slotIndex = 0; slotIndex < 9; ++slotIndex)
            {
                aan stack = this.a.b(slotIndex);

                if (stack != null)
                {
                    player.a(stack);
                }
            }
        }
    }

    /**
     * Whether the player is close enough to the crafting table.
     */
    public boolean b(yw player)
    {
        return player.f(this.posX + 0.5, this.posY + 0.5, this.posZ + 0.5) <= 64.0;
    }

    /**
     * Called when a player shift-clicks on a slot.
     */
    public aan a(int slotIndex)
    {
        aan result = null;
        yu slot = (yu)this.e.get(slotIndex);

        if (slot != null && slot.c())
        {
            aan stack = slot.b();
            result = stack.k();

            if (slotIndex == 0)
            {
                if (!this.a(stack, 10, 46, true))
                {
                    return null;
                }

                slot.a(stack, result);
            }
            else if (slotIndex >= 10 && slotIndex < 37)
            {
                if (!this.a(stack, 37, 46, false))
                {
                    return null;
                }
            }
            else if (slotIndex >= 37 && slotIndex < 46)
            {
                if (!this.a(stack, 10, 37, false))
                {
                    return null;
                }
            }
            else if (!this.a(stack, 10, 46, false))
            {
                return null;
            }

            if (stack.a == 0)
            {
                slot.d((aan)null);
            }
            else
            {
                slot.d();
            }

            if (stack.a == result.a)
            {
                return null;
            }

            slot.b(stack);
        }

        return result;
    }
}
