// Stand-in for Forge: the registry phase event posted on each mod bus, once per registry (Forge's RegisterEvent).
package standin;

import net.minecraftforge.eventbus.api.Event;

public class RegistryPhaseEvent extends Event {
	private final StandinRegistry<?> registry;

	public RegistryPhaseEvent(StandinRegistry<?> registry) {
		this.registry = registry;
	}

	public StandinRegistry<?> registry() {
		return registry;
	}
}
