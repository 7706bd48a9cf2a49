// Stand-in for Minecraft (with Forge's builder()): CreativeModeTab, a creative inventory tab and its display list.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	/**
	 * Called on every getIconItem call here, where Minecraft's tab calls it once and keeps the
	 * stack it returns.
	 */
	private final Supplier<ItemStack> iconGenerator;
	private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, CreativeModeTab.DisplayItemsGenerator generator) {
		this.displayName = displayName;
		this.iconGenerator = iconGenerator;
		this.displayItemsGenerator = generator;
	}

	public static CreativeModeTab.Builder builder() { return new CreativeModeTab.Builder(); }

	/** getDisplayName */
	public Component m_40786_() { return displayName; }

	/** getIconItem */
	public ItemStack m_40787_() { return iconGenerator.get(); }

	/** buildContents: run the tab's generator into its display list. */
	public void m_269498_(CreativeModeTab.ItemDisplayParameters parameters) {
		displayItems.clear();
		// Every stack goes into the one list whatever its visibility, with no duplicate check;
		// Minecraft keeps SEARCH_TAB_ONLY stacks out of the tab's own list, fills a separate
		// search list, and throws when the same stack is added to the tab twice.
		displayItemsGenerator.m_257865_(parameters, (stack, visibility) -> displayItems.add(stack));
	}

	/** getDisplayItems */
	public Collection<ItemStack> m_260957_() { return displayItems; }

	public static class Builder {
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

		public CreativeModeTab.Builder m_257941_(Component title) { this.displayName = title; return this; }

		public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) { this.iconGenerator = icon; return this; }

		public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator generator) { this.displayItemsGenerator = generator; return this; }

		public CreativeModeTab m_257652_() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
	}

	/** ItemDisplayParameters (feature flags and lookup are not stood in). */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	public interface Output {
		void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility);

		default void m_246326_(ItemLike item) { m_246267_(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}
}
