/*
 * Client-side proxy picked by SidedProxy; it inherits CommonProxy's behaviour unchanged.
 */
package DrabeDex.bqimm.proxy;

@SuppressWarnings("unused")
public class ClientProxy extends CommonProxy {

}
