// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack(new NBTTagCompound());

    private final String id;

    public ItemStack(NBTTagCompound nbt) {
        id = nbt.func_74779_i("id");
    }

    public boolean func_190926_b() {
        return id.isEmpty();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", id);
        return nbt;
    }

    /**
     * Gives the bare id, unlike Minecraft's count-and-name text.
     */
    @Override
    public String toString() {
        return id;
    }
}
