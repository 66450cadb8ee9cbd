// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /**
     * A bad index throws here; Minecraft gives an empty string.
     */
    public String func_150307_f(int index) {
        return ((NBTTagString) tags.get(index)).data;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
