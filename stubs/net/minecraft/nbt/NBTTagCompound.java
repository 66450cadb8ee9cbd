// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public String func_74779_i(String key) {
        return tags.containsKey(key) ? ((NBTTagString) tags.get(key)).data : "";
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /**
     * The type is ignored and a non-list tag throws, whereas Minecraft gives an empty list.
     */
    public NBTTagList func_150295_c(String key, int type) {
        return (NBTTagList) tags.getOrDefault(key, new NBTTagList());
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
