/*
 * Implements a redstone-triggered block that turns a rising neighbour signal into a boss fight.
 * The neighbour-change handler compares the live signal with the stored POWERED property. When the
 * signal rises in a ServerLevel, it strikes lightning at the block and spawns a heavily equipped
 * Illusioner with raised attributes. It then plays a level event and removes itself, so each
 * placed block summons at most one boss. The remaining overrides return fixed values for every
 * state and position, and a client-only static hook tints the block with the local biome colour.
 */
package net.mcreator.all.in.one.block;

import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class IllusionistSpawnerBlock extends Block {
   /**
    * Stored copy of the last seen signal; the handler acts only when the live signal differs from
    * it, so repeated neighbour updates at the same signal level do nothing.
    */
   public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
   /**
    * Base attribute values applied to the spawned boss; the max health is also used as its
    * starting health.
    */
   private static final double BOSS_MAX_HEALTH = 300.0;
   private static final double BOSS_MOVE_SPEED = 0.35;
   private static final double BOSS_FOLLOW_RANGE = 40.0;
   private static final double BOSS_ATTACK_DAMAGE = 8.0;

   public IllusionistSpawnerBlock() {
      // Properties are copied from a block in Blocks, given a new map colour, and given a
      // predicate that answers false for every state, getter and position.
      super(BlockBehaviour.Properties.m_60926_(Blocks.f_50085_).m_284180_(MapColor.f_283818_).m_60955_().m_60924_((bs, br, bp) -> false));
      // Every placed block starts unpowered, so the first incoming signal is seen as a change.
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
   }

   /**
    * POWERED has to be registered here, or the default state set in the constructor could not
    * carry it.
    */
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      builder.m_61104_(POWERED);
   }

   public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
      if (!level.m_5776_()) {
         // The live signal at this position is compared with the stored flag, so only edges
         // trigger work.
         boolean powered = level.m_276867_(pos);
         boolean wasPowered = state.m_61143_(POWERED);
         if (powered != wasPowered) {
            // Stores the new flag with flags 3 before spawning. Example: stored false, signal true
            // sets the state to true, spawns the boss and removes the block; stored true, signal
            // false only sets the flag back to false.
            level.m_7731_(pos, state.m_61124_(POWERED, powered), 3);
            // On becoming powered, summon the boss and consume the block
            if (powered && level instanceof ServerLevel serverLevel) {
               this.spawnBossWithLightning(serverLevel, pos);
               // Plays level event 2001 at the block with an id computed from the state still
               // present there, so this must run before the removal on the next line.
               serverLevel.m_46796_(2001, pos, Block.m_49956_(serverLevel.m_8055_(pos)));
               // Removing the block right after the spawn stops the same block from summoning
               // again.
               serverLevel.m_7471_(pos, false);
            }
         }
      }
   }

   /**
    * Adds a lightning bolt centred on the block (x and z offset by 0.5), plays two weather sounds
    * (volume/pitch 2.0/0.8 and 1.5/1.0), and only then calls spawnBoss.
    */
   private void spawnBossWithLightning(ServerLevel level, BlockPos pos) {
      LightningBolt lightning = new LightningBolt(EntityType.f_20465_, level);
      lightning.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
      lightning.m_20874_(true);
      level.m_7967_(lightning);
      level.m_5594_(null, pos, SoundEvents.f_12090_, SoundSource.WEATHER, 2.0F, 0.8F);
      level.m_5594_(null, pos, SoundEvents.f_12089_, SoundSource.WEATHER, 1.5F, 1.0F);
      this.spawnBoss(level, pos);
   }

   /**
    * Builds the boss fully before it enters the level: position, yaw, markers, persistence,
    * attributes, health, gear and drop chances. Then it is spawned and a hostile sound plays at
    * its block position.
    */
   private void spawnBoss(ServerLevel level, BlockPos pos) {
      Illusioner boss = new Illusioner(EntityType.f_20459_, level);
      // Centred on the block with a random yaw: the random float is scaled by 360, so 0.25 gives a
      // yaw of 90; pitch is 0.
      boss.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
      // Two markers let code recognise the boss: a string tag on the entity and a true boolean
      // under IllusionistBoss in its persistent data.
      boss.m_20049_("illusionist_boss");
      boss.getPersistentData().m_128379_("IllusionistBoss", true);
      boss.m_21530_();
      // Overrides the base values of four attributes with the class constants.
      boss.m_21051_(Attributes.f_22276_).m_22100_(BOSS_MAX_HEALTH);
      boss.m_21051_(Attributes.f_22279_).m_22100_(BOSS_MOVE_SPEED);
      boss.m_21051_(Attributes.f_22277_).m_22100_(BOSS_FOLLOW_RANGE);
      boss.m_21051_(Attributes.f_22281_).m_22100_(BOSS_ATTACK_DAMAGE);
      // Health is set only after the max-health base is raised to 300, so the boss starts at the
      // full 300 instead of being held to the earlier maximum.
      boss.m_21153_((float) BOSS_MAX_HEALTH);
      this.equipArmor(boss);
      this.giveWeapons(boss);

      // A zero drop chance in every EquipmentSlot means none of the enchanted gear is dropped.
      for(EquipmentSlot slot : EquipmentSlot.values()) {
         boss.m_21409_(slot, 0.0F);
      }

      // The boss enters the level only after its equipment and attributes are in place.
      level.m_7967_(boss);
      level.m_5594_(null, boss.m_20183_(), SoundEvents.f_12049_, SoundSource.HOSTILE, 1.2F, 0.9F);
   }

   /**
    * Equips one piece per armor slot. The casts require each listed item to be an ArmorItem,
    * otherwise a ClassCastException is thrown when the boss spawns.
    */
   private void equipArmor(Illusioner entity) {
      ArmorPiece[] pieces = new ArmorPiece[]{
         new ArmorPiece((ArmorItem)Items.f_42480_, EquipmentSlot.HEAD),
         new ArmorPiece((ArmorItem)Items.f_42481_, EquipmentSlot.CHEST),
         new ArmorPiece((ArmorItem)Items.f_42482_, EquipmentSlot.LEGS),
         new ArmorPiece((ArmorItem)Items.f_42483_, EquipmentSlot.FEET)
      };

      for(ArmorPiece piece : pieces) {
         ItemStack stack = new ItemStack(piece.item());
         // Each piece gets the same single enchantment at level 4 and an Unbreakable flag in its
         // item tag.
         stack.m_41663_(Enchantments.f_44965_, 4);
         stack.m_41784_().m_128379_("Unbreakable", true);
         entity.m_8061_(piece.slot(), stack);
      }

   }

   /**
    * The main hand gets a bow with six enchantments at levels 6, 2, 1, 1, 3 and 1 plus the
    * Unbreakable flag. The off hand gets the item held in totem, also flagged Unbreakable.
    */
   private void giveWeapons(Illusioner entity) {
      ItemStack bow = new ItemStack(Items.f_42411_);
      bow.m_41663_(Enchantments.f_44988_, 6);
      bow.m_41663_(Enchantments.f_44989_, 2);
      bow.m_41663_(Enchantments.f_44990_, 1);
      bow.m_41663_(Enchantments.f_44952_, 1);
      bow.m_41663_(Enchantments.f_44986_, 3);
      bow.m_41663_(Enchantments.f_44962_, 1);
      bow.m_41784_().m_128379_("Unbreakable", true);
      entity.m_8061_(EquipmentSlot.MAINHAND, bow);
      ItemStack totem = new ItemStack(Items.f_42747_);
      totem.m_41784_().m_128379_("Unbreakable", true);
      entity.m_8061_(EquipmentSlot.OFFHAND, totem);
   }

   /**
    * Returns 0 for every state and position, overriding the value the copied properties would
    * give.
    */
   public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
      return 0;
   }

   /**
    * Returns true for every state and position.
    */
   public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
      return true;
   }

   /**
    * Returns the same shape for every state and position, ignoring the collision context.
    */
   public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.m_83040_();
   }

   /**
    * Client-only hook that registers a colour for the ILLUSIONIST_SPAWNER block. It uses the biome
    * colour at the position when both world and pos are non-null, otherwise a fixed FoliageColor
    * value; the tint index is ignored.
    */
   @OnlyIn(Dist.CLIENT)
   public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
      event.getBlockColors().m_92589_((bs, world, pos, index) -> world != null && pos != null ? BiomeColors.m_108804_(world, pos) : FoliageColor.m_46113_(), AllInOneModBlocks.ILLUSIONIST_SPAWNER.get());
   }
}
