/*
 * Defines a trade recipe with three positional inputs, a processing time and a list of weighted
 * outcomes, each marked real or false. m_5818_ and validateForProcessing compare container slots 0
 * to 2 one-to-one with the inputs, and consumeIngredients then removes the listed counts.
 * selectResult rolls the first real outcome before falling back to a weighted pick among the false
 * ones. The nested Serializer reads recipes from JSON and sends them over the network in a fixed
 * field order.
 */
package net.mcreator.all.in.one.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class GoblinMercenaryTradesRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    /**
     * Only the first real entry is ever rolled or shown; selectResult never returns any later real
     * entry.
     */
    private final List<ResultEntry> results;
    /**
     * Index i is the requirement for container slot i; a position whose stack is m_41619_ requires
     * that container slot to be m_41619_ too.
     */
    private final List<ItemStack> inputs;
    private final int processTime;
    private final ItemStack displayOutput;

    public static class Type implements RecipeType<GoblinMercenaryTradesRecipe> {
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "goblin_mercenary_trades";
    }

    public static class ResultEntry {
        public final ItemStack stack;
        public final double chance;
        public final boolean isReal;

        public ResultEntry(ItemStack stack, double chance, boolean isReal) {
            this.stack = stack;
            this.chance = chance;
            this.isReal = isReal;
        }
    }

    public GoblinMercenaryTradesRecipe(ResourceLocation id, List<ResultEntry> results, List<ItemStack> inputs, int processTime) {
        this.id = id;
        this.results = results;
        this.inputs = inputs;
        this.processTime = processTime;
        // Display output falls back in this order: first real stack, then first result, then
        // f_41583_. For example, results [false A, real B] show B.
        this.displayOutput = results.stream()
                .filter(r -> r.isReal)
                .map(r -> r.stack)
                .findFirst()
                .orElse(results.isEmpty() ? ItemStack.f_41583_ : results.get(0).stack);
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Containers with fewer than three slots never match. Each slot must pass m_41656_ against
        // its input and hold an m_41613_ at least as large, so surplus items in a slot still
        // match.
        if (container.m_6643_() < 3) return false;
        for (int i = 0; i < 3; i++) {
            ItemStack containerStack = container.m_8020_(i);
            ItemStack recipeStack = inputs.get(i);
            if (!recipeStack.m_41619_()) {
                if (containerStack.m_41619_()) return false;
                if (!ItemStack.m_41656_(containerStack, recipeStack)) return false;
                if (containerStack.m_41613_() < recipeStack.m_41613_()) return false;
            } else if (!containerStack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same checks as m_5818_ but takes no Level, so it can run where none is at hand.
     */
    public boolean validateForProcessing(SimpleContainer container) {
        if (container.m_6643_() < 3) return false;
        for (int i = 0; i < 3; i++) {
            ItemStack containerStack = container.m_8020_(i);
            ItemStack recipeStack = inputs.get(i);
            if (!recipeStack.m_41619_()) {
                if (containerStack.m_41619_()) return false;
                if (!ItemStack.m_41656_(containerStack, recipeStack)) return false;
                if (containerStack.m_41613_() < recipeStack.m_41613_()) return false;
            } else if (!containerStack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    public void consumeIngredients(SimpleContainer container) {
        // Only m_41619_ is checked here, so call this after a successful validateForProcessing.
        // Otherwise a slot holding a different item would still lose the recipe's count.
        for (int i = 0; i < 3; i++) {
            ItemStack containerStack = container.m_8020_(i);
            ItemStack recipeStack = inputs.get(i);
            if (!recipeStack.m_41619_() && !containerStack.m_41619_()) {
                containerStack.m_41774_(recipeStack.m_41613_());
                container.m_6836_(i, containerStack);
            }
        }
    }

    public ItemStack selectResult(RandomSource random) {
        // Tenta obter o resultado real
        Optional<ResultEntry> realEntryOpt = results.stream().filter(r -> r.isReal).findFirst();
        if (realEntryOpt.isPresent() && random.m_188500_() < realEntryOpt.get().chance) {
            return realEntryOpt.get().stack.m_41777_();
        }

        // Seleciona entre resultados falsos com base no chance
        List<ResultEntry> falseEntries = results.stream().filter(r -> !r.isReal).collect(Collectors.toList());
        // With no false entries, a failed roll still returns the real entry, so its chance then
        // has no effect.
        if (falseEntries.isEmpty()) {
            // Sem resultados falsos, retorna o real se existir
            return realEntryOpt.map(e -> e.stack.m_41777_()).orElse(results.get(0).stack.m_41777_());
        }

        double totalChance = falseEntries.stream().mapToDouble(e -> e.chance).sum();
        if (totalChance <= 0.0) {
            // Caso todos os chances falsos sejam 0, escolhe um aleatoriamente
            int idx = random.m_188503_(falseEntries.size());
            return falseEntries.get(idx).stack.m_41777_();
        }

        // The roll is scaled by the sum of the false chances, and the first entry whose running
        // total exceeds it wins. For example, chances 0.2 and 0.6 sum to 0.8. A roll of 0.5 scales
        // to 0.4, which is not below 0.2 but is below 0.8, so the second entry is chosen.
        double randomValue = random.m_188500_() * totalChance;
        double cumulativeChance = 0.0;
        for (ResultEntry entry : falseEntries) {
            cumulativeChance += entry.chance;
            if (randomValue < cumulativeChance) {
                return entry.stack.m_41777_();
            }
        }
        // Fallback: retorna o último resultado falso
        return falseEntries.get(falseEntries.size() - 1).stack.m_41777_();
    }

    public int getProcessTime() {
        return processTime;
    }

    public List<ResultEntry> getResults() {
        // Returns a read-only view over the recipe's own list rather than a copy.
        return Collections.unmodifiableList(results);
    }

    public List<ItemStack> getInputs() {
        List<ItemStack> copy = new ArrayList<>(inputs.size());
        for (ItemStack stack : inputs) {
            copy.add(stack.m_41777_());
        }
        return copy;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Adds one ingredient per input position, unset positions included, so indexes line up
        // with the three container slots.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (ItemStack stack : inputs) {
            ingredients.add(Ingredient.m_43927_(stack));
        }
        return ingredients;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        return displayOutput.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // With the three inputs that both parsers produce, any grid of at least three cells
        // passes, such as 1x3 or 2x2.
        return width * height >= inputs.size();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return displayOutput.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public static class Serializer implements RecipeSerializer<GoblinMercenaryTradesRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("all_in_one", Type.ID);

        @Override
        public GoblinMercenaryTradesRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // "time" defaults to 200 when missing.
            int processTime = GsonHelper.m_13824_(json, "time", 200);

            // Parse inputs
            JsonArray inputArray = GsonHelper.m_13933_(json, "ingredients");
            // Starts with three f_41583_ placeholders filled in order. Array entries past the
            // third are ignored, and an id not found in the registry leaves its position unset, so
            // later entries keep their indexes.
            List<ItemStack> inputs = new ArrayList<>(Collections.nCopies(3, ItemStack.f_41583_));
            for (int i = 0; i < inputArray.size() && i < 3; i++) {
                JsonObject obj = inputArray.get(i).getAsJsonObject();
                String itemId = GsonHelper.m_13906_(obj, "item");
                int count = GsonHelper.m_13824_(obj, "count", 1);
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
                if (item == null) continue;
                inputs.set(i, new ItemStack(item, count));
            }

            // Parse results
            JsonArray resultsArray = GsonHelper.m_13933_(json, "results");
            List<ResultEntry> results = new ArrayList<>();
            for (int i = 0; i < resultsArray.size(); i++) {
                JsonObject obj = resultsArray.get(i).getAsJsonObject();
                String itemId = GsonHelper.m_13906_(obj, "item");
                int count = GsonHelper.m_13824_(obj, "count", 1);
                double chance = GsonHelper.m_144742_(obj, "chance", 1.0);
                // "count" defaults to 1 and "chance" to 1.0. Only the exact string "real" marks an
                // entry real; a missing or other "type" makes it false.
                boolean isReal = GsonHelper.m_13851_(obj, "type", "false").equals("real");

                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
                // Unknown items are dropped, so the results list can be shorter than the JSON
                // array.
                if (item == null) continue;
                results.add(new ResultEntry(new ItemStack(item, count), chance, isReal));
            }

            return new GoblinMercenaryTradesRecipe(id, results, inputs, processTime);
        }

        @Nullable
        @Override
        public GoblinMercenaryTradesRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            // Reads in exactly the order m_6178_ writes: time, three input stacks, the result
            // count, then stack, chance and flag for each result. A change on one side must be
            // mirrored on the other.
            int processTime = buffer.readInt();
            List<ItemStack> inputs = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                inputs.add(buffer.m_130267_());
            }

            int resultCount = buffer.readInt();
            List<ResultEntry> results = new ArrayList<>(resultCount);
            for (int i = 0; i < resultCount; i++) {
                ItemStack stack = buffer.m_130267_();
                double chance = buffer.readDouble();
                boolean isReal = buffer.readBoolean();
                results.add(new ResultEntry(stack, chance, isReal));
            }

            return new GoblinMercenaryTradesRecipe(id, results, inputs, processTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, GoblinMercenaryTradesRecipe recipe) {
            buffer.writeInt(recipe.processTime);
            for (int i = 0; i < 3; i++) {
                // Always writes three input stacks, padding with f_41583_, because the reader
                // expects exactly three.
                buffer.m_130055_(i < recipe.inputs.size() ? recipe.inputs.get(i) : ItemStack.f_41583_);
            }

            buffer.writeInt(recipe.results.size());
            for (ResultEntry entry : recipe.results) {
                buffer.m_130055_(entry.stack);
                buffer.writeDouble(entry.chance);
                buffer.writeBoolean(entry.isReal);
            }
        }
    }
}
