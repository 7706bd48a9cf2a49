/*
 * Runs the mod's blocks in a Host world. Each test places blocks with update flag 3, drives the
 * world through Host helpers (ticks, breaking, item use, power, light) and then inspects block
 * states, entities and the stacks of dropped ItemEntity objects. JUnit makes a new instance for
 * each test method, so the field initialisers call Host.start() again every time. The helpers all,
 * drops, done and place wrap the level queries the tests share.
 */
package net.mcreator.all.in.one.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import net.mcreator.all.in.one.block.entity.OysterBlockEntity;
import net.mcreator.all.in.one.entity.BreeckEntity;
import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.world.inventory.OysterGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import org.junit.jupiter.api.Test;
import standin.BoneMeal;
import standin.Host;

class BlocksAtWorkTest {
	final Host host = Host.start();
	final ServerLevel level = host.overworld();

	<T extends Entity> List<T> all(Class<T> type) {
		// Filters every entity in the level by runtime type, so subclasses of type are included,
		// and keeps the order of level.entities().
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	List<Item> drops() {
		// Keeps only the item type of each dropped stack, in entity order. Counts are lost, so
		// tests that care about stack size read the ItemEntity directly.
		return all(ItemEntity.class).stream().map(e -> e.m_32055_().m_41720_()).toList();
	}

	boolean done(ServerPlayer player, String advancement) {
		// Looks up the advancement by id through the server, then asks the player's progress
		// holder for that advancement and reads m_8193_ from it.
		return player.m_8960_().m_135996_(host.server().m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	void place(BlockPos pos, Supplier<Block> block) {
		// Sets the block's m_49966_ state with flag 3. Taking a Supplier lets registry fields and
		// lambdas such as () -> Blocks.f_50069_ use the same helper.
		level.m_7731_(pos, block.get().m_49966_(), 3);
	}

	@Test
	void poweredIllusionistSpawnerSummonsTheBossAndTrapsPlayersWithin16Blocks() {
		// The spawner is at z = 8. The near player stands at z = -7.5 and the far one at z = 25.5,
		// which puts them 15.5 and 17.5 blocks from it, on either side of the 16-block radius in
		// the test name.
		BlockPos pos = new BlockPos(0, 64, 8);
		ServerPlayer near = host.joinPlayer(), far = host.joinPlayer();
		near.m_6027_(0.5, 64.5, -7.5);
		far.m_6027_(0.5, 64.5, 25.5);
		place(pos, AllInOneModBlocks.ILLUSIONIST_SPAWNER);
		place(pos.m_7494_(), () -> Blocks.f_50069_); // a neighbour change without power does nothing
		assertTrue(all(Illusioner.class).isEmpty());
		// Power 15 is what triggers the spawn. Afterwards the state at pos must report m_60795_,
		// one lightning bolt must stand on pos, and an illusioner must exist.
		level.setPower(pos, 15);
		assertTrue(level.m_8055_(pos).m_60795_());
		assertTrue(all(LightningBolt.class).get(0).m_20183_().equals(pos));
		Illusioner boss = all(Illusioner.class).get(0);
		assertEquals(300.0F, boss.m_21223_());
		// This is the flag IllusionistBossDropsProcedure checks, which links this test to the loot
		// test below.
		assertTrue(boss.getPersistentData().m_128471_("IllusionistBoss"));
		assertEquals(Items.f_42411_, boss.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
		assertEquals(Items.f_42747_, boss.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
		assertTrue(boss.m_6844_(EquipmentSlot.HEAD).m_41783_().m_128471_("Unbreakable"));
		assertTrue(done(near, "all_in_one:its_a_trap"));
		assertFalse(done(far, "all_in_one:its_a_trap"));
	}

	@Test
	void onlyAMarkedIllusionerDropsTheBossLoot() {
		// The plain illusioner lacks the IllusionistBoss flag, so killing it with 1000 damage
		// leaves drops() empty. The boss then takes 10000, far above its 300 health, and the three
		// drops must come in the order the procedure spawns them.
		ServerPlayer player = host.joinPlayer();
		place(new BlockPos(3, 64, 3), AllInOneModBlocks.ILLUSIONIST_SPAWNER);
		level.setPower(new BlockPos(3, 64, 3), 15);
		Illusioner boss = all(Illusioner.class).get(0), plain = new Illusioner(EntityType.f_20459_, level);
		plain.m_6027_(9, 64, 9);
		level.m_7967_(plain);
		plain.m_6469_(plain.m_269291_().m_269075_(player), 1000.0F);
		assertTrue(plain.m_21224_());
		assertTrue(drops().isEmpty());
		boss.m_6469_(boss.m_269291_().m_269075_(player), 10000.0F);
		assertEquals(List.of(AllInOneModItems.ARDENT_RAINBOW.get(), AllInOneModItems.ARDENT_RAINBOW_SHARDS.get(), AllInOneModItems.JEWELRY_TEMPLATE.get()), drops());
	}

	@Test
	void breeckSpawnerStronglyPoweredByBluestoneThroughStoneLeavesABreeck() {
		BlockPos pos = new BlockPos(2, 64, 2);
		// The bluestone block sits two blocks west with an empty gap. Nothing spawns until stone
		// fills the gap at x = 1, which shows the spawner reacts to power carried through the
		// stone, as the test name says.
		place(pos.m_7918_(-2, 0, 0), AllInOneModBlocks.BLUESTONE_BLOCK);
		place(pos, AllInOneModBlocks.BREECK_SPAWNER);
		assertTrue(all(BreeckEntity.class).isEmpty());
		place(pos.m_7918_(-1, 0, 0), () -> Blocks.f_50069_);
		assertEquals(1, all(BreeckEntity.class).size());
		assertTrue(level.m_8055_(pos).m_60795_());
	}

	@Test
	void minedBlocksDropWhatTheirLootTablesSayWhenTheToolFits() {
		ServerPlayer player = host.joinPlayer();
		BlockPos byHand = new BlockPos(0, 64, 4), ore = new BlockPos(1, 64, 4), byPickaxe = new BlockPos(2, 64, 4), slab = new BlockPos(3, 64, 4), door = new BlockPos(4, 64, 4);
		place(byHand, AllInOneModBlocks.AMBER_BLOCK);
		place(ore, AllInOneModBlocks.AMBER_ORE);
		place(byPickaxe, AllInOneModBlocks.AMBER_BLOCK);
		// The slab is set to SlabType.DOUBLE by hand because place only sets default states.
		// Breaking it must give one ItemEntity with count 2, which is index 1 in the list checked
		// below.
		level.m_7731_(slab, AllInOneModBlocks.THATCH_SLAB.get().m_49966_().m_61124_(BlockStateProperties.f_61397_, SlabType.DOUBLE), 3);
		place(door, AllInOneModBlocks.ROOTED_DOOR);
		// The upper door half is also set by hand, since place only fills one position with the
		// default (lower) state.
		level.m_7731_(door.m_7494_(), AllInOneModBlocks.ROOTED_DOOR.get().m_49966_().m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER), 3);
		// Breaking order decides drops() order. The hand-broken amber block adds nothing, the ore
		// gives AMBER_ORE, the slab gives THATCH_SLAB, and the two door halves together give one
		// ROOTED_DOOR. Only the amber block broken with SILVER_PICKAXE drops itself, last.
		for (BlockPos pos : List.of(byHand, ore, slab, door.m_7494_(), door))
			host.breakBlock(player, pos);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AllInOneModItems.SILVER_PICKAXE.get()));
		host.breakBlock(player, byPickaxe);
		assertEquals(List.of(AllInOneModItems.AMBER_ORE.get(), AllInOneModItems.THATCH_SLAB.get(), AllInOneModItems.ROOTED_DOOR.get(), AllInOneModItems.AMBER_BLOCK.get()), drops());
		assertEquals(2, all(ItemEntity.class).get(1).m_32055_().m_41613_());
		assertTrue(level.m_8055_(byHand).m_60795_() && level.m_8055_(byPickaxe).m_60795_());
	}

	@Test
	void oysterGrowsPearlsUnderwaterShowsThemAndDropsWithThem() {
		ServerPlayer player = host.joinPlayer();
		BlockPos wet = new BlockPos(1, 60, 1), dry = new BlockPos(5, 60, 1);
		// Only the waterlogged oyster should grow pearls. After 12000 ticks it must hold 2 PEARL
		// in slot 0, while the dry one stays empty.
		level.m_7731_(wet, AllInOneModBlocks.OYSTER.get().m_49966_().m_61124_(OysterBlock.WATERLOGGED, true), 3);
		place(dry, AllInOneModBlocks.OYSTER);
		host.tick(12000);
		OysterBlockEntity oyster = (OysterBlockEntity) level.m_7702_(wet);
		assertEquals(2, oyster.m_8020_(0).m_41613_());
		assertEquals(AllInOneModItems.PEARL.get(), oyster.m_8020_(0).m_41720_());
		assertTrue(((OysterBlockEntity) level.m_7702_(dry)).m_7983_());
		oyster.m_6836_(1, new ItemStack(Items.f_42415_));
		host.useItemOn(player, InteractionHand.MAIN_HAND, wet, Direction.UP);
		OysterGuiMenu menu = (OysterGuiMenu) player.f_36096_;
		// The menu opened by using the block shows slot 0's count of 2, which holds only if
		// OysterGuiMenu bound its storage slots to the block entity's handler rather than its
		// fallback.
		assertEquals(2, menu.f_38839_.get(0).m_7993_().m_41613_());
		assertTrue(host.breakBlock(player, wet));
		assertFalse(level.m_8055_(wet).m_60734_() instanceof OysterBlock);
		List<ItemEntity> dropped = all(ItemEntity.class);
		assertEquals(1, dropped.size());
		ItemStack item = dropped.get(0).m_32055_();
		assertEquals(AllInOneModItems.OYSTER.get(), item.m_41720_());
		List<Component> lines = host.tooltip(item);
		assertEquals(Component.m_237115_("tooltip.all_in_one.oyster").getString(), lines.get(1).getString());
		String pearl = new ItemStack(AllInOneModItems.PEARL.get()).m_41786_().getString(), diamond = new ItemStack(Items.f_42415_).m_41786_().getString();
		assertEquals("[" + pearl + " x2, " + diamond + "]", lines.get(3).getString());
		// A fresh oyster item with no stored contents shows only a two-line tooltip.
		assertEquals(2, host.tooltip(new ItemStack(AllInOneModItems.OYSTER.get())).size());
	}

	@Test
	void renewableDirtPopsADirtItemEvery3000Ticks() {
		BlockPos pos = new BlockPos(0, 64, 0);
		place(pos, AllInOneModBlocks.RENEWABLE_DIRT);
		// 2999 ticks give nothing and the 3000th gives exactly one Items.f_42329_ item. The
		// interval is therefore counted from placement, and the item appears about a block and a
		// half above the block's base, at y 65.5 within 0.2.
		host.tick(2999);
		assertTrue(drops().isEmpty());
		host.tick(1);
		assertEquals(List.of(Items.f_42329_), drops());
		assertEquals(65.5, all(ItemEntity.class).get(0).m_20186_(), 0.2);
		assertEquals(Component.m_237115_("tooltip.all_in_one.renewable_dirt").getString(), host.tooltip(new ItemStack(AllInOneModItems.RENEWABLE_DIRT.get())).get(1).getString());
	}

	@Test
	void saplingsGrowTheirTreeFromDataInTheLightOnly() {
		// Random tick speed is set to 4096 so growth fits into the 100 ticks run below. The
		// saplings stand 32 blocks apart on Blocks.f_50493_.
		level.setRandomTickSpeed(4096);
		List<List<Supplier<Block>>> trees = List.of(List.of(AllInOneModBlocks.BLOOD_BIRCH_SAPLING, AllInOneModBlocks.BLOOD_BIRCH_LOG, AllInOneModBlocks.BLOOD_BIRCH_LEAVES),
				List.of(AllInOneModBlocks.CERULOBACULUM_SAPLING, AllInOneModBlocks.CERULOBACULUM_LOG, AllInOneModBlocks.CERULOBACULUM_LEAVES),
				List.of(AllInOneModBlocks.AMETHYST_PINE_SAPLING, AllInOneModBlocks.TETRACOREA_PINE_LOG, AllInOneModBlocks.AMETHYST_PINE_LEAVES),
				List.of(AllInOneModBlocks.JADE_PINE_SAPLING, AllInOneModBlocks.TETRACOREA_PINE_LOG, AllInOneModBlocks.JADE_PINE_LEAVES),
				List.of(AllInOneModBlocks.RUBY_PINE_SAPLING, AllInOneModBlocks.TETRACOREA_PINE_LOG, AllInOneModBlocks.RUBY_PINE_LEAVES),
				List.of(AllInOneModBlocks.SAPPHIRE_PINE_SAPLING, AllInOneModBlocks.TETRACOREA_PINE_LOG, AllInOneModBlocks.SAPPHIRE_PINE_LEAVES));
		for (int i = 0; i < trees.size(); i++) {
			BlockPos pos = new BlockPos(i * 32, 64, 0);
			place(pos.m_7495_(), () -> Blocks.f_50493_);
			place(pos, trees.get(i).get(0));
		}
		BlockPos dark = new BlockPos(0, 64, 64);
		place(dark, AllInOneModBlocks.BLOOD_BIRCH_SAPLING);
		// The dark sapling gets light level 8 above it, and its SaplingBlock.f_55973_ property
		// must still be 0 after the ticks that grow all six lit saplings.
		level.setLight(dark.m_7494_(), 8);
		host.tick(100);
		for (int i = 0; i < trees.size(); i++) {
			BlockPos pos = new BlockPos(i * 32, 64, 0);
			int top = 0;
			// Counts the column of the expected log block from the sapling position upward. A tree
			// passes with at least 5 logs topped directly by its own leaves block, for example the
			// pine saplings sharing TETRACOREA_PINE_LOG but each ending in their own leaves.
			while (level.m_8055_(pos.m_6630_(top)).m_60734_() == trees.get(i).get(1).get())
				top++;
			assertTrue(top >= 5);
			assertSame(trees.get(i).get(2).get(), level.m_8055_(pos.m_6630_(top)).m_60734_());
		}
		assertEquals(0, (int) level.m_8055_(dark).m_61143_(net.minecraft.world.level.block.SaplingBlock.f_55973_));
	}

	@Test
	void bonemealedFlowersDropAnotherAndTheGlowFlowerShines() {
		ServerPlayer player = host.joinPlayer();
		// Two bone meal, one per flower. Each use must spawn one extra flower item, and using both
		// leaves the hand empty.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BoneMeal.ITEM, 2));
		BlockPos cyclops = new BlockPos(0, 64, 3), glow = new BlockPos(3, 64, 3);
		place(cyclops, AllInOneModBlocks.CYCLOPSFLOWER);
		place(glow, AllInOneModBlocks.GLOW_FLOWER);
		host.useItemOn(player, InteractionHand.MAIN_HAND, cyclops, Direction.UP);
		host.useItemOn(player, InteractionHand.MAIN_HAND, glow, Direction.UP);
		assertEquals(List.of(AllInOneModItems.CYCLOPSFLOWER.get(), AllInOneModItems.GLOW_FLOWER.get()), drops());
		assertTrue(player.m_21205_().m_41619_());
		// With sky light at 0, level.m_46803_ must read 10 at the glow flower and 0 at the cyclops
		// flower, so only the glow flower gives off light.
		level.setSkyLight(0);
		assertEquals(10, level.m_46803_(glow));
		assertEquals(0, level.m_46803_(cyclops));
	}
}
