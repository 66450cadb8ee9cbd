// Stand-in for the questing mod's BigItemStack.
package betterquesting.api.utils;

import net.minecraft.item.ItemStack;

public class BigItemStack {

    private final ItemStack stack;

    public BigItemStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return stack.toString();
    }
}
