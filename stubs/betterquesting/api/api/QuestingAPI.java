// Stand-in for the questing mod's QuestingAPI.
package betterquesting.api.api;

import betterquesting.api2.registry.IFactoryData;
import betterquesting.api2.registry.IRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class QuestingAPI {

    /**
     * Only the task registry exists in this stub, so any other key gives null, while the questing
     * mod offers many APIs.
     */
    private static final Map<String, Object> APIS = Collections.singletonMap(ApiReference.TASK_REG, new Registry());

    public static Object getAPI(String key) {
        return APIS.get(key);
    }

    public static UUID getQuestingUUID(EntityPlayer player) {
        return player.id;
    }

    private static class Registry extends HashMap<ResourceLocation, IFactoryData> implements IRegistry {

        @Override
        public void register(IFactoryData factory) {
            put(factory.getRegistryName(), factory);
        }

        @Override
        public IFactoryData getFactory(ResourceLocation id) {
            return get(id);
        }
    }
}
