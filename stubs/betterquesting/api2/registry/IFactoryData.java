// Stand-in for the questing mod's IFactoryData.
package betterquesting.api2.registry;

import net.minecraft.util.ResourceLocation;

public interface IFactoryData<T, E> {

    ResourceLocation getRegistryName();

    T createNew();

    T loadFromData(E data);
}
