// Stand-in for the questing mod's IRegistry.
package betterquesting.api2.registry;

import net.minecraft.util.ResourceLocation;

public interface IRegistry<T extends IFactoryData<E, ?>, E> {

    void register(T factory);

    T getFactory(ResourceLocation id);
}
