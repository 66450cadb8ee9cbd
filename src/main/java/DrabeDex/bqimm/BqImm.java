/*
 * Forge mod entry point. preInit stores the mod instance and the mod logger. init asks the
 * side-specific proxy to register the quest task factory, then subscribes that proxy to the Forge
 * event bus so it receives multiblock-form events.
 */
package DrabeDex.bqimm;

import DrabeDex.bqimm.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = BqImm.MODID, name = BqImm.NAME, version = BqImm.VERSION)
public class BqImm {

    public static final String MODID = "bqimm";
    public static final String NAME = "Better Questing Immersive Engineering";
    public static final String VERSION = "0.2.1";
    public static BqImm INSTANCE;
    public static Logger logger;

    /**
     * Forge fills this field by side with ClientProxy or CommonProxy before the lifecycle events
     * fire; both behave the same because ClientProxy adds nothing.
     */
    @SidedProxy(modId = MODID, clientSide = "DrabeDex.bqimm.proxy.ClientProxy", serverSide = "DrabeDex.bqimm.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // preInit runs before init, so INSTANCE and logger are set before any task is registered or
        // can log a load error.
        INSTANCE = this;
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
        // The proxy instance is registered, not its class, so its non-static @SubscribeEvent
        // methods receive events.
        MinecraftForge.EVENT_BUS.register(proxy);
    }

}
